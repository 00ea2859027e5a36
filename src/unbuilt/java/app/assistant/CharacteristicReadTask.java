package app.assistant;

import android.bluetooth.BluetoothGattCharacteristic;
import functions.Producer;

public final class CharacteristicReadTask implements Producer {
    public final int                         kind;
    public final BlePeripheral               controller;
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicReadTask(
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
        switch (kind) {
            case 0:
                return controller.subscribe(characteristic);
            default:
                return controller.subscribe(characteristic);
        }
    }
}
