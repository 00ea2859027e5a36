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
      // Reset the activity's state, then bump the wake count.
      1 -> (target as MainActivity).apply {
        setSheetState(SheetState.Hidden)
        homePage.intValue = 0
        setResting(false)
        speed.resetTrip()
        wakeCount.intValue = wakeCount.intValue + 1
      }
      else -> {
        val peripheral = target as BlePeripheral
        when (intent.action) {
          BluetoothAdapter.ACTION_STATE_CHANGED -> when (
            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
          ) {
            // TURNING_OFF is handled like OFF, so release runs as soon as the adapter starts going
            // down. A missing EXTRA_STATE (-1) matches no branch.
            BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF ->
              peripheral.apply {
                release()
                if (running) setStatus(BluetoothStatus.BluetoothOff, "Ligue o Bluetooth da central")
              }
            BluetoothAdapter.STATE_ON ->
              if (peripheral.running) peripheral.startServer()
          }
          // Bond transitions of the connected device: on success continue after a short
          // delay, on failure report it and drop the GATT connection.
          BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
            // Below API 34 the untyped extra is kept only if it is a BluetoothDevice, so an extra
            // of any other type gives null and the broadcast is ignored.
            val dev = (if (Build.VERSION.SDK_INT >= 34) {
              intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
            } else {
              intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE)
                .takeIf { BluetoothDevice::class.java.isInstance(it) }
            }) as BluetoothDevice?
            if (dev != null && dev.address == peripheral.remoteDevice?.address && peripheral.bonding) {
              // A missing bond-state extra defaults to BOND_NONE and counts as a failed pairing;
              // BOND_BONDING matches no branch.
              when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)) {
                BluetoothDevice.BOND_BONDED -> {
                  // Cleared before posting, so a repeated BONDED broadcast for this device fails
                  // the bonding check and can't schedule the callback twice.
                  peripheral.bonding = false
                  peripheral.handler.postDelayed(BleCallbackRunnable(peripheral, 4), 800)
                }
                BluetoothDevice.BOND_NONE -> {
                  // Capture the device before resetWithStatus runs.
                  val deadDevice = peripheral.remoteDevice
                  peripheral.resetWithStatus("Pareamento não concluído — tente de novo no iPhone")
                  if (deadDevice != null) {
                    try {
                      // A SecurityException is reported as missing permission; any other exception
                      // is swallowed.
                      peripheral.gattServer?.cancelConnection(deadDevice)
                    } catch (e: SecurityException) { peripheral.setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada") } catch (e: Exception) {}
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
