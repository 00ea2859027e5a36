/*
 * Posts each GATT server connection-state change, with its device and new state, to the manager's
 * handler as a TaskRunnable.
 */
package app.assistant

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattServerCallback
import app.dispatch2.TaskRunnable

class GattServerCallback(private val manager: BlePeripheral) : BluetoothGattServerCallback() {
        override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
            manager.handler.post(TaskRunnable(newState, manager, device))
        }
    }
