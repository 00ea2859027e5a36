/*
 * One runnable that does one of three jobs chosen by kind: resume draining a peripheral's send
 * queue, react to a failed advertising start, or hand code to an IntConsumer.
 */
package app.assistant;

import android.bluetooth.le.AdvertiseCallback;

import java.util.function.IntConsumer;

public final class AdvertisingCallbackRunnable implements Runnable {
    public final int    kind;
    public final Object target;
    public final int    code;

    public AdvertisingCallbackRunnable(Object target, int code, int kind) {
        this.kind   = kind;
        this.target = target;
        this.code   = code;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BlePeripheral controller = (BlePeripheral) target;
                // Drains only while sending is on and generation still equals code, so a runnable
                // carrying an older generation does nothing.
                if (controller.sending && controller.generation == code) {
                    controller.drainQueue();
                }
                return;
            }
            case 1: {
                BlePeripheral controller = (BlePeripheral) target;
                controller.advertising = false;
                // 3: advertising already started; 1: advertise data too large
                if (code == AdvertiseCallback.ADVERTISE_FAILED_ALREADY_STARTED) {
                    // An already-started failure counts as success, so the flag is set back to
                    // true.
                    controller.advertising = true;
                } else if (code == AdvertiseCallback.ADVERTISE_FAILED_DATA_TOO_LARGE && controller.includeDeviceName) {
                    // Too-large data is retried through startAdvertising(false) only while
                    // includeDeviceName is true; otherwise it falls to the error status.
                    controller.startAdvertising(false);
                } else {
                    controller.setStatus(BluetoothStatus.Error, "Falha ao anunciar BLE (código " + code + ")");
                }
                return;
            }
            default: {
                ((IntConsumer) target).accept(code);
                return;
            }
        }
    }
}
