/*
 * Pairs a display name with a Compose color as one immutable value.
 */
package app.ui

import androidx.compose.ui.graphics.Color

data class Accent(val name: String, val color: Color)
