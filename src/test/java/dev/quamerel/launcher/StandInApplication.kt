package dev.quamerel.launcher

import android.app.Application
import stubs.AndroidKeyStoreStandIn

/**
 * The application of every test and run (robolectric.properties): a device has its Android Keystore
 * before any app starts, so the stand-in is installed here, where SecretStore finds it.
 */
class StandInApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AndroidKeyStoreStandIn.install()
    }
}
