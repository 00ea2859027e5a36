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
     * Type 0 delivers a parsed result, 1 reports a sender failure, 2 and 3 handle peripheral
     * events; any other type forwards to a held sender.
     */
    override fun run() {
        when (type) {
            0 -> {
                val registry = target as ResultRegistry
                val value = (callback as ResultWrapper<*>).value
                // Results for request codes with no registered key are dropped.
                val key = registry.requestCodeToKey[code] ?: return
                val entry = registry.keyToCallback[key]
                val handler = entry?.callback
                if (handler != null) {
                    // remove() is true only while the key is still launched, so each launch
                    // delivers at most once.
                    val shouldDispatch = registry.launchedKeys.remove(key)
                    if (shouldDispatch) handler.handle(value)
                } else {
                    // With no callback yet, the parsed value is kept for a later registration and
                    // the raw pending entry is discarded.
                    registry.pendingResults.remove(key)
                    registry.parsedPendingResults.put(key, value)
                }
            }
            1 -> {
                val registry = target as ResultRegistry
                val exception = callback as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                // Result code 0 with the exception in the extras.
                registry.dispatchResult(code, 0, intent)
            }
            2 -> {
                val gatt = target as BluetoothGatt
                val peripheral = callback as BlePeripheral
                // A stale connection is only closed once it reports the disconnected state.
                if (gatt !== peripheral.gatt) {
                    if (code == 0) {
                        try { gatt.close() } catch (error: Throwable) { captureFailure(error) }
                    }
                    return
                }
                // Code 2 leads to bonding or service discovery; every other code is handled as a
                // lost connection.
                if (code == 2) {
                    peripheral.bondAttempts = 0
                    val device = peripheral.remoteDevice ?: return
                    when (peripheral.getBondState(device)) {
                        BluetoothDevice.BOND_BONDED -> peripheral.readServices()
                        BluetoothDevice.BOND_BONDING -> {
                            peripheral.bonding = true
                            peripheral.setStatus(BluetoothStatus.Waiting, "Confirme o pareamento no iPhone")
                        }
                        else -> {
                            peripheral.bonding = true
                            peripheral.setStatus(BluetoothStatus.Waiting, "Confirme o pareamento no iPhone")
                            val started = try {
                                device.createBond()
                            } catch (error: SecurityException) {
                                peripheral.setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada")
                                null
                            } catch (error: Exception) {
                                null
                            }
                            // started is null after an exception and false when createBond
                            // refuses; either way services are read without a bond.
                            if (started != true) {
                                peripheral.bonding = false
                                peripheral.readServices()
                            }
                        }
                    }
                } else {
                    val device = peripheral.remoteDevice
                    peripheral.resetConnection()
                    val disconnected = if (device != null) {
                        peripheral.invokeSafely(TaskDispatcher(8, peripheral, device)) == true
                    } else {
                        false
                    }
                    // At most three retries, 1500 ms apart: after the third, retryCount is 3 and
                    // the next loss resets with a status.
                    if (peripheral.running && device != null && disconnected && peripheral.retryCount < 3) {
                        peripheral.retryCount++
                        peripheral.handler.postDelayed(DelayedTask(2, peripheral, device), 1500L)
                    } else {
                        peripheral.resetWithStatus("Conexão perdida")
                    }
                }
            }
            3 -> {
                val peripheral = target as BlePeripheral
                val device = callback as BluetoothDevice
                when (code) {
                    2 -> {
                        // A new connection starts only when none exists and the peripheral is
                        // running; the retry budget restarts.
                        if (peripheral.gatt == null && peripheral.running) {
                            peripheral.retryCount = 0
                            BlePeripheral.connect(peripheral, device)
                        }
                    }
                    // Events for a device other than the current remote device are ignored.
                    0 -> if (device.address == peripheral.remoteDevice?.address) {
                        peripheral.resetWithStatus("iPhone desconectado")
                    }
                }
            }
            else -> {
                val holder = target as CallbackHolder
                val sender = holder.callback as ResultSender
                sender.send(code, callback)
            }
        }
    }

    /**
     * These constructors fix the type at 3 and 2.
     */
    constructor(code: Int, peripheral: BlePeripheral?, device: BluetoothDevice?) : this(code, 3, peripheral, device)

    constructor(
        gatt: BluetoothGatt?,
        peripheral: BlePeripheral?,
        code: Int,
        gattCallback: GattClientCallback?
    ) : this(code, 2, gatt, peripheral)
}
