/*
 * Defers a task until the window draws. execute stores the task and forces a redraw, and onDraw
 * runs it. run then detaches the draw listener once the activity reports it has loaded, or once
 * ten seconds after construction have passed.
 */
package app.dispatch2

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import dev.quamerel.launcher.MainActivity
import java.util.concurrent.Executor

/**
 * Runs a submitted task on the next draw of the activity's window and stops
 * listening for draws once loading is reported or the timeout has passed.
 */
class FirstDrawExecutor(
    val activity: MainActivity
) : ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Only the latest task is kept; a second execute before a draw replaces the first.
     */
    var task: Runnable? = null
    var listening = false
    /**
     * This is fixed at construction, so the ten seconds count from creation, not from attachTo.
     */
    val timeoutAt = SystemClock.uptimeMillis() + 10_000L

    fun attachTo(view: View) {
        // The flag keeps the listener from being added twice.
        if (listening) return
        listening = true
        view.viewTreeObserver.addOnDrawListener(this)
    }

    override fun execute(runnable: Runnable) {
        task = runnable
        val decorView = activity.window.decorView
        if (listening) {
            // invalidate must run on the main thread; from other threads, postInvalidate schedules
            // the redraw.
            if (Looper.myLooper() == Looper.getMainLooper()) decorView.invalidate() else decorView.postInvalidate()
        } else {
            decorView.postOnAnimation(androidx.lifecycle.b0_2(this, 1))
        }
    }

    override fun onDraw() {
        val command = task
        if (command != null) {
            command.run()
            task = null
            val ready = activity.loadState.value
            val decoded = synchronized(ready.lock) { ready.loaded }
            // Removal goes through a posted run because ViewTreeObserver forbids removing an
            // OnDrawListener from inside onDraw.
            if (decoded) {
                listening = false
                activity.window.decorView.post(this)
            }
        } else {
            // With no task pending, the listener stays attached until the timeout, then detaches.
            if (SystemClock.uptimeMillis() <= timeoutAt) return
            listening = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
