package app.ui

import androidx.compose.ui.graphics.Color

/**
 * Shared color constants created once. outline and divider are translucent white; the rest are
 * opaque.
 */
object ColorPalette {
    val surface = Color(4279572508L)
    val surfaceVariant = Color(4280559920L)
    val background = Color(4278914320L)
    val white = Color(4293717744L)
    val secondary = Color(4288324010L)
    val muted = Color(4284244844L)
    val outline = Color(402653183)
    val divider = Color(268435455)
    val black = Color(4279243285L)
}
