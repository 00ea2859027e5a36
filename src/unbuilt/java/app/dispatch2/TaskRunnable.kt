/*
 * Delivers activity results and sender callbacks as posted tasks. Type 0 routes a parsed result to
 * its registered callback or stores it, type 1 turns a sender failure into a result intent, and
 * every other type forwards to a held ResultSender.
 */
package app.dispatch2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.content.IntentSender
import app.assistant.BlePeripheral
import app.assistant.BluetoothStatus
import app.assistant.GattClientCallback
import app.dispatch3.TaskDispatcher
import app.holder.CallbackHolder
import app.result.ResultWrapper
import app.sender.ResultSender
import app.util.captureFailure

/** One runnable for several kinds of posted tasks; [type] selects which one runs. */
class TaskRunnable(
    val code: Int,
    val type: Int,
    val target: Any?,
    val callback: Any?
) : Runnable {
    /**
     * Type 0 delivers a parsed result, 1 reports a sender failure; any other type forwards to a
     * held sender. Types 2 and 3 (peripheral events) are in
     * src/main/java/app/dispatch2/TaskRunnable.kt.
     */
    override fun run() {
        when (type) {
            0 -> {
                val registry = target as ResultRegistry
                val value = (callback as ResultWrapper<*>).value
                // A request code with no registered key drops the result.
                val key = registry.requestCodeToKey[code] ?: return
                val entry = registry.keyToCallback[key]
                val handler = entry?.callback
                if (handler != null) {
                    // remove returns true only if the key was launched and removes it, so each
                    // launch delivers at most once.
                    val shouldDispatch = registry.launchedKeys.remove(key)
                    if (shouldDispatch) handler.handle(value)
                } else {
                    // With no callback yet, the raw pending entry is replaced by the parsed value.
                    registry.pendingResults.remove(key)
                    registry.parsedPendingResults.put(key, value)
                }
            }
            1 -> {
                val registry = target as ResultRegistry
                val exception = callback as IntentSender.SendIntentException
                // The exception travels in an intent with the sender request action and extra, so
                // the receiver sees it as an ordinary result.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                // Result code 0 is Activity.RESULT_CANCELED.
                registry.dispatchResult(code, 0, intent)
            }
            else -> {
                val holder = target as CallbackHolder
                val sender = holder.callback as ResultSender
                // code and callback are passed through unchanged; if holder.callback is not a
                // ResultSender, the cast throws.
                sender.send(code, callback)
            }
        }
    }
}
