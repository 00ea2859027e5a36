package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dimens.textSize
import settings.ThemePrefs

object CallScreens {

    /**
     * Round phone button with a label underneath.
     *
     * @param text The label.
     * @param color The button background color.
     * @param scale The scale applied to the phone glyph.
     * @param onClick Called when the button is tapped.
     */
    @Composable
    fun showLabelChip(text: String, color: Color, scale: Float, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier
                    .size(96.dp)
                    .pressable(onClick = onClick)
                    .clip(CircleShape)
                    .background(color),
                contentAlignment = Alignment.Center
            ) {
                // Scaling only changes how the glyph is drawn, not the layout size. The 96dp
                // circle and the label below it therefore stay put whatever the scale.
                Box(Modifier.scale(scale)) {
                    Glyph(ActionIcon.Phone, 44f, Color.White, stroke = 1.9f)
                }
            }
            Spacer(Modifier.height(10.dp))
            Text(text, style = AppTypography.bodyStyle(textSize(16), ColorPalette.divider))
        }
    }

    /**
     * Pill-shaped row of selectable options.
     *
     * @param options The option labels.
     * @param selected The index of the selected option.
     * @param onSelect Called with the index of the tapped option.
     */
    @Composable
    fun showOptionRow(
        options: List<String>,
        selected: Int,
        onSelect: (Int) -> Unit
    ) {
        // The 26dp radius is half of the 52dp height, so both ends of the pill are fully round.
        val shape = RoundedCornerShape(26.dp)
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(shape)
                .background(ColorPalette.surface)
                .border(1.dp, ColorPalette.outline, shape)
                .padding(4.dp)
        ) {
            Row(Modifier.fillMaxSize()) {
                // Every option gets weight 1f and so an equal share of the width. For example, 3
                // options in a 300dp inner width are 100dp each. An empty list leaves an empty
                // pill. If selected is outside the indices, no option is highlighted.
                options.forEachIndexed { index, option ->
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(CircleShape)
                            .background(if (index == selected) ColorPalette.outline else Color.Transparent)
                            .pressable(onClick = { onSelect(index) }),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(option)
                    }
                }
            }
        }
    }

    /**
     * Theme settings panel.
     *
     * @param prefs The theme preferences.
     * @param presets The available presets.
     * @param isScreening Whether screening.
     * @param isDark Whether dark.
     * @param callbacks The callbacks.
     * @param state The settings state.
     */
    @Composable
    fun showThemeSettings(
        prefs: ThemePrefs,
        presets: LinkedHashMap<*, *>,
        isScreening: Boolean,
        isDark: Boolean,
        callbacks: ScreenCallbacks,
        state: SettingsState,
    ) {
        val accent = AppTypography.LocalAccent.current

        showInfoDialog(
            title = "Seu tema",
            subtitle = "Do seu jeito, no seu City.",
            onClose = callbacks.onClose,
        ) {}
    }

    /**
     * Bottom panel with a drag handle, a header with title, subtitle, actions and a close button,
     * followed by the content.
     *
     * @param title The title.
     * @param subtitle The subtitle, or null for none.
     * @param onClose The on close.
     * @param actionsContent The actions shown in the header.
     * @param content The content.
     */
    @Composable
    fun showInfoDialog(
        title: String,
        subtitle: String?,
        onClose: () -> Unit,
        actionsContent: @Composable () -> Unit = {},
        content: @Composable ColumnScope.() -> Unit
    ) {
        // Only the top corners are rounded. The same shape goes to clip and border so the outline
        // follows the curve.
        val sheetShape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        // Order matters here. The top padding comes before clip and background, so the 26dp gap
        // stays unpainted. The horizontal padding comes last, so the gradient spans the full width
        // while the content is inset by 56dp.
        Column(Modifier
            .fillMaxWidth()
            .padding(top = 26.dp)
            .clip(sheetShape)
            .background(Brush.verticalGradient(listOf(Color(0xFF16191D), ColorPalette.background)))
            .border(
                1.dp,
                Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.14f), Color.Transparent)),
                sheetShape
            )
            .padding(horizontal = 56.dp)
        ) {
            // Drag handle
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp)
                    .size(44.dp, 5.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.outline)
            )
            // Bottom alignment lines up the actions and close button with the bottom of the title
            // block.
            Row(
                Modifier.padding(top = 18.dp, bottom = 22.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // Weight 1f lets the title column take the remaining width. This pushes the
                // actions and close button to the end.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = AppTypography.headingStyle(textSize(54)),
                    )
                    // A null subtitle adds no Text at all, so it leaves no empty line.
                    if (subtitle != null) {
                        Text(subtitle, style = AppTypography.bodyStyle(textSize(15)))
                    }
                }
                actionsContent()
                // The 16dp gap stays even when actionsContent is the empty default.
                Spacer(Modifier.width(16.dp))
                Box(
                    Modifier
                        .size(52.dp)
                        .pressable(onClick = onClose)
                        .clip(CircleShape)
                        .background(ColorPalette.surface)
                        .border(1.dp, ColorPalette.outline, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Glyph(ActionIcon.Close, 22f, ColorPalette.divider)
                }
            }
            content()
        }
    }
}
