package dev.quamerel.launcher

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.service.notification.StatusBarNotification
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
import app.assistant.NotificationUtils
import dev.quamerel.launcher.data.MediaListenerService
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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
 * would keep Compose from asking for frames in the next test. What outlives an activity (the
 * notification state, the iPhone link) is cleared first, so the next test starts without it.
 */
fun closeScreens() {
    resetNotifications()
    started.forEach { it.get().ancs.stop() }
    frames(2)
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

/** Semantics nodes on screen, in semantics order, once the layout is up to date (lazy lists place their items). */
fun nodes(view: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        out += node
        node.children.forEach(::walk)
    }
    laidOut(view).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return out
}

/** Texts on screen, in semantics order. */
fun texts(view: View): List<String> = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/**
 * Touches (x, y) of the window: a tap, or a long press. Compose times the long press with the
 * coroutines' own clock, which is the real one here, so the press is held for real.
 */
fun tap(view: View, x: Float, y: Float, long: Boolean = false) {
    laidOut(view)
    val start = SystemClock.uptimeMillis()
    fun send(action: Int) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    send(MotionEvent.ACTION_DOWN)
    frames(1)
    if (long) repeat(40) {
        Thread.sleep(40)
        frames(1)
    }
    send(MotionEvent.ACTION_UP)
    frames(10)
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

/** Drags from ([x], [y]) by [dy] px down and [dx] px right in small steps and holds still before lifting, so nothing flings. */
fun drag(view: View, x: Float, y: Float, dy: Float, dx: Float = 0f) {
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int, part: Float) {
        val event = MotionEvent.obtain(start, start + step * 16L, action, x + dx * part, y + dy * part, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        frames(1)
    }
    touch(MotionEvent.ACTION_DOWN, 0, 0f)
    for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step, step / 20f)
    frames(20)
    touch(MotionEvent.ACTION_UP, 41, 1f)
    frames(10)
}

/** Types [text] into the first text field on screen. */
fun type(view: View, text: String) {
    nodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    frames(3)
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

/** Saves [screen] as a PNG, and returns it. */
fun save(activity: Activity, file: File): Bitmap =
    screen(activity).also { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

/** The Compose roots under [view], laid out: Robolectric draws no frame, where Compose lays out what changed. */
private fun laidOut(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
    is ViewGroup -> (0 until view.childCount).flatMap { laidOut(view.getChildAt(it)) }
    else -> emptyList()
}

/** Posts a notification of [pkg] to the listener [service], which rebuilds the notification state. */
fun postTo(service: MediaListenerService, pkg: String, id: Int, build: Notification.Builder.() -> Unit): StatusBarNotification {
    val n = Notification.Builder(service, "c").apply(build).build()
    val sbn = StatusBarNotification(pkg, pkg, id, null, 0, 0, n, Process.myUserHandle(), null, System.currentTimeMillis())
    shadowOf(service).addActiveNotification(sbn)
    service.onNotificationPosted(sbn)
    return sbn
}

/** A reply action with a text input, as messaging apps put on their notifications. */
fun replyAction(service: MediaListenerService, action: String): Notification.Action =
    Notification.Action.Builder(null, "Responder", PendingIntent.getBroadcast(service, 0, Intent(action), PendingIntent.FLAG_MUTABLE))
        .addRemoteInput(RemoteInput.Builder("reply_text").build()).build()

/** Clears what the notification listener left in NotificationUtils (it outlives one test); before closeScreens, whose frames apply it. */
fun resetNotifications() {
    NotificationUtils.messages.value = emptyList()
    NotificationUtils.seenKeys.clear()
    NotificationUtils.replyActions.clear()
    NotificationUtils.contentFlow.value = null
    NotificationUtils.flagFlow.value = null
    NotificationUtils.permissionFlow.value = emptyMap()
}

/**
 * Runs frames while other threads work (a stand-in answers, the geocoder looks up), until [done],
 * then one frame more, so the screen shows what made it true; fails after 10 s, or after [tries]
 * frames 10 ms apart.
 */
fun waitUntil(tries: Int = Int.MAX_VALUE, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    repeat(tries) {
        if (done()) {
            frames(1)
            return
        }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        frames(1)
    }
    check(done()) { "timed out" }
}
