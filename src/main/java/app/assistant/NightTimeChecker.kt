/*
 * Decides whether it is night by estimating today's sunrise and sunset as local clock hours from
 * the sun's declination, the equation of time and the zone offset, then comparing them with the
 * current hour.
 */
package app.assistant

import android.location.Location
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Night-time check — true before today's sunrise or after today's sunset, computed
 * with the location's coordinates, or Sao Paulo's when the location isn't known yet.
 * False when the sun neither rises nor sets that day.
 */
object NightTimeChecker {
    fun isNightTime(location: Location?): Boolean {
        val now = System.currentTimeMillis()
        val latitude = location?.latitude ?: -23.55 // Sao Paulo.
        val longitude = location?.longitude ?: -46.63
        // Zenith in degrees used for sunrise and sunset, allowing for refraction and the size of
        // the solar disc.
        val zenith = 90.833
        val date = LocalDate.now(ZoneId.systemDefault())
        val julianDay = date.dayOfYear - 1
        // Year angle in radians from the day of year, with January 1 as 0 and 365 days even in
        // leap years.
        val fractionalYear = (2 * Math.PI / 365) * julianDay

        val eqTime =
            229.18 *
                (
                    0.000075 +
                        0.001868 * Math.cos(fractionalYear) -
                        0.032077 * Math.sin(fractionalYear) -
                        0.014615 * Math.cos(2 * fractionalYear) -
                        0.040849 * Math.sin(2 * fractionalYear)
                )
        val solDec =
            0.006918 -
                0.399912 * Math.cos(fractionalYear) +
                0.070257 * Math.sin(fractionalYear) -
                0.006758 * Math.cos(2 * fractionalYear) +
                0.000907 * Math.sin(2 * fractionalYear)
        // When the acos argument falls outside -1..1 (polar day or night), this is NaN.
        val hourAngle = Math.acos(Math.cos(Math.toRadians(zenith)) / (Math.cos(Math.toRadians(latitude)) * Math.cos(solDec)) - Math.tan(Math.toRadians(latitude)) * Math.tan(solDec))

        // Example: longitude -46.63 and eqTime 0 give (720 + 186.52) / 60 ≈ 15.11 h UTC, plus a -3
        // h offset ≈ 12.11 local time.
        val solarNoon = (720 - 4 * longitude - eqTime) / 60 + ZoneId.systemDefault().rules.getOffset(date.atStartOfDay(ZoneId.systemDefault()).toInstant()).totalSeconds / 3600.0
        val sunrise = solarNoon - (4.0 * Math.toDegrees(hourAngle)) / 60
        val sunset = solarNoon + (4.0 * Math.toDegrees(hourAngle)) / 60
        val sunriseSunsetPair =
            if (sunrise.isNaN() || sunset.isNaN()) null else Pair(sunrise, sunset)

        val now24 = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())
        val hour = now24.hour.toDouble()
        val currentTime = hour + now24.minute / 60.0
        // A NaN sunrise or sunset ends here with false.
        val (sunrise1, sunset2) = sunriseSunsetPair ?: return false

        return currentTime < sunrise1 || currentTime > sunset2
    }
}
