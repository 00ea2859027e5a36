package app.assistant

import j1.f_2

/** What is currently playing in any app. */
data class NowPlaying(
    val title: String,
    val artist: String,
    val art: f_2?,
    val isPlaying: Boolean,
    val durationMs: Long,
    val positionMs: Long,
    val positionTimestamp: Long,
    val speed: Float,
    val pkg: String,
)
