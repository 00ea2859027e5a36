/*
 * Runs peripheral events that were posted as tasks, all acting on a shared BlePeripheral. Type 2
 * reacts to a GATT connection state code: once connected it checks the bond and then reads
 * services or waits for pairing, and on any other code it resets and may post a delayed retry.
 * Type 3 starts a connection or tears one down for the matching device. The two secondary
 * constructors fix the type and fill target and callback.
 */
package app.dispatch2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import app.assistant.BlePeripheral
import app.assistant.BluetoothStatus
import app.assistant.GattClientCallback
import app.dispatch3.TaskDispatcher

/** One runnable for several kinds of posted tasks; [type] selects which one runs. */
class TaskRunnable(
    val code: Int,
    val type: Int,
    val target: Any?,
    val callback: Any?
) : Runnable {
    /**
     * Types 2 and 3 handle peripheral events; the other types (library result dispatch) wait in
     * src/unbuilt.
     */
    override fun run() {
        // Any type other than 2 or 3 does nothing here.
        when (type) {
            2 -> {
                val gatt = target as BluetoothGatt
                val peripheral = callback as BlePeripheral
                // A stale connection is only closed once it reports the disconnected state.
                if (gatt !== peripheral.gatt) {
                    // Code 0 is BluetoothProfile.STATE_DISCONNECTED; on any other code the stale
                    // handle is left as it is.
                    if (code == 0) {
                        runCatching { gatt.close() }
                    }
                    return
                }
                // Code 2 is STATE_CONNECTED; every other code, disconnected included, takes the
                // connection-loss path below.
                if (code == 2) {
                    // The bond attempt counter is reset even when there is no remote device and
                    // the method returns at once.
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
                            // started is null when createBond threw and false when it was refused.
                            // Only true means pairing began, so anything else clears bonding and
                            // reads services without a bond. A SecurityException sets the
                            // NoPermission status before that fallback.
                            val started = try {
                                device.createBond()
                            } catch (error: SecurityException) {
                                peripheral.setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada")
                                null
                            } catch (error: Exception) {
                                null
                            }
                            if (started != true) {
                                peripheral.bonding = false
                                peripheral.readServices()
                            }
                        }
                    }
                } else {
                    // The device is read before resetConnection runs, so the retry targets the
                    // device this connection had.
                    val device = peripheral.remoteDevice
                    peripheral.resetConnection()
                    val disconnected = if (device != null) {
                        peripheral.invokeSafely(TaskDispatcher(8, peripheral, device)) == true
                    } else {
                        false
                    }
                    // A retry needs a running peripheral, a device, a true result from the
                    // dispatched task and spare budget. With retryCount at 0, 1 or 2, a retry is
                    // posted 1500 ms later; at 3, the peripheral is reset with a lost-connection
                    // status.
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
                        // A connection starts only when no GATT handle exists and the peripheral
                        // is running, and the retry budget starts again from zero. Codes other
                        // than 2 and 0 are ignored.
                        if (peripheral.gatt == null && peripheral.running) {
                            peripheral.retryCount = 0
                            peripheral.connect(device)
                        }
                    }
                    // Only a disconnect of the device currently held resets the peripheral; events
                    // for other addresses are dropped.
                    0 -> if (device.address == peripheral.remoteDevice?.address) {
                        peripheral.resetWithStatus("iPhone desconectado")
                    }
                }
            }
        }
    }

    /**
     * Builds a type 3 task with the peripheral as target and the device as callback.
     */
    constructor(code: Int, peripheral: BlePeripheral?, device: BluetoothDevice?) : this(code, 3, peripheral, device)

    /**
     * Builds a type 2 task with the GATT handle as target and the peripheral as callback;
     * gattCallback is not stored.
     */
    constructor(
        gatt: BluetoothGatt?,
        peripheral: BlePeripheral?,
        code: Int,
        gattCallback: GattClientCallback?
    ) : this(code, 2, gatt, peripheral)
}
