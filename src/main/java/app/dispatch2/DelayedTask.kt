package app.dispatch2

import android.bluetooth.BluetoothDevice
import app.assistant.BlePeripheral

/**
 * Reconnect posted by TaskRunnable type 2 after a lost link (kind 2, the only kind posted):
 * connects to the device again unless the peripheral stopped or already has a connection.
 * Unlike TaskRunnable type 3 it keeps retryCount, so the three-retry budget holds.
 */
class DelayedTask(val kind: Int, val peripheral: BlePeripheral, val device: BluetoothDevice) : Runnable {
    override fun run() {
        if (peripheral.running && peripheral.gatt == null) peripheral.connect(device)
    }
}
