/*
 * Kotlin function object whose kind picks one GATT step on the peripheral: start service
 * discovery, set notifyEnabled and request a larger MTU, read services, or drain the queue. The
 * first two return whether the request was started; the others return Unit.
 */
package app.assistant;

import android.bluetooth.BluetoothGatt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BleConnectionTask implements Function0<Object> {
    public final int           kind;
    public final BlePeripheral controller;

    public BleConnectionTask(BlePeripheral controller, int kind) {
        this.kind       = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BluetoothGatt gatt = controller.gatt;
                if (gatt == null) return false;
                return gatt.discoverServices();
            }
            case 1: {
                controller.notifyEnabled = true;
                BluetoothGatt gatt = controller.gatt;
                // Asks for an MTU of 185; returns false when there is no connection.
                return gatt != null && gatt.requestMtu(185);
            }
            case 2:
                controller.readServices();
                return Unit.INSTANCE;
            default:
                controller.drainQueue();
                return Unit.INSTANCE;
        }
    }
}
