/*
 * Wraps a peripheral's notification subscription as a Kotlin Function0. The call is stored at
 * construction and runs only on invoke, which hands back whatever
 * BlePeripheral.enableNotifications returns.
 */
package app.assistant;

import android.bluetooth.BluetoothGattCharacteristic;
import kotlin.jvm.functions.Function0;

public final class EnableNotificationsTask implements Function0<Object> {
    public final int                         kind;
    public final BlePeripheral               controller;
    public final BluetoothGattCharacteristic characteristic;

    public EnableNotificationsTask(
            BlePeripheral controller,
            BluetoothGattCharacteristic characteristic,
            int kind) {
        this.kind           = kind;
        this.controller     = controller;
        this.characteristic = characteristic;
    }

    /**
     * Both kinds subscribe to the same characteristic. kind only marks which enqueue site created
     * the task.
     */
    @Override
    public final Object invoke() {
        // Any kind other than 0 falls to default, so an unexpected value still subscribes exactly
        // as kind 0 does.
        switch (kind) {
            case 0:
                return controller.enableNotifications(characteristic);
            default:
                return controller.enableNotifications(characteristic);
        }
    }
}
