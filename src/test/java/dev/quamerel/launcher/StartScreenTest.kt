package dev.quamerel.launcher

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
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
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) {
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, 350f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            frames(1)
        }
        touch(MotionEvent.ACTION_DOWN, 600f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 600f - step * 40f, step)
        touch(MotionEvent.ACTION_UP, 200f, 11)
        frames(60)

        val shown = texts(view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Viagem", "Lembretes", "Clima", "Contatos", "Mensagens", "Zerar")))
        save(activity, File("target/second-page.png"))
    }
}
