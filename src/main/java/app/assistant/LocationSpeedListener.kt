package app.assistant

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

/** LocationListener that feeds speed and distance traveled from GPS fixes. */
class LocationSpeedListener(
    val tracker: LocationTracker,
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        val previous = tracker.lastLocation.value
        // Converts m/s to km/h, e.g. 10 m/s gives 36 km/h. A fix without speed reads as 0, not as
        // unknown.
        tracker.speedState.value = if (location.hasSpeed()) location.speed * 3.6f else 0f
        when {
            // Derive the bearing from the previous fix once it is far enough away;
            // otherwise carry over the previous fix's bearing.
            previous != null && previous.distanceTo(location) > 8f ->
                location.bearing = (previous.bearingTo(location) + 360f) % 360f
            previous != null && previous.hasBearing() ->
                location.bearing = previous.bearing
        }
        // Distance counts only when accuracy is under 35 m and speed is over 2 km/h. The speed is
        // the km/h value just stored.
        if (previous != null && location.accuracy < 35f && (tracker.speedState.value ?: 0f) > 2f) {
            val meters = previous.distanceTo(location)
            // Jumps under 2 m or over 400 m are not counted as distance.
            if (meters in 2f..400f) {
                // Meters become km. levelState keeps the running total, and level only what has
                // built up since the last callback.
                tracker.levelState.value += meters / 1000f
                tracker.level += meters / 1000f
                // Integer division drops the fraction, so 1999 ms counts as 1 s.
                val seconds = (location.time - previous.time) / 1000
                // Only gaps of 1 to 30 seconds count as moving time.
                if (seconds in 1..30) tracker.intervalState.value += seconds
                // The callback fires once about 0.1 km (100 m) has built up, then the count starts
                // again from zero.
                if (tracker.level >= 0.1f) {
                    tracker.callback?.invoke(tracker.level)
                    tracker.level = 0f
                }
            }
        }
        // Stored last, so the next fix is measured against this one.
        tracker.lastLocation.value = location
    }

    override fun onStatusChanged(
        provider: String?,
        status: Int,
        extras: Bundle?,
    ) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
        // Null means the provider is off, which is not the same as a speed of 0.
        tracker.speedState.value = null
    }
}
