/*
 * Feeds made-up GPS fixes through Robolectric's LocationManager shadow into LocationTracker. It
 * checks which fixes add to the trip distance, when progress is reported, and when speed is
 * cleared. fix places a point a given number of metres north along one meridian, with its own
 * advancing clock. feed delivers the fix and idles the main looper so the tracker's listener runs.
 */
package app.assistant

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import dev.quamerel.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    private val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
    /**
     * Advanced by every fix, so fix times and elapsed-realtime values only grow.
     */
    private var clock = 1_000_000L

    /** A fix [north] metres north of the start, [seconds] after the previous one. */
    private fun fix(north: Double, kmh: Float = 40f, accuracy: Float = 5f, seconds: Long = 5) = Location("gps").apply {
        // 111200 m per degree of latitude turns the northward offset into degrees.
        latitude = -23.55 + north / 111_200.0; longitude = -46.63
        speed = kmh / 3.6f; this.accuracy = accuracy; clock += seconds * 1000
        time = clock; elapsedRealtimeNanos = clock * 1_000_000
    }

    private fun feed(location: Location) {
        gps.simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tripCountsPlausibleFixesOnlyAndReportsEach100m() {
        val tracker = LocationTracker(activity)
        val reported = mutableListOf<Float>()
        tracker.callback = { km -> reported += km }
        gps.setLastKnownLocation("network", fix(0.0))
        tracker.requestLocation()
        // Without permission, requestLocation sets neither the permission flag nor a location,
        // even though a last known network fix exists.
        assertFalse(tracker.hasPermission.value)
        assertNull(tracker.lastLocation.value)

        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tracker.requestLocation() // seeds from the network fix when GPS has none
        feed(fix(60.0))                   // 60 m in 5 s: counts
        feed(fix(61.0))                   // 1 m: jitter
        feed(fix(561.0))                  // 500 m jump
        feed(fix(611.0, accuracy = 40f))  // poor accuracy
        feed(fix(661.0, kmh = 1f))        // standing still
        feed(fix(711.0, seconds = 40))    // 50 m count, but a 40 s gap is no moving time
        // Worked numbers: only the 60 m step and the final 50 m step count, 110 m or 0.11 km; the
        // 1 m, 500 m, 40 m-accuracy and 1 km/h fixes add nothing.
        assertEquals(0.11f, tracker.levelState.value, 0.002f)
        // The interval stays 5 s even though the last fix came 40 s later.
        assertEquals(5L, tracker.intervalState.value)
        // Crossing 100 m once gives exactly one report, carrying the trip's 0.11 km.
        assertEquals(1, reported.size)
        assertEquals(0.11f, reported[0], 0.002f)
        // Speed follows the last fix's 40 km/h, set through m/s in fix.
        assertEquals(40f, tracker.speedState.value!!, 0.01f)

        tracker.resetTrip()
        assertEquals(0f, tracker.levelState.value)
        // resetTrip zeroes the trip distance, and disabling the gps provider clears the speed to
        // null.
        tracker.listener.onProviderDisabled("gps")
        assertNull(tracker.speedState.value)
    }
}
