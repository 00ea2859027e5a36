package app.assistant

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

/**
 * Handles the result of a descriptor write: on success reports Connected once the RX
 * characteristic's descriptor is written and drains the queue; a retryable failure
 * retries bonding, any other failure drains the queue and reports an error.
 */
class DescriptorNotifyTask(
    val status: Int,
    val descriptor: BluetoothGattDescriptor,
    val service: BlePeripheral,
) : () -> Unit {
    override fun invoke() {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Only the RX descriptor marks the link Connected. Other descriptors just move the
            // queue on.
            if (descriptor.characteristic.uuid == BleConstants.rxCharUuid) {
                // A successful write resets the bond retry count.
                service.bondAttempts = 0
                service.setStatus(BluetoothStatus.Connected, "Conectado a ${service.getDeviceName(service.remoteDevice)}")
            }
            service.drainQueue()
        } else {
            // A retryable failure leaves the queue alone and hands over to the bond retry.
            if (service.isAuthError(status)) {
                service.retryBond()
            } else {
                // A non-retryable failure still drains the queue before the error is reported.
                service.drainQueue()
                service.setStatus(BluetoothStatus.Error, "O iPhone recusou as notificações ($status)")
            }
        }
    }
}
