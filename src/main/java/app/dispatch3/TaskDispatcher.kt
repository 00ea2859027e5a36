/*
 * Runs one of several small actions chosen by kind, using first and second as that action's two
 * arguments, each cast to the type that kind expects. Being a no-argument function, an instance
 * can be handed out as a callback and run later, and invoke does the casting and the work in one
 * step. Kinds 7 and 8 report a result, the other listed kinds return Unit, and an unknown kind
 * returns null. If first or second has the wrong type, the cast throws ClassCastException when
 * invoke runs, not when the instance is built.
 */
package app.dispatch3

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.os.Build
import androidx.compose.runtime.MutableState
import app.actions.PermissionResultCallback
import app.assistant.AppEntry
import app.assistant.AppSlot
import app.assistant.BlePeripheral
import app.assistant.ChatMessage
import app.assistant.ListenerState
import app.ui.ConversationState
import app.ui.HomeActions
import app.ui.HomeUiState
import app.ui.ScreenCallbacks
import app.ui.SettingsActions
import dev.quamerel.launcher.MainActivity
import kotlin.math.abs
import ui.compat.CompatUtils

/**
 * The app kinds of this group: 6 listens for a reply, 7 writes the ack to the iPhone, 8 asks
 * whether the device is still connected, 11 to 19 are UI callbacks (13 the media card's tap). The other kinds wait in
 * src/unbuilt.
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            6 -> {
                val first = first as MainActivity
                val second = second as String
                // The contact name in second ends a prompt prefix, which goes with the activity to
                // the permission callback.
                val voicePrompt = "Responda para $second: "
                // Recording starts only through the callback, so nothing is heard until the
                // RECORD_AUDIO request has been answered.
                first.askPermissions(
                    arrayOf("android.permission.RECORD_AUDIO"),
                    PermissionResultCallback(first, voicePrompt, 1)
                )
                Unit
            }

            7 -> {
                val first = first as BlePeripheral
                val second = second as ByteArray
                // Kept as 0 or 1 until the end. The branch returns false when there is no GATT
                // handle or no characteristic, or when the write is rejected.
                var writeDataToServer = 0
                val gatt = first.gatt
                if (gatt != null) {
                    val characteristic = first.readCharacteristic
                    if (characteristic != null) {
                        // From API 33 the write goes through CompatUtils, and only a status equal
                        // to BluetoothStatusCodes.SUCCESS counts as sent.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (CompatUtils.writeCharacteristic(gatt, characteristic, second) == BluetoothStatusCodes.SUCCESS) {
                                writeDataToServer = 1
                            }
                        } else {
                            // Older APIs need the write type and value set on the characteristic
                            // before gatt.writeCharacteristic queues it and reports acceptance as
                            // a Boolean.
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                            characteristic.value = second
                            writeDataToServer = if (gatt.writeCharacteristic(characteristic)) 1 else 0
                        }
                    }
                }
                writeDataToServer != 0
            }

            8 -> {
                val first = first as BlePeripheral
                val second = second as BluetoothDevice
                // Compares by address rather than by object identity. The result is a nullable
                // Boolean, and it is null when bluetoothManager is null.
                first.bluetoothManager?.getConnectedDevices(8)?.any { it.address == second.address }
            }
            11 -> {
                (first as (AppEntry) -> Any?).invoke(second as AppEntry)
                Unit
            }

            12 -> {
                val first = first as ConversationState
                val second = second as ScreenCallbacks
                (if (first.listening || first.speaking) second.stopOrPickCarPhoto else second.talkOrClose).invoke()
                Unit
            }

            13 -> {
                val first = first as HomeUiState
                val second = second as HomeActions
                (if (!first.hasMediaAccess) second.onRequestMediaAccess else second.onOpenMusic).invoke()
                Unit
            }

            15 -> {
                val first = first as () -> Any?
                val second = second as MutableState<Any?>
                // The state must hold a Number. A value of -120 gives 120 > 90, so the callback
                // runs and the value stays. A value of 45 is reset to 0.0f, and so is exactly 90.
                if (abs((second.value as Number).toFloat()) > 90.0f) first.invoke() else second.value = 0.0f
                Unit
            }

            16 -> {
                val first = first as ListenerState
                val second = second as ChatMessage
                first.onOpenMessage.invoke(second)
                Unit
            }

            17 -> {
                val first = first as ScreenCallbacks
                val second = second as AppSlot
                (first.confirmOrPickSlot as (AppSlot) -> Any?).invoke(second)
                Unit
            }

            18 -> {
                val first = first as SettingsActions
                val second = second as MutableState<Any?>
                first.saveApiKey.invoke(second.value as String)
                second.value = ""
                Unit
            }

            19 -> {
                val first = first as (String) -> Any?
                val second = second as MutableState<Any?>
                // Same read-then-clear order as kind 18, with a plain callback in place of
                // saveApiKey.
                first.invoke(second.value as String)
                second.value = ""
                Unit
            }

            else -> null
        }
    }
}
