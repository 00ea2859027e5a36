package dev.quamerel.launcher

import android.content.Context
import app.ui.DateFormatter
import app.ui.TimeFormatter
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Starts MainActivity as Android would, at 07:42 local time for "Ana", and saves its first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class StartScreenTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
        closeScreens()
    }

    @Test
    fun firstScreenShowsTheSetTimeTheGreetingWithTheNameAndThePortugueseDate() {
        // The code reads LocalDateTime.now(): the default zone is set so that it reads 07:42.
        if (LocalDateTime.now().second > 52) Thread.sleep(9_000)
        val utc = LocalDateTime.now(ZoneOffset.UTC)
        val minutes = ((7 * 60 + 42 - utc.hour * 60 - utc.minute) % 1440 + 1440) % 1440
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((if (minutes > 720) minutes - 1440 else minutes) * 60)))
        RuntimeEnvironment.getApplication().getSharedPreferences("quamerel", Context.MODE_PRIVATE)
            .edit().putString("name", "Ana").commit()

        val activity = startMain()
        frames(125)
        val shown = texts(activity.window.decorView).joinToString("|")

        val now = LocalDateTime.now()
        assertTrue(shown, now.format(TimeFormatter) == "07:42" && shown.contains("0|7|:|4|2"))
        assertTrue(shown, shown.contains("Bom dia, Ana.") && shown.contains(now.format(DateFormatter)) && shown.contains("Procurando GPS"))
        save(activity, File("target/start-screen.png"))
    }

    @Test
    fun swipeToTheLeftTurnsToTheSecondPageWithItsCards() {
        val activity = startMain()
        frames(10)
        assertFalse(texts(activity.window.decorView).contains("Lembretes"))

        val view = activity.window.decorView
        drag(view, 600f, 350f, 0f, dx = -400f)
        frames(60)

        val shown = texts(view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Viagem", "Lembretes", "Clima", "Contatos", "Mensagens", "Zerar")))
        save(activity, File("target/second-page.png"))
    }
}
