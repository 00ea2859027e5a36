package app.assistant

/** A saved place (home or work) with its coordinates. */
data class Place(val label: String, val lat: Double, val lon: Double) {
    /**
     * Written under "home" and "work", e.g. "-23.5,-46.6|Casa".
     */
    fun toKey(): String = "$lat,$lon|$label"
}
