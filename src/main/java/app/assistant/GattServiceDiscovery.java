/*
 * Handles GATT results for the peripheral. Kind 0 reacts to a failed step: authentication errors
 * restart bonding, any other error just drains the queue. Kind 1 handles service discovery: on
 * success it caches the write, read and notify characteristics from the app's service, then either
 * queues enabling notifications on two of them or, if any is missing, asks to bond or resets with
 * a message.
 */
package app.assistant;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GattServiceDiscovery implements Function0<Object> {
    public final int           kind;
    public final int           code;
    public final BlePeripheral controller;

    /**
     * Argument order selects the behavior: controller first gives kind 0.
     */
    public GattServiceDiscovery(BlePeripheral controller, int code) {
        this.kind       = 0;
        this.controller = controller;
        this.code       = code;
    }

    /**
     * Code first gives kind 1, the service discovery handler.
     */
    public GattServiceDiscovery(int code, BlePeripheral controller) {
        this.kind       = 1;
        this.code       = code;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int error = code;
                if (controller.isAuthError(error)) {
                    controller.retryBond();
                } else {
                    // A non-authentication error drains the queue instead of retrying the bond.
                    controller.drainQueue();
                }
                return Unit.INSTANCE;
            }
            default: {
                int error = code;
                if (error == BluetoothGatt.GATT_SUCCESS) {
                    BluetoothGatt gatt = controller.gatt;
                    BluetoothGattService service = null;
                    if (gatt != null) {
                        // A missing connection or a missing service leaves all three
                        // characteristics null, which leads to the bonding branch below.
                        service = gatt.getService(BleConstants.serviceUuid);
                    }
                    BluetoothGattCharacteristic rx  = null;
                    BluetoothGattCharacteristic tx  = null;
                    BluetoothGattCharacteristic ancs = null;
                    if (service != null) {
                        rx   = service.getCharacteristic(BleConstants.rxCharUuid);
                        tx   = service.getCharacteristic(BleConstants.txCharUuid);
                        ancs = service.getCharacteristic(BleConstants.statusCharUuid);
                    }
                    controller.writeCharacteristic  = rx;
                    controller.readCharacteristic   = tx;
                    controller.notifyCharacteristic = ancs;
                    // The queue is drained before the characteristics are checked, so pending work
                    // moves on whichever branch follows.
                    controller.drainQueue();

                    BluetoothGattCharacteristic w = controller.writeCharacteristic;
                    BluetoothGattCharacteristic n = controller.notifyCharacteristic;
                    if (w == null || n == null || controller.readCharacteristic == null) {
                        BluetoothDevice device = controller.remoteDevice;
                        if (device != null) {
                            int state = controller.getBondState(device);
                            // 12 == BluetoothDevice.BOND_BONDED
                            if (state != BluetoothDevice.BOND_BONDED && controller.bondAttempts < 2) {
                                controller.bondAttempts++;
                                controller.bonding = true;
                                // Waiting is set before createBond, so a SecurityException from it
                                // overwrites the status with NoPermission.
                                controller.setStatus(BluetoothStatus.Waiting, "Confirme o pareamento no iPhone");
                                try {
                                    device.createBond();
                                } catch (SecurityException e) {
                                    controller.setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada");
                                } catch (Exception e) {
                                    // ignore
                                }
                            } else {
                                String name = controller.getDeviceName(device);
                                controller.resetWithStatus(name.concat(" não oferece o ANCS — esqueça o aparelho no iPhone e pareie de novo"));
                            }
                        }
                    } else {
                        // Notifications on the notify characteristic are queued before the write
                        // one, with task kinds 0 and 1.
                        controller.enqueue(new EnableNotificationsTask(controller, n, 0));
                        controller.enqueue(new EnableNotificationsTask(controller, w, 1));
                    }
                } else if (controller.isAuthError(error)) {
                    controller.retryBond();
                } else {
                    controller.drainQueue();
                    // Drains before resetting, and the message carries the raw GATT status, e.g.
                    // status 133 ends the text with "(133)".
                    controller.resetWithStatus("Falha ao ler os serviços do iPhone (" + error + ")");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
