/*
 * Exercises WeatherFetcher against the server from OpenMeteoServer.start(), whose address reaches
 * the fetcher through the "quamerel.openMeteo" system property. Each check builds a GPS Location,
 * runs fetchWeather to completion and reads whatever weatherState holds afterwards. The first test
 * checks how weather codes become descriptions and the hour of the next rain. The second test
 * checks when an earlier answer is kept: within 15 minutes and 10 km, and when the request fails.
 */
package app.assistant

import android.location.Location
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.OpenMeteoServer
import standin.url
import java.time.ZoneOffset
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class WeatherFetcherTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server and points the
     * property at it before any fetch.
     */
    private val server = OpenMeteoServer.start().also { System.setProperty("quamerel.openMeteo", it.url) }

    @After
    fun stop() = server.stop(0)

    private fun at(lat: Double, lon: Double) = Location("gps").apply { latitude = lat; longitude = lon }

    /**
     * runBlocking waits for the fetch to finish, so the value read is settled; after a skipped or
     * failed fetch it is still the earlier answer.
     */
    private fun weatherAt(lat: Double, lon: Double) = runBlocking {
        WeatherFetcher.fetchWeather(at(lat, lon))
        WeatherFetcher.weatherState.value
    }

    @Test
    fun describesTheCodeAndFindsTheFirstHourOfRain() {
        // Stand-in: 55% of rain one hour from now at latitude x.5, never 55% at x.0.
        val nextHour = ZonedDateTime.now(ZoneOffset.ofHours(-3)).plusHours(1).hour
        assertEquals(Weather(18, "nublado", nextHour), weatherAt(-23.5, -46.6))
        assertEquals(Weather(19, "céu limpo", null), weatherAt(-22.0, -44.0))
        assertEquals("chuva", weatherAt(-22.0, -51.0)?.description)
        assertEquals("tempestade", weatherAt(-22.0, -54.0)?.description)
        // The expected value is an empty string, not null: a weather object exists, with no
        // description for this code.
        assertEquals("", weatherAt(-22.0, -52.0)?.description) // snow (71) is not listed
    }

    @Test
    fun keepsAnswerFor15MinutesWithin10KmAndOnErrors() {
        // Stand-in: whole degrees 21 + 39 give fog, 21 + 40 drizzle; these points are 2 km apart.
        assertEquals("neblina", weatherAt(-21.5, -39.99)?.description)
        // About 2 km from the first point and within 15 minutes, so the fog answer is kept even
        // though this longitude's whole degree would give drizzle.
        assertEquals("neblina", weatherAt(-21.5, -40.01)?.description)
        // lastFetchTime is static on the object, which is why setLong takes null as the receiver.
        WeatherFetcher::class.java.getDeclaredField("lastFetchTime").apply { isAccessible = true }
            .setLong(null, System.currentTimeMillis() - 16 * 60_000) // the last fetch was 16 min ago
        assertEquals("garoa", weatherAt(-21.5, -40.01)?.description)
        assertEquals("garoa", weatherAt(-21.5, -39.99)?.description)
        // 0.1° of longitude at 21.5°S is about 10.4 km from -39.99, so the distance rule forces a
        // new fetch.
        assertEquals("neblina", weatherAt(-21.5, -39.89)?.description) // 12 km away
        server.stop(0)
        // With the server stopped, this fetch fails and weatherState keeps the drizzle-free fog
        // answer from the line before.
        assertEquals("neblina", weatherAt(-25.0, -49.0)?.description)
    }
}
