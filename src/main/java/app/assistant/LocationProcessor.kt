package app.assistant

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/** Speed limit of the road at the current location, from OpenStreetMap's maxspeed through Overpass. */
object LocationProcessor {
    /** km/h of the nearest way with a maxspeed tag, or null when none is known (no sign shown). */
    val speedLimit = mutableStateOf<Int?>(null)

    suspend fun process(location: Location?) {
        val l = location ?: return
        // Only ways within 25 m of the fix count, so the answer is the road being driven.
        val query = String.format(
            Locale.US,
            "[out:json][timeout:10];way(around:25,%.6f,%.6f)[highway][maxspeed];out tags;",
            l.latitude, l.longitude,
        )
        val maxspeed = withContext(Dispatchers.IO) { SpeedLimitFetcher(1, query).fetch() } as String?
        // A leading number is the limit ("60"); values such as "BR:urban" give no sign.
        speedLimit.value = maxspeed?.takeWhile { it.isDigit() }?.toIntOrNull()
    }
}
