/*
 * Turns each GATT client callback into a task object and hands it to the BlePeripheral manager
 * instead of doing the work inside the callback. Most callbacks go through manager.runOnHandler
 * together with the gatt they came from. Connection-state changes are posted straight to
 * manager.handler. Notified characteristic values are copied before they are queued, so the task
 * that runs later keeps its own array.
 */
package app.assistant

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Build
import app.dispatch2.TaskRunnable

class GattClientCallback(private val manager: BlePeripheral) : BluetoothGattCallback() {
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray
        ) {
            // The task runs later on the handler, so it takes its own copy rather than the array
            // the stack passed in.
            val valueCopy = value.copyOf()
            val uuid = characteristic.uuid
            manager.runOnHandler(gatt, CharacteristicChangedTask(manager, uuid, valueCopy, 0))
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            // On API 33 and later the value-carrying overload above handles notifications, so this
            // guard keeps one notification from queuing a second task.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                characteristic.value?.let { value ->
                    val valueCopy = value.copyOf()
                    val uuid = characteristic.uuid
                    manager.runOnHandler(
                        gatt,
                        CharacteristicChangedTask(
                            manager,
                            uuid,
                            valueCopy,
                            1
                        )
                    )
                }
            }
        }

        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            // A write completion is passed on to GattServiceDiscovery with only its status. The
            // characteristic itself is dropped.
            manager.runOnHandler(gatt, GattServiceDiscovery(manager, status))
        }

        /**
         * Unlike the other callbacks, this one skips runOnHandler and posts a TaskRunnable that
         * also carries this callback object.
         */
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Post the original, unmodified gatt.
            manager.handler.post(TaskRunnable(gatt, manager, newState, this))
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            // The descriptor and its write status go to DescriptorNotifyTask.
            manager.runOnHandler(gatt, DescriptorNotifyTask(status, descriptor, manager))
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            // The new mtu and the status are not passed on. The task only learns that the change
            // happened.
            manager.runOnHandler(gatt, BleConnectionTask(manager, 3))
        }

        override fun onServiceChanged(gatt: BluetoothGatt) {
            manager.runOnHandler(gatt, BleConnectionTask(manager, 2))
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            manager.runOnHandler(gatt, GattServiceDiscovery(status, manager))
        }
    }
