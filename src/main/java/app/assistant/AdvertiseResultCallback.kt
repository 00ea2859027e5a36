/*
 * Forwards the system's advertising start result to the peripheral by posting a runnable to its
 * handler, so it is handled on that handler's thread.
 */
package app.assistant

import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings

/** Advertising lifecycle callback — posts start success/failure to the peripheral's handler. */
class AdvertiseResultCallback(
    val service: BlePeripheral,
) : AdvertiseCallback() {
    override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
        service.handler.post(BleCallbackRunnable(service, 3))
    }

    override fun onStartFailure(errorCode: Int) {
        service.handler.post(AdvertisingCallbackRunnable(service, errorCode, 1))
    }
}
