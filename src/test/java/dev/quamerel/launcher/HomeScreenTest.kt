/*
 * Checks MainActivity's home pages through taps, on-screen texts and pixels read from screenshots.
 * State is seeded straight into the "quamerel" preferences, the activity's state holders and the
 * app-wide WeatherFetcher and LocationProcessor values before or after start. Those app-wide
 * values are reset once read, so later tests do not inherit them. Media playback reaches a
 * MediaController whose session binder is a recording proxy, and favourites come from a
 * ContentProvider registered under the contacts authority.
 */
package dev.quamerel.launcher

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import app.assistant.Favorite
import app.assistant.LocationProcessor
import app.assistant.Weather
import app.assistant.WeatherFetcher
import dev.quamerel.launcher.data.MediaListenerService
import java.time.DayOfWeek
import java.io.File
import java.lang.reflect.Proxy
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** The first page's media card and car photo, the second page's cards, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = closeScreens()

    @Test
    fun theMediaCardShowsThePlayingSessionAndPlayPauseReachesIt() {
        val activity = startMain()
        frames(10)
        // Without notification access the card asks for it.
        assertTrue(texts(activity.window.decorView).contains("Permitir acesso"))
        // The media card at (180, 650) opens the notification listener settings while access is
        // missing.
        tap(activity.window.decorView, 180f, 650f)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // The first activity is closed so the second one starts with access granted.
        closeScreens()

        // Listing the service's flattened component here is what counts as notification access
        // being granted.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, MediaListenerService::class.java).flattenToString())
        val controller = MediaController(app, MediaSession(app, "player").sessionToken)
        // The session's end of the controller, where Android delivers the transport controls.
        val presses = mutableListOf<String>()
        val binder = Class.forName("android.media.session.ISessionController")
        // The proxy records the name of every binder call and returns null. The transport
        // controls, which go through this binder, are captured as method names.
        ReflectionHelpers.setField(controller, "mSessionBinder", Proxy.newProxyInstance(binder.classLoader, arrayOf(binder)) { _, method, _ -> presses += method.name; null })
        shadowOf(controller).setPackageName("com.player")
        shadowOf(controller).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Canção")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Banda").build())
        // Starting paused makes the first tap on the play/pause button send "play".
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0L, 1f).build())
        val playing = startMain()
        shadowOf(playing.getSystemService(MediaSessionManager::class.java)).addController(controller)
        // The card follows the session 230 ms late, timed by the coroutines' own clock.
        frames(5)
        Thread.sleep(400)
        frames(30)
        assertTrue(texts(playing.window.decorView).containsAll(listOf("Canção", "Banda")))
        // x = 329 is play/pause; after the state turns to PLAYING the same button sends "pause",
        // and x = 376 sends "next".
        tap(playing.window.decorView, 329f, 658f)
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0L, 1f).build())
        tap(playing.window.decorView, 329f, 658f)
        tap(playing.window.decorView, 376f, 658f)
        // The controller also registers callbacks through the binder, so those calls are dropped
        // before comparing.
        assertEquals(listOf("play", "pause", "next"), presses.filter { it != "registerCallback" })
        // A tap on the card opens the player through the session's activity.
        shadowOf(controller).setSessionActivity(PendingIntent.getActivity(app, 0, Intent("com.player.OPEN"), PendingIntent.FLAG_IMMUTABLE))
        tap(playing.window.decorView, 180f, 650f)
        // The session activity is a PendingIntent on the application, so the start shows up on the
        // application's shadow, not the activity's.
        assertEquals("com.player.OPEN", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun theSpeedometerShowsTheGpsSpeedAndTheSpeedLimitSign() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = startMain()
        // Speed and limit are set directly, skipping GPS and the speed-limit lookup.
        activity.speed.speedState.value = 97f
        LocationProcessor.speedLimit.value = 90
        frames(150)
        val shown = texts(activity.window.decorView)
        val sign = node(activity.window.decorView, "90").bounds
        val bitmap = save(activity, File("target/speed-limit.png"))
        // The app-wide limit is reset before any assertion can fail, so the next test starts
        // without a sign.
        LocationProcessor.speedLimit.value = null
        assertTrue(shown.toString(), shown.containsAll(listOf("90", "97", "km/h")))
        // The sign is drawn whole over the gauge's edge (the screen is dimmed and tinted): light
        // around its dark number, and its red ring 18 px right of its middle, outside the glass circle.
        fun pixel(dx: Int, dy: Int) = bitmap.getPixel(sign.center.x.toInt() + dx, sign.center.y.toInt() + dy)
        // The sign's number is dark: of the 17 × 11 pixels around its centre, more than ten must
        // have green below 80.
        val dark = (-8..8).flatMap { dx -> (-5..5).map { dy -> pixel(dx, dy) } }.count { Color.green(it) < 80 }
        assertTrue("$dark", dark > 10 && listOf(pixel(0, 12), pixel(-12, 0), pixel(12, -8)).all { Color.green(it) > 150 })
        assertTrue(Integer.toHexString(pixel(18, 0)), Color.red(pixel(18, 0)) > 150 && Color.green(pixel(18, 0)) < 70)
    }

    @Test
    fun theSecondPageShowsTheRemindersOfTheSetPreferencesAndTheWeather() {
        // The digit is Monday → 1, Tuesday → 3, Wednesday → 5, Thursday → 7, Friday → 9; on a
        // weekend the index is -1 and 1 is used, with no reminder expected.
        val today = LocalDate.now()
        // The plate digit whose rodízio falls today (none on weekends).
        val digit = listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY)
            .indexOf(today.dayOfWeek).let { if (it < 0) 1 else it * 2 + 1 }
        // Oil due at 10000 + 5000 = 15000 with the odometer at 14700 gives the "300 km" text;
        // licMonth is this month, so licensing is due now.
        app.getSharedPreferences("quamerel", Context.MODE_PRIVATE).edit().putInt("licMonth", today.monthValue).putInt("plate", digit)
            .putFloat("oilAt", 10000f).putInt("oilEvery", 5000).putFloat("odometer", 14700f).commit()
        WeatherFetcher.weatherState.value = Weather(23, "Nublado", 15)
        val activity = startMain()
        activity.homePage.intValue = 1
        frames(60)

        val shown = texts(activity.window.decorView)
        // The app-wide weather is reset right after reading the screen, before the assertions.
        WeatherFetcher.weatherState.value = null
        assertTrue(shown.toString(), shown.containsAll(listOf("Troca de óleo em 300 km", "Licenciamento vence este mês")))
        assertTrue(shown.containsAll(listOf("23°", "Nublado", "Chuva prevista por volta das 15h")))
        // dayOfWeek.value is 1 to 5 on weekdays, the only days the rodízio line should appear.
        assertEquals(today.dayOfWeek.value <= 5, shown.contains("Hoje é seu rodízio: 7h–10h e 17h–20h"))
    }

    @Test
    fun theTripCardShowsKilometresAverageAndOdometerAndZerarResetsTheTrip() {
        app.getSharedPreferences("quamerel", Context.MODE_PRIVATE).edit().putFloat("odometer", 1234.5f).commit()
        val activity = startMain()
        // 12.5 km over an interval of 1800 gives the expected 25 km/h, so the interval is in
        // seconds: 12.5 / 0.5 h = 25. The level shows with a decimal comma, as "12,5".
        activity.speed.levelState.value = 12.5f
        activity.speed.intervalState.value = 1800L
        activity.homePage.intValue = 1
        frames(60)
        assertTrue(texts(activity.window.decorView).containsAll(listOf("12,5", "0 min desde que ligou · média 25 km/h", "Hodômetro GPS 1234 km")))
        tap(activity.window.decorView, "Zerar")
        // Zerar brings the distance to "0,0" and the average to 0 km/h.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("0,0", "0 min desde que ligou · média 0 km/h")))
    }

    /** The contacts app's phone numbers, as the picker's result points at them. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf("Bia Lima", "11 5555-0000")) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aFavouritePickedFromTheContactsIsCalledOnATapAndRemovedOnALongPress() {
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = startMain()
        val view = activity.window.decorView
        activity.homePage.intValue = 1
        frames(60)
        // An empty favourite slot at (310, 386) opens the system contact picker for a result.
        tap(view, 310f, 386f)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/data/7")))
        frames(5)
        assertEquals(listOf(Favorite("Bia Lima", "11 5555-0000")), activity.prefs.favorites.value)

        tap(view, "Bia")
        // Intent has no value equality, so both intents are compared through their URI form.
        assertEquals(Intent(Intent.ACTION_CALL, Uri.parse("tel:11 5555-0000")).toUri(0), shadowOf(activity).nextStartedActivity.toUri(0))
        tap(view, 310f, 386f, long = true)
        assertEquals(emptyList<Favorite>(), activity.prefs.favorites.value)
        // Four "Adicionar" slots means the removed favourite's slot is empty again.
        assertEquals(4, texts(view).count { it == "Adicionar" })
    }

    @Test
    fun thePickedCarPhotoStandsInTheStudioWithItsReflection() {
        // A solid red photo makes both the car box and its reflection easy to tell apart by
        // colour.
        val red = Bitmap.createBitmap(720, 345, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        File(app.filesDir, "car_photo").outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // carStyle 2 makes the home screen use the stored photo.
        app.getSharedPreferences("quamerel", Context.MODE_PRIVATE).edit().putInt("carStyle", 2).commit()
        val activity = startMain()
        frames(5)
        // Real time is given for the photo to load before more frames are drawn.
        Thread.sleep(300)
        frames(90)
        val screen = save(activity, File("target/car-photo.png"))
        // The photo fills the car's box (20..740 by 255..600 dp); below it, its reflection fades.
        val car = screen.getPixel(380, 420)
        // y = 610 lies just below the box's 600 bottom, in the reflection: still redder than
        // green, but darker than the photo.
        val floor = screen.getPixel(200, 610)
        assertTrue(android.graphics.Color.red(car) > 150 && android.graphics.Color.green(car) < 80)
        assertTrue(android.graphics.Color.red(floor) > android.graphics.Color.green(floor) + 10 && android.graphics.Color.red(floor) < 120)
    }
}
