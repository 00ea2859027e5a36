package dev.quamerel.launcher

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

private val started = mutableListOf<ActivityController<MainActivity>>()

/**
 * Starts MainActivity as Android would. Frames then run only as the test advances the clock: the
 * screen's animations never stop.
 */
fun startMain(): MainActivity {
    ShadowChoreographer.setPaused(true)
    System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
}

/**
 * Destroys the activities a test started and lets their last frames run: a frame left pending
 * would keep Compose from asking for frames in the next test.
 */
fun closeScreens() {
    started.forEach { it.pause().stop().destroy() }
    started.clear()
    frames(5)
}

/** Runs [count] frames of 16 ms. */
fun frames(count: Int) = repeat(count) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

/** Semantics nodes on screen, in semantics order, once the layout is up to date (lazy lists place their items). */
fun nodes(view: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        out += node
        node.children.forEach(::walk)
    }
    fun find(v: View) {
        if (v is ViewRootForTest) walk(v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
    }
    find(view)
    return out
}

/** Texts on screen, in semantics order. */
fun texts(view: View): List<String> = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/**
 * Touches (x, y) of the window: a tap, or a long press. Compose times the long press with the
 * coroutines' own clock, which is the real one here, so the press is held for real.
 */
fun tap(view: View, x: Float, y: Float, long: Boolean = false) {
    val start = SystemClock.uptimeMillis()
    fun send(action: Int) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    send(MotionEvent.ACTION_DOWN)
    frames(1)
    if (long) {
        Thread.sleep(600)
        frames(40)
    }
    send(MotionEvent.ACTION_UP)
    frames(3)
}

/** Taps the middle of the first node that shows [text]. */
fun tap(view: View, text: String): Unit =
    nodes(view).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow.center.let { tap(view, it.x, it.y) }

/** Types [text] into the first text field on screen. */
fun type(view: View, text: String) {
    nodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    frames(3)
}

/** The window as the hardware renderer draws it (Compose layers are render nodes). */
fun save(activity: Activity, file: File) {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
    ShadowLooper.idleMainLooper()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
