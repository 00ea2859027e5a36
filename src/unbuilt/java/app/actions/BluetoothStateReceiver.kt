package app.actions

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.assistant.AppSearch
import app.assistant.BleCallbackRunnable
import app.assistant.BlePeripheral
import app.assistant.BluetoothStatus
import app.dispatch2.Api34Intents
import dev.quamerel.launcher.MainActivity

/** Shared receiver for the launcher's broadcasts; [kind] selects the handler and
 *  [target] is the object it acts on (a [MainActivity] or a [BlePeripheral]). */
class BluetoothStateReceiver(
    val target: Any,
    val kind: Int,
) : BroadcastReceiver() {
  /**
   * kind must match target's type: 0 and 1 need a MainActivity, any other value a BlePeripheral,
   * or the cast throws ClassCastException.
   */
  override fun onReceive(context: Context, intent: Intent) {
    when (kind) {
      // Refresh the list of launchable apps.
      0 -> {
        val activity = target as MainActivity
        activity.apps.value = AppSearch.listLaunchableApps(activity)
      }
      // Reset the activity's state, then bump the counter.
      1 -> (target as MainActivity).apply {
        setLoadState(LoadState.Initial)
        homeCount.setIntValue(0)
        setBusy(false)
        speed.resetTrip()
        counter.setIntValue(counter.getIntValue() + 1)
      }
    }
  }
}
