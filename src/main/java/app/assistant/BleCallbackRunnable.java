/*
 * Runs one peripheral action picked by kind: start, stop, read services when a GATT link exists,
 * or set the Waiting status with the adapter's name. Kind 2 and every kind above 3 do the same
 * guarded service read.
 */
package app.assistant;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import kotlin.text.StringsKt;

public final class BleCallbackRunnable implements Runnable {
    public final int           kind;
    public final BlePeripheral controller;

    public BleCallbackRunnable(BlePeripheral controller, int kind) {
        this.kind       = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:  controller.start(); return;
            case 1:  controller.stop();  return;
            case 2: {
                if (controller.gatt != null) {
                    controller.readServices();
                    return;
                }
                return;
            }
            case 3: {
                // Nothing is announced once a GATT connection exists or the status is already
                // Waiting, so repeated posts do not rewrite the message.
                if (controller.gatt != null || controller.statusFlow.getValue() == BluetoothStatus.Waiting) {
                    return;
                }
                String name = null;
                try {
                    // A null manager or a null adapter leaves name null, which yields the shorter
                    // waiting message.
                    BluetoothManager manager = controller.bluetoothManager;
                    if (manager != null) {
                        BluetoothAdapter adapter = manager.getAdapter();
                        if (adapter != null) name = adapter.getName();
                    }
                } catch (SecurityException e) {
                    controller.setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada");
                    return;
                } catch (Exception e) {
                    // adapter name unavailable
                }
                // A blank name is treated like a missing one, so the message falls back to the
                // text without a device name.
                if (name == null || StringsKt.isBlank(name)) name = null;
                // This runs after the catch blocks, except when the NoPermission status was
                // set there.
                controller.setStatus(BluetoothStatus.Waiting,
                    (name != null ? "Aguardando o iPhone — Ajustes › Bluetooth › \"" + name + "\"" : "Aguardando o iPhone"));
                return;
            }
            default: {
                if (controller.gatt != null) controller.readServices();
                return;
            }
        }
    }
}
