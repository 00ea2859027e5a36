package dev.quamerel.launcher

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.DateFormatter
import app.ui.TimeFormatter
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** Starts MainActivity as Android would, at 07:42 local time for "Ana", and saves its first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
class StartScreenTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun firstScreenShowsTheSetTimeTheGreetingWithTheNameAndThePortugueseDate() {
        // The code reads LocalDateTime.now(): the default zone is set so that it reads 07:42.
        if (LocalDateTime.now().second > 52) Thread.sleep(9_000)
        val utc = LocalDateTime.now(ZoneOffset.UTC)
        val minutes = ((7 * 60 + 42 - utc.hour * 60 - utc.minute) % 1440 + 1440) % 1440
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((if (minutes > 720) minutes - 1440 else minutes) * 60)))
        RuntimeEnvironment.getApplication().getSharedPreferences("quamerel", Context.MODE_PRIVATE)
            .edit().putString("name", "Ana").commit()

        // Frames run only as the test advances the clock: the screen's animations never stop.
        ShadowChoreographer.setPaused(true)
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        frames(125)
        val shown = texts(activity.window.decorView).joinToString("|")

        val now = LocalDateTime.now()
        assertTrue(shown, now.format(TimeFormatter) == "07:42" && shown.contains("0|7|:|4|2"))
        assertTrue(shown, shown.contains("Bom dia, Ana.") && shown.contains(now.format(DateFormatter)))
        save(activity, File("target/start-screen.png"))
    }

    @Test
    fun swipeToTheLeftTurnsToTheSecondPageWithItsCards() {
        ShadowChoreographer.setPaused(true)
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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

/** Runs [count] frames of 16 ms. */
fun frames(count: Int) = repeat(count) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

/** Texts on screen, in semantics order. */
fun texts(view: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach(::walk)
    }
    fun find(v: View) {
        if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
    }
    find(view)
    return out
}

/** The window as the hardware renderer draws it (Compose layers are render nodes). */
fun save(activity: Activity, file: File) {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
    ShadowLooper.idleMainLooper()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
