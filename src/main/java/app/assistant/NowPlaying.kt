package app.assistant

import androidx.compose.ui.graphics.ImageBitmap

/** What is currently playing in any app. */
data class NowPlaying(
    val title: String,
    val artist: String,
    val art: ImageBitmap?,
    val isPlaying: Boolean,
    val durationMs: Long,
    val positionMs: Long,
    val positionTimestamp: Long,
    val speed: Float,
    val pkg: String,
)
