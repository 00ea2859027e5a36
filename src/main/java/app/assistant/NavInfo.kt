package app.assistant

import androidx.compose.ui.graphics.ImageBitmap

/** Navigation info: title, text, sub text, icon and source package. */
data class NavInfo(
    val title: String,
    val text: String,
    val sub: String,
    val icon: ImageBitmap?,
    val pkg: String,
)
