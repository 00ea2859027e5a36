package dev.quamerel.launcher

import android.content.ComponentName
import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.provider.Settings
import dev.quamerel.launcher.data.MediaListenerService
import java.time.DayOfWeek
import java.lang.reflect.Proxy
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** The first page's media card and the second page's reminders, through MainActivity. */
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
        tap(activity.window.decorView, 180f, 650f)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        closeScreens()

        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, MediaListenerService::class.java).flattenToString())
        val controller = MediaController(app, MediaSession(app, "player").sessionToken)
        // The session's end of the controller, where Android delivers the transport controls.
        val presses = mutableListOf<String>()
        val binder = Class.forName("android.media.session.ISessionController")
        ReflectionHelpers.setField(controller, "mSessionBinder", Proxy.newProxyInstance(binder.classLoader, arrayOf(binder)) { _, method, _ -> presses += method.name; null })
        shadowOf(controller).setPackageName("com.player")
        shadowOf(controller).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Canção")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Banda").build())
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0L, 1f).build())
        val playing = startMain()
        shadowOf(playing.getSystemService(MediaSessionManager::class.java)).addController(controller)
        // The card follows the session 230 ms late, timed by the coroutines' own clock.
        frames(5)
        Thread.sleep(300)
        frames(30)
        assertTrue(texts(playing.window.decorView).containsAll(listOf("Canção", "Banda")))
        tap(playing.window.decorView, 329f, 658f)
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0L, 1f).build())
        tap(playing.window.decorView, 329f, 658f)
        tap(playing.window.decorView, 376f, 658f)
        assertEquals(listOf("play", "pause", "next"), presses.filter { it != "registerCallback" })
    }

    @Test
    fun theSecondPageShowsTheRemindersOfTheSetPreferences() {
        val today = LocalDate.now()
        // The plate digit whose rodízio falls today (none on weekends).
        val digit = listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY)
            .indexOf(today.dayOfWeek).let { if (it < 0) 1 else it * 2 + 1 }
        app.getSharedPreferences("quamerel", Context.MODE_PRIVATE).edit().putInt("licMonth", today.monthValue).putInt("plate", digit)
            .putFloat("oilAt", 10000f).putInt("oilEvery", 5000).putFloat("odometer", 14700f).commit()
        val activity = startMain()
        activity.homeCount.intValue = 1
        frames(60)

        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Troca de óleo em 300 km", "Licenciamento vence este mês")))
        assertEquals(today.dayOfWeek.value <= 5, shown.contains("Hoje é seu rodízio: 7h–10h e 17h–20h"))
    }
}
