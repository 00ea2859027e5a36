package app.dispatch3

import android.bluetooth.BluetoothDevice
import android.os.Build
import app.assistant.BlePeripheral

/**
 * The BLE kinds of this group: 7 writes the ack to the iPhone, 8 asks whether the device is still
 * connected. The other kinds wait in src/unbuilt.
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            7 -> {
                val first = first as BlePeripheral
                val second = second as ByteArray
                // Stays 0 unless the connection and the characteristic both exist and the write is
                // accepted.
                var writeDataToServer = 0
                val gatt = first.gatt
                if (gatt != null) {
                    val characteristic = first.readCharacteristic
                    if (characteristic != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // On SDK 33 and later, a return of 0 from the write counts as
                            // success.
                            if (gatt.writeCharacteristic(characteristic, second, 2) == 0) {
                                writeDataToServer = 1
                            }
                        } else {
                            // The older call sends the value stored on the characteristic, so the
                            // write type and value must be set before writeCharacteristic.
                            characteristic.writeType = 2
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
                // Yields null when there is no Bluetooth manager; devices match by address only.
                first.bluetoothManager?.getConnectedDevices(8)?.any { it.address == second.address }
            }
            else -> null
        }
    }
}
