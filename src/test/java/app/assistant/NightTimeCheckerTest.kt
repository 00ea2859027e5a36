/*
 * Checks NightTimeChecker against solar time on the equator, with UTC as the default zone. For the
 * current UTC hour it picks the longitude where it is solar noon and the longitude where it is
 * solar midnight.
 */
package app.assistant

import android.location.Location
import java.util.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NightTimeCheckerTest {
    private fun at(lat: Double, lon: Double) = Location("test").apply { latitude = lat; longitude = lon }

    @Test
    fun nightAtTheSolarMidnightOfThePlaceAndDayAtItsNoon() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)
        val hour = now.hour + now.minute / 60.0
        // Solar noon falls near 12 - lon / 15 h UTC.
        val noonHere = 180 - 15 * hour
        val midnightHere = if (hour >= 12) 180 - 15 * (hour - 12) else 180 - 15 * (hour + 12)
        assertFalse(NightTimeChecker.isNightTime(at(0.0, noonHere)))
        assertTrue(NightTimeChecker.isNightTime(at(0.0, midnightHere)))
        TimeZone.setDefault(zone)
    }
}
