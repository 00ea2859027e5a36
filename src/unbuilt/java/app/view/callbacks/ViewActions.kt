/*
 * Runs one of four small callbacks chosen by kind, with one shared instance per kind in the
 * companion. Kind 0 posts an UpdateRunnable built from the status's update onto the status's
 * handler. The other kinds only cast their argument and do nothing else.
 */
package app.view.callbacks

import android.view.View

import content.Chat
import layout.Event

class ViewActions(
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(it: Any?): Any? {
        // Every kind returns Unit. A non-null argument of the wrong type throws ClassCastException
        // at its cast, even in the kinds that do nothing with it.
        when (kind) {
            0 -> {
                val view = it as BleStatus
                val handler = view.handler
                val update = view.update
                handler.post(UpdateRunnable(update, 1))
            }
            1 -> {
                it as Event?
            }
            2 -> {
                it as Chat?
            }
            else -> {
                it as View?
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val postToHandler = ViewActions(0)

        @JvmField
        val ignoreResult = ViewActions(1)

        @JvmField
        val ignoreLabel = ViewActions(2)

        @JvmField
        val viewNoop = ViewActions(3)
    }
}
