package ui.content

import android.bluetooth.BluetoothGatt
import app.assistant.BlePeripheral

/**
 * Posted by BlePeripheral.runOnHandler (kind 1, the only kind posted): runs a GATT callback's
 * block on the handler only while [gatt] is still the peripheral's connection, so callbacks of a
 * closed connection are dropped.
 */
class GattOperationRunnable(
    val gatt: BluetoothGatt,
    val peripheral: BlePeripheral,
    val block: () -> Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (gatt === peripheral.gatt) block()
    }
}
