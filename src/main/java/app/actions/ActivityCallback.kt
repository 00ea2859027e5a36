package app.actions

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import android.provider.Settings
import dev.quamerel.launcher.MainActivity

/**
 * MainActivity's argument-free callbacks, selected by [kind]: 1 wakes from the rest screen, 2
 * picks a favourite contact, 5 listens for the driver's answer, 7 cycles night mode (auto, yes,
 * no), 8 toggles the motion effects, 9 and 10 open the Wi-Fi and Bluetooth settings, 11 rests now,
 * 12 closes the quick panel, 20 dismisses the message panel.
 */
class ActivityCallback(val activity: MainActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        val activity = this.activity
        when (kind) {
            1 -> activity.setResting(false)
            2 -> activity.contactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
            5 -> activity.askPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), PermissionResultCallback(activity, "", 1))
            7 -> activity.nightOverride.value = when (activity.nightOverride.value) { null -> true; true -> false; false -> null }
            8 -> activity.prefs.setSpeedReactive(!activity.prefs.speedReactive.value)
            9 -> activity.openSettings(Settings.ACTION_WIFI_SETTINGS)
            10 -> activity.openSettings(Settings.ACTION_BLUETOOTH_SETTINGS)
            11 -> activity.setResting(true)
            12 -> activity.controlsOpen.value = false
            20 -> activity.pendingMessage.value = null
        }
    }
}
