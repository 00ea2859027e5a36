package app.assistant

/** Lightweight current-weather summary. */
data class Weather(
    val tempC: Int,
    val description: String,
    val rainAt: Int?,
)
