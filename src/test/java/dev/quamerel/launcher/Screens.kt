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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

private val started = mutableListOf<ActivityController<MainActivity>>()

/**
 * Starts MainActivity as Android would. Frames then run only as the test advances the clock: the
 * screen's animations never stop. Its update check asks no server unless a test names one (the
 * updateUrl preference, or quamerel.updateMirrors for the code's mirrors).
 */
fun startMain(): MainActivity {
    if (System.getProperty("quamerel.updateMirrors") == null) System.setProperty("quamerel.updateMirrors", "")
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

/**
 * Runs the recreate that Activity.recreate posted and returns the new activity. Robolectric's
 * recreate ends by focusing the window, whose first traversal the paused Choreographer leaves to
 * the next frame, and fails there: the new activity is in place by then.
 */
fun recreated(): MainActivity {
    runCatching { frames(1) }
    frames(5)
    return started.last().get()
}

/** Runs [count] frames of 16 ms. */
fun frames(count: Int) = repeat(count) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

/** Texts on screen, in semantics order. */
fun texts(view: View): List<String> = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The semantics nodes on screen, in order, laid out as they will be drawn. */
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

/**
 * The node on screen that shows [text], or holds it as a field's text: the [index]th of them, from
 * the end when negative (the last by default: the sheet's come after the home's).
 */
fun node(view: View, text: String, index: Int = -1): SemanticsNode = nodes(view).filter { n ->
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.config.getOrNull(SemanticsProperties.EditableText)?.text == text
}.let { it[if (index < 0) it.size + index else index] }

/** Where the node lies in the window, clipped or not. */
val SemanticsNode.bounds get() = Rect(positionInWindow, size.toSize())

/**
 * Taps [text] (see [node] for [index]) in its middle, or [dx] dp right of its end (a toggle or
 * button beside a label), after dragging its scrolling column until it lies in the window.
 */
fun tap(view: View, text: String, dx: Float = 0f, index: Int = -1) {
    fun bounds() = node(view, text, index).bounds
    val column = generateSequence(node(view, text, index)) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.boundsInWindow
    for (i in 1..6) {
        if (column == null || bounds().top > 100 && bounds().bottom < view.height - 40) break
        val dy = (bounds().center.y - view.height / 2f).coerceIn(-column.height / 2, column.height / 2)
        drag(view, column.center.x, column.center.y + dy / 2, -dy)
    }
    tap(view, if (dx == 0f) bounds().center.x else bounds().right + dx * view.resources.displayMetrics.density, bounds().center.y)
}

/** Drags from ([x], [y]) by [dy] px in small steps and holds still before lifting, so nothing flings. */
fun drag(view: View, x: Float, y: Float, dy: Float) {
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int, moved: Float) {
        val event = MotionEvent.obtain(start, start + step * 16L, action, x, y + moved, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        frames(1)
    }
    touch(MotionEvent.ACTION_DOWN, 0, 0f)
    for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step, dy * step / 20)
    frames(20)
    touch(MotionEvent.ACTION_UP, 41, dy)
    frames(10)
}

/** Taps the window at ([x], [y]) px. */
fun tap(view: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        frames(1)
    }
    frames(10)
}

/** Types [text] into the text field that shows [shown]: its text, or the hint laid over its start. */
fun type(view: View, shown: String, text: String) {
    val at = node(view, shown).bounds.centerLeft + Offset(1f, 0f)
    nodes(view).last { SemanticsActions.SetText in it.config && it.bounds.contains(at) }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    frames(2)
}

/** The window as the hardware renderer draws it (Compose layers are render nodes). */
fun screen(activity: Activity): Bitmap {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
    ShadowLooper.idleMainLooper()
    return bitmap
}

/** Saves [screen] as a PNG. */
fun save(activity: Activity, file: File) {
    file.outputStream().use { screen(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
}
