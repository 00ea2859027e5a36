/*
 * Two text inputs sharing one look: a rounded surface with an outline border and horizontal
 * padding. SearchContent keeps its text in the caller's MutableState and writes each edit back, so
 * the caller reads the query from that same state; a placeholder shows while it is empty.
 * NameField reads the stored name from AppPreferences, sends edits through prefSetter and is
 * followed by a caption.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.AppPreferences
import app.dispatch3.prefSetter
import app.ui.AppTypography.headingStyle
import app.ui.CallScreens.Glyph

/** Rounded search bar: icon, a placeholder while empty, and a single-line field. */
@Composable
internal fun SearchContent(state: MutableState<String>, accent: Color) {
    // A radius of 26dp is half the 52dp height, which gives round ends; the same shape feeds both
    // clip and border so their edges line up.
    val radius = 26.dp
    Row(
        Modifier.width(360.dp).height(52.dp).clip(RoundedCornerShape(radius)).background(ColorPalette.surface)
            .border(1.dp, ColorPalette.outline, RoundedCornerShape(radius)).padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Glyph(ActionIcon.Search, 20f, ColorPalette.secondary)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the box whatever width the icon and the 12dp spacer leave inside the
        // 18dp side padding.
        Box(Modifier.weight(1f)) {
            // The placeholder is drawn first and the field over it in the same box, so both start
            // at the same point; it disappears as soon as the first character is written to the
            // state.
            if (state.value.isEmpty()) Text("Buscar", style = headingStyle(16.sp, ColorPalette.muted))
            BasicTextField(state.value, { state.value = it }, textStyle = headingStyle(16.sp, ColorPalette.white),
                singleLine = true, cursorBrush = SolidColor(accent))
        }
    }
}

/** Field for the name used in the greeting, with its caption below. */
@Composable
internal fun NameField(state: AppPreferences, accent: Color) {
    val radius = 18.dp
    Box(
        Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(radius)).background(ColorPalette.surface)
            .border(1.dp, ColorPalette.outline, RoundedCornerShape(radius)).padding(horizontal = 20.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Every keystroke goes to the name setter (CallbackAdapter 11), including an empty string.
        BasicTextField(state.name.value, prefSetter(state, "updateName", "Ljava/lang/String;", 11), textStyle = AppTypography.headingStyleDefault(26.sp),
            singleLine = true, cursorBrush = SolidColor(accent))
    }
    // Label is emitted beside the Box, not inside it, so whether it ends up below depends on the
    // caller's layout.
    Label("O nome que aparece no \"Bom dia\".")
}
