package app.ui

/** The first accent preset's colour. */
object DefaultAccentColor : () -> androidx.compose.ui.graphics.Color {
    override fun invoke(): androidx.compose.ui.graphics.Color {
        // This assumes colorPresets has at least one entry and always takes the first preset's
        // color.
        return AppTypography.colorPresets[0].color
    }
}
