/*
 * Fetches current conditions from open-meteo for a location and publishes them in weatherState for
 * Compose. lastFetchTime and lastLocation limit fetching to once per 15 minutes unless the
 * location has moved 10 km. The published Weather holds the rounded temperature, a Portuguese
 * description, and the hour of the first forecast hour with at least 55% rain probability.
 */
package app.assistant

import android.location.Location

import java.util.Locale

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/** Current weather from open-meteo.com. */
object WeatherFetcher {
    val weatherState = mutableStateOf<Weather?>(null)

    private var lastFetchTime: Long = 0
    private var lastLocation: Location? = null

    /** Fetch only if it's been >15min since last fetch, or location moved >10km. */
    suspend fun fetchWeather(location: Location?) {
        val f = location ?: return
        val now = System.currentTimeMillis()
        val timeSince = now - lastFetchTime
        // With no earlier location the distance is Float.MAX_VALUE, so the first call always
        // fetches.
        val distance = lastLocation?.distanceTo(f) ?: Float.MAX_VALUE
        if (timeSince < 15 * 60 * 1000 && distance < 10000) return

        // Locale.US keeps a decimal point; a comma-decimal locale would break the query string.
        // The system property "quamerel.openMeteo" points the host at a stand-in (tests, runs).
        val urlString = String.format(
            Locale.US,
            System.getProperty("quamerel.openMeteo", "https://api.open-meteo.com") + "/v1/forecast?latitude=%.3f&longitude=%.3f&current=temperature_2m,weather_code&hourly=precipitation_probability&forecast_hours=8&timezone=auto",
            f.latitude, f.longitude,
        )

        // A network or parse failure yields null and returns before the timestamps move, so the
        // next call retries.
        val json = withContext(Dispatchers.IO) {
            try { JSONObject(HttpClientHolder.client.sourceString(urlString)) } catch (_: Throwable) { null }
        } ?: return
        // These are set before "current" is read, so a reply without it still blocks refetching
        // for 15 minutes.
        lastFetchTime = now
        lastLocation = location

        val current = json.optJSONObject("current") ?: return
        var rainChance: Int? = null
        val hourly = json.optJSONObject("hourly")
        if (hourly != null) {
            val probs = hourly.optJSONArray("precipitation_probability")
            val times = hourly.optJSONArray("time")
            val count = probs?.length() ?: 0
            for (i in 0 until count) {
                if ((probs?.optInt(i, 0) ?: 0) >= 55) {
                    // Takes the hour from the last five characters, so a time ending in "14:00"
                    // gives 14. rainChance stays null if no hour reaches 55.
                    rainChance = times?.optString(i)
                        ?.let { it.substring(it.length - minOf(5, it.length)) }
                        ?.let { it.take(2).toIntOrNull() }
                    break
                }
            }
        }

        // A missing temperature reads as NaN, which Math.round turns into 0.
        val temp = Math.round(current.optDouble("temperature_2m")).toInt()
        val code = current.optInt("weather_code")
        val description = when {
            code == 0 -> "céu limpo"; code in 1..2 -> "poucas nuvens"; code == 3 -> "nublado"
            code == 45 || code == 48 -> "neblina"; code in 51..57 -> "garoa"
            code in 61..67 || code in 80..82 -> "chuva"; code in 95..99 -> "tempestade"
            else -> ""
        }
        weatherState.value = Weather(temp, description, rainChance)
    }
}
