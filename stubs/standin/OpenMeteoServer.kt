// Stand-in for open-meteo.com's forecast API (GET /v1/forecast), which can't be had in tests and
// runs. It answers the fields WeatherFetcher asks for, computed from the coordinates asked (no model
// of the weather can run here):
//   temperature_2m             = 30 - |latitude| / 2
//   weather_code               = CODES[(|whole degrees of latitude| + |whole degrees of longitude|) mod 11]
//   precipitation_probability  = at hour i from now, 10 x (first decimal of |latitude|) + 5 x i, at most 100
//   time (timezone=auto)       = local hours from the current one, at UTC + round(longitude / 15) h
package standin

import com.sun.net.httpserver.HttpServer
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.math.roundToInt

object OpenMeteoServer {
    val CODES = intArrayOf(0, 1, 2, 3, 45, 48, 51, 61, 71, 80, 95)

    /** Starts it; the system property "quamerel.openMeteo" takes its [url]. */
    fun start(): HttpServer = serve { ex ->
        val p = params(ex.requestURI.rawQuery)
        val lat = p["latitude"]?.toDoubleOrNull()
        val lon = p["longitude"]?.toDoubleOrNull()
        if (ex.requestURI.path != "/v1/forecast" || lat == null || lon == null || abs(lat) > 90 || abs(lon) > 180) {
            return@serve Reply(400, """{"error":true,"reason":"Invalid latitude or longitude"}""".toByteArray())
        }
        val zone = ZoneOffset.ofHours((lon / 15).roundToInt())
        val hour = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.HOURS)
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
        val hours = p["forecast_hours"]?.toIntOrNull() ?: 168
        val chance = ((abs(lat) * 10).roundToInt() % 10) * 10
        val code = CODES[(abs(lat.toInt()) + abs(lon.toInt())) % CODES.size]
        val temp = ((30 - abs(lat) / 2) * 10).roundToInt() / 10.0
        val times = (0 until hours).joinToString(",") { json(hour.plusHours(it.toLong()).format(fmt)) }
        val probs = (0 until hours).joinToString(",") { minOf(100, chance + 5 * it).toString() }
        Reply(200, ("""{"latitude":$lat,"longitude":$lon,"timezone":${json("GMT$zone")},""" +
            """"current":{"time":${json(hour.format(fmt))},"temperature_2m":$temp,"weather_code":$code},""" +
            """"hourly":{"time":[$times],"precipitation_probability":[$probs]}}""").toByteArray())
    }
}
