package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Dark frosted card: translucent vertical gradient fill with a fading white edge.
internal fun Modifier.glassCard(shape: Shape): Modifier =
    clip(shape)
        .background(
            Brush.verticalGradient(
                listOf(Color(0xFF23272D).copy(alpha = 0.86f), Color(0xFF15181C).copy(alpha = 0.86f)),
            ),
        )
        .border(
            width = 1.dp,
            brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.20f), Color.White.copy(alpha = 0.04f))),
            shape = shape,
        )

// Denser variant of the glass surface with rounded corners of the given radius.
internal fun Modifier.glassPanel(cornerRadius: Dp): Modifier {
    // One shape is used for both clip and border so the outline follows the clipped corners.
    val shape = RoundedCornerShape(cornerRadius)
    return clip(shape)
        .background(
            Brush.verticalGradient(
                listOf(Color(0xFF262A31).copy(alpha = 0.94f), Color(0xFF15181C).copy(alpha = 0.96f)),
            ),
        )
        .border(
            width = 1.dp,
            brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.22f), Color.White.copy(alpha = 0.04f))),
            shape = shape,
        )
}

// Click handling without ripple; the element shrinks to pressScale while pressed.
internal fun Modifier.clickableNoRipple(
    onLongClick: (() -> Unit)? = null,
    pressScale: Float = 0.94f,
    onClick: () -> Unit,
): Modifier =
    composed {
        // composed gives every call site its own pressed state and animation instead of sharing
        // one.
        var pressed by remember { mutableStateOf(false) }
        val scale by animateFloatAsState(if (pressed) pressScale else 1f, label = "pressScale")
        graphicsLayer {
            scaleX = scale
            scaleY = scale
        }.pointerInput(onClick, onLongClick) {
            // tryAwaitRelease returns on release and on cancel alike, so pressed is always
            // cleared. With no onLongClick, onLongPress is null and a long hold still ends as a
            // tap.
            detectTapGestures(
                onPress = {
                    pressed = true
                    tryAwaitRelease()
                    pressed = false
                },
                onLongPress = if (onLongClick != null) { _ -> onLongClick() } else null,
                onTap = { onClick() },
            )
        }
    }

@Composable
private fun assistantTitle(
    state: ConversationState,
    callbacks: ScreenCallbacks,
) {
    val model = state.model
    // Any id other than the two matched ones is shown as "Claude Opus 5.5", including an empty
    // one.
    val model2 = if (model == "claude-sonnet-5-5") "Claude Sonnet 5.5" else if (model == "claude-haiku-5-5") "Claude Haiku 5.5" else "Claude Opus 5.5"
    showInfoDialog(
        title = "Assistente",
        text = "Com o seu " + model2,
        onConfirm = callbacks.onOpenHomeSettings,
        content = {},
        footer = {},
    )
}

@Composable
fun initialAvatar(name: String, size: Float) {
    val accentColor = AppTypography.LocalAccentColor.current
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(
                Brush.linearGradient(
                    listOf(accentColor, lerp(accentColor, Color.Black, 0.45f)),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = name.trim().firstOrNull()?.toString()?.uppercase() ?: "?",
            style = AppTypography.titleStyle((size * 0.48f).sp, ColorPalette.onAccent),
        )
    }
}

@Composable
fun iconButton(
    glyph: IconKind,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val backgroundColor = AppTypography.LocalAccentColor.current
    Row(
        modifier = modifier
            .height(54.dp)
            .clickableNoRipple(onClick = onClick)
            .clip(CircleShape)
            .background(if (selected) backgroundColor else Color.White.copy(alpha = 0.08f))
            .border(1.dp, if (selected) Color.Transparent else ColorPalette.outline, CircleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and label switch to onAccent together with the accent fill, so they stay readable
        // on it.
        Glyph(glyph, 22f, if (selected) ColorPalette.onAccent else ColorPalette.textPrimary)
        Spacer(Modifier.width(10.dp))
        Text(
            text = label,
            style = AppTypography.textStyle(16.sp, if (selected) ColorPalette.onAccent else ColorPalette.textPrimary, q2.u_2.k),
        )
    }
}

@Composable
private fun progressRow(
    icon: IconKind,
    label: String,
    progress: Float,
    onChange: (Float) -> Unit,
) {
    val backgroundColor = AppTypography.LocalAccentColor.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Glyph(icon, 28f, ColorPalette.textPrimary)
        Spacer(Modifier.width(16.dp))
        Text(
            text = label,
            modifier = Modifier.width(90.dp),
            style = AppTypography.bodyStyle(16.sp, ColorPalette.textPrimary),
        )
        // Track: tapping or dragging sets the value from the horizontal position.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .height(56.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.07f))
                .pointerInput(Unit) {
                    // Tap position becomes a fraction of track width: x = 75 px on a 300 px track
                    // gives 0.25. The clamp keeps it in 0..1.
                    detectTapGestures { offset -> onChange((offset.x / size.width).coerceIn(0f, 1f)) }
                }
                .pointerInput(Unit) {
                    // Drags fire only after touch slop, so the tap detector covers presses that
                    // never move. The clamp catches drags past either end.
                    detectHorizontalDragGestures { change, _ ->
                        onChange((change.position.x / size.width).coerceIn(0f, 1f))
                    }
                },
        ) {
            Box(
                Modifier
                    .fillMaxHeight()
                    .width(maxWidth * progress)
                    .background(backgroundColor),
            )
        }
        Spacer(Modifier.width(16.dp))
        Text(
            text = "${(100 * progress).toInt()}%",
            modifier = Modifier.width(52.dp),
            style = AppTypography.bodyStyle(15.sp, ColorPalette.textPrimary),
        )
    }
}

@Composable
private fun statusBanner(turn: Turn) {
    val accentColor = AppTypography.LocalAccentColor.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (turn.fromUser) Arrangement.End else Arrangement.Start,
    ) {
        // Branch order matters: an action turn uses the dot-and-caption form even when fromUser is
        // set.
        when {
            turn.isAction -> Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(accentColor),
                )
                Spacer(Modifier.width(8.dp))
                Text(turn.text, style = AppTypography.bodyStyle(14.sp, ColorPalette.textSecondary))
            }
            turn.fromUser -> Box(
                modifier = Modifier
                    .widthIn(max = 520.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(Color.White.copy(alpha = 0.08f))
                    .padding(horizontal = 18.dp, vertical = 12.dp),
            ) {
                Text(turn.text, style = AppTypography.bodyStyle(17.sp, ColorPalette.textPrimary))
            }
            else -> Text(
                text = turn.text,
                modifier = Modifier.widthIn(max = 620.dp),
                style = AppTypography.titleStyle(26.sp).copy(lineHeight = 32.sp),
            )
        }
    }
}
