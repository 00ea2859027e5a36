/*
 * Builds the launcher's text styles and accent handling. It defines a serif family with regular
 * and italic faces, and an Inter family made from one variable font file at four weights. Style
 * factories combine a family with size, colour and spacing: headings use Inter and body text uses
 * the serif family. AccentBackground paints the full-screen background and provides the chosen
 * accent through LocalAccentColor, which reads as Color.Unspecified anywhere outside it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import dev.quamerel.launcher.R

object AppTypography {
    /**
     * Static local, so changing the provided accent recomposes all the content under the provider
     * rather than only the composables that read it.
     */
    val LocalAccentColor = staticCompositionLocalOf { Color.Unspecified }

    val serifFont = FontFamily(
        Font(
            resId = R.font.instrument_serif,
            weight = FontWeight.Normal,
            style = FontStyle.Normal
        ),
        Font(
            resId = R.font.instrument_serif_italic,
            weight = FontWeight.Normal,
            style = FontStyle.Italic
        )
    )

    // Inter variável — 4 pesos (light/regular/medium/semibold) num único arquivo via eixo 'wght'.
    val interFont = FontFamily(interWeight(300), interWeight(400), interWeight(500), interWeight(600))

    /**
     * Sets both the matching weight and the 'wght' axis to the same number, so a request for
     * FontWeight(600) picks this entry and the file renders at 600. The opt-in is required because
     * variationSettings is experimental.
     */
    @OptIn(ExperimentalTextApi::class)
    fun interWeight(weight: Int) = Font(
        resId = R.font.inter,
        weight = FontWeight(weight),
        style = FontStyle.Normal,
        variationSettings = FontVariation.Settings(FontVariation.weight(weight))
    )

    /**
     * Letter spacing grows with size at 0.5% of the font size: 20.sp yields 0.1.sp and 32.sp
     * yields 0.16.sp.
     */
    fun headingStyle(fontSize: TextUnit, color: Color, weight: FontWeight = FontWeight.Normal) = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = weight,
        fontFamily = interFont,
        letterSpacing = (fontSize.value * 0.005).sp
    )

    fun headingStyleDefault(fontSize: TextUnit, color: Color = ColorPalette.white) = headingStyle(fontSize, color)

    fun bodyStyle(
        fontSize: TextUnit,
        color: Color = ColorPalette.white,
        italic: Boolean = false,
        letterSpacing: TextUnit = 0.sp
    ) = TextStyle(
        color = color,
        fontSize = fontSize,
        fontFamily = serifFont,
        fontStyle = if (italic) FontStyle.Italic else FontStyle.Normal,
        letterSpacing = letterSpacing
    )

    val colorPresets: List<Accent> = listOf(
        Accent("Halogênio", Color(0xFFF3D7A3)),
        Accent("Xenônio", Color(0xFFBFE0FF)),
        Accent("Lanterna", Color(0xFFFF5B4A)),
        Accent("Menta", Color(0xFF8EE6C9)),
        Accent("Cromo", Color(0xFFE6E8EA)),
    )

    // Fundo de tela cheia que disponibiliza a cor de destaque ao conteúdo.
    @Composable
    @Suppress("UnusedBoxWithConstraintsScope")
    fun AccentBackground(accent: Color, content: @Composable () -> Unit) {
        // The background colour is fixed, and only the accent passed in varies between callers.
        BoxWithConstraints(modifier = Modifier.fillMaxSize().background(ColorPalette.background)) {
            CompositionLocalProvider(LocalAccentColor provides accent, content = content)
        }
    }
}
