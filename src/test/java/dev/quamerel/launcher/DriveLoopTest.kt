package dev.quamerel.launcher

import android.Manifest
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.WindowManager
import app.dispatch3.prefSetter
import app.assistant.LocationProcessor
import app.assistant.Weather
import app.assistant.WeatherFetcher
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import standin.OpenMeteoServer
import standin.OverpassServer
import standin.url

/** MainActivity's drive loop, every 4 s: weather, speed limit, night mode and the rest reminder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class DriveLoopTest {
    private val weather = OpenMeteoServer.start().also { System.setProperty("quamerel.openMeteo", it.url) }
    private val overpass = OverpassServer.start().also { System.setProperty("quamerel.overpass", it.url + "/api/interpreter") }
    private val lastFetch = WeatherFetcher::class.java.getDeclaredField("lastFetchTime").apply { isAccessible = true }

    init {
        // The fetchers are app-wide objects: each test starts with nothing fetched.
        WeatherFetcher.weatherState.value = null
        lastFetch.setLong(WeatherFetcher, 0)
        LocationProcessor.speedLimit.value = null
    }

    @After
    fun close() {
        closeScreens()
        weather.stop(0)
        overpass.stop(0)
        System.clearProperty("quamerel.openMeteo")
        System.clearProperty("quamerel.overpass")
    }

    /** MainActivity at a fix at (lat, lon) going at [kmh]. */
    private fun startAt(lat: Double, lon: Double, kmh: Float): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = startMain()
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply {
            latitude = lat; longitude = lon; speed = kmh / 3.6f; accuracy = 5f; time = System.currentTimeMillis()
        })
        frames(5)
        return activity
    }

    /** Lets [seconds] go by at once: the loop's delay ends and it makes one pass. */
    private fun pass(seconds: Long = 4) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
        frames(3)
    }

    @Test
    fun weatherAndSpeedLimitOfThePlaceReachTheScreenAndErrorsKeepWhatTheCodeKeeps() {
        // On Avenida Paulista (maxspeed 50 in stubs/standin/ways.txt), at 40 km/h.
        val activity = startAt(-23.5679, -46.6490, 40f)
        pass()
        waitUntil(300) { WeatherFetcher.weatherState.value != null && LocationProcessor.speedLimit.value != null }
        frames(5)
        // The stand-in there: 30 - 23.57 / 2 = 18°, code (23 + 46) mod 11 = 3 (nublado), 60% of
        // rain from this hour on, at UTC-3.
        val rain = ZonedDateTime.now(ZoneOffset.ofHours(-3)).hour
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { it.endsWith(" · 18° nublado, chuva às ${rain}h") } && "50" in shown)
        activity.homePage.intValue = 1
        frames(60)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("18°", "nublado", "Chuva prevista por volta das ${rain}h")))

        // open-meteo answers an error (400) and Overpass is gone: the weather stays, the sign goes.
        System.setProperty("quamerel.openMeteo", weather.url + "/erro")
        lastFetch.setLong(WeatherFetcher, 0)
        overpass.stop(0)
        pass()
        waitUntil(300) { LocationProcessor.speedLimit.value == null }
        Thread.sleep(200)
        frames(5)
        assertEquals(Weather(18, "nublado", rain), WeatherFetcher.weatherState.value)
        assertEquals(0L, lastFetch.getLong(WeatherFetcher)) // so the next pass asks again
    }

    @Test
    fun nightModeFollowsTheSunOfThePlaceUnlessAutoNightIsOff() {
        // A place on the equator where it is now about midnight: the sun set there hours ago.
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val hour = now.hour + now.minute / 60.0
        val activity = startAt(0.0, if (hour >= 12) 180 - 15 * (hour - 12) else -15 * hour, 0f)
        pass()
        assertTrue(activity.nightMode.value)
        assertEquals(0.35f, activity.window.attributes.screenBrightness)

        prefSetter<Boolean>(activity.prefs, "updateAutoNight", "Z", 12)(false)
        pass()
        assertFalse(activity.nightMode.value)
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
    }

    /** The screen's mean red less its mean blue, over a grid of points. */
    private fun redness(activity: MainActivity): Int {
        val bitmap = screen(activity)
        val points = (0 until 32).flatMap { x -> (0 until 18).map { y -> bitmap.getPixel(x * 40 + 20, y * 40 + 20) } }
        return points.sumOf { Color.red(it) - Color.blue(it) } / points.size
    }

    @Test
    fun esporteAndNightBringTheRedLight() {
        val activity = startAt(-23.5679, -46.6490, 0f)
        prefSetter<Boolean>(activity.prefs, "updateAutoNight", "Z", 12)(false)
        pass()
        frames(100)
        val plain = redness(activity)
        prefSetter<Int>(activity.prefs, "updateDriveMode", "I", 16)(1)
        frames(100)
        assertTrue("$plain", redness(activity) > plain + 15)
        prefSetter<Int>(activity.prefs, "updateDriveMode", "I", 16)(2)
        frames(100)
        assertTrue(redness(activity) < plain + 5)
        activity.nightOverride.value = true // night mode set by hand
        pass()
        frames(100)
        assertTrue(redness(activity) > plain + 15)
    }

    @Test
    fun standingStillPastThreeMinutesBringsTheRestReminder() {
        val activity = startAt(-23.5679, -46.6490, 0f)
        pass(170)
        assertFalse(activity.resting.value)
        pass(12)
        assertTrue(activity.resting.value)
        frames(30)
        assertTrue(texts(activity.window.decorView).contains("Toque para voltar"))
    }
}
