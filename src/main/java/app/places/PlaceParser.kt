package app.places

import app.assistant.Place

/**
 * Reads a place written by [Place.toKey], "lat,lon|label". A missing, empty or malformed value
 * gives null.
 */
fun parsePlace(key: String?): Place? {
    val (coords, label) = key?.split("|", limit = 2)?.takeIf { it.size == 2 } ?: return null
    val (lat, lon) = coords.split(",").takeIf { it.size == 2 } ?: return null
    return Place(label, lat.toDoubleOrNull() ?: return null, lon.toDoubleOrNull() ?: return null)
}
