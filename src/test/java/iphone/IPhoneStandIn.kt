/*
 * Stand-in for the iPhone, the ANCS notification provider that the launcher's BlePeripheral talks
 * to (a device that can't be had on a build machine). It plays the phone's part through
 * Robolectric's Bluetooth shadows, so it lives in test code: it connects to the launcher's GATT
 * server, serves the ANCS service on the launcher's client connection, records the CCCD
 * subscriptions, sends Notification Source events and answers the Get Notification Attributes
 * command on Data Source with the message it was given, split into chunks of [chunkSize] bytes.
 */
package iphone

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothManager

class IPhoneStandIn(private val context: Context, name: String = "iPhone de Ana", address: String = "4C:57:CA:00:00:01") {
    private val manager = context.getSystemService(BluetoothManager::class.java)!!
    val device: BluetoothDevice = manager.adapter.getRemoteDevice(address)
    private val main = Handler(Looper.getMainLooper())

    /** The launcher's client connection to this phone, once it connected back. */
    var gatt: BluetoothGatt? = null
    private lateinit var launcher: BluetoothGattCallback
    /** False: connection attempts to the phone fail, as when it is out of range. */
    var reachable = true
    var chunkSize = 512
    /** False: the phone is not paired yet and accepts the launcher's createBond. */
    var bonded = true
        set(value) {
            field = value
            shadowOf(device).setBondState(if (value) BluetoothDevice.BOND_BONDED else BluetoothDevice.BOND_NONE)
            shadowOf(device).setCreatedBond(true)
        }
    val subscriptions = mutableListOf<UUID>()
    val commands = mutableListOf<ByteArray>()
    private val notifications = HashMap<Int, Array<String>>()

    private val service = BluetoothGattService(ANCS, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val notificationSource = characteristic(NOTIFICATION_SOURCE, BluetoothGattCharacteristic.PROPERTY_NOTIFY)
    private val controlPoint = characteristic(CONTROL_POINT, BluetoothGattCharacteristic.PROPERTY_WRITE)
    private val dataSource = characteristic(DATA_SOURCE, BluetoothGattCharacteristic.PROPERTY_NOTIFY)

    init {
        shadowOf(device).setName(name)
        bonded = true
        shadowOf(device).setGattConnectionInterceptor { launcherConnected(it) }
    }

    private fun characteristic(uuid: UUID, property: Int) =
        BluetoothGattCharacteristic(uuid, property, BluetoothGattCharacteristic.PERMISSION_WRITE).also {
            if (property == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                it.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
            }
            service.addCharacteristic(it)
        }

    /** The phone connects to the advertising launcher, which shows up in the server's callback. */
    fun connectTo(server: BluetoothGattServer) {
        check(shadowOf(manager.adapter.bluetoothLeAdvertiser).advertisementRequestCount > 0) { "nothing advertises" }
        shadowOf(manager).addDevice(BluetoothProfile.GATT_SERVER, BluetoothProfile.STATE_CONNECTED, device)
        shadowOf(server).notifyConnection(device)
    }

    /** The phone leaves the launcher's GATT server (the shadow can only clear its whole device list). */
    fun disconnectFrom(server: BluetoothGattServer) {
        ShadowBluetoothManager.reset()
        shadowOf(server).notifyDisconnection(device)
    }

    /** The user confirms the pairing on the phone; the system announces the bond. */
    fun confirmPairing() = context.sendBroadcast(
        Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED),
    )

    /** The launcher's link to the phone drops. */
    fun dropLink() = shadow().notifyDisconnection(device.address)

    /** A notification arrives on the phone: event "added" (0) on Notification Source. */
    fun post(uid: Int, appId: String, title: String, message: String, category: Int = 4, flags: Int = 0) {
        notifications[uid] = arrayOf(appId, title, "", message)
        val event = byteArrayOf(0, flags.toByte(), category.toByte(), 1) + le32(uid)
        main.post { launcher.onCharacteristicChanged(gatt!!, notificationSource, event) }
    }

    private fun shadow(): ShadowBluetoothGatt = shadowOf(gatt!!)

    private fun launcherConnected(gatt: BluetoothGatt) {
        this.gatt = gatt
        val shadow = shadowOf(gatt)
        launcher = shadow.gattCallback
        if (!reachable) {
            main.post { launcher.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED) }
            return
        }
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notificationSource)
        shadow.allowCharacteristicNotification(dataSource)
        // Sits between the stack and the launcher's callback to see its writes.
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) =
                launcher.onConnectionStateChange(g, status, newState)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = launcher.onMtuChanged(g, mtu, status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = launcher.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                subscriptions += d.characteristic.uuid
                launcher.onDescriptorWrite(g, d, status)
            }
            @Suppress("DEPRECATION")
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                commands += c.value
                launcher.onCharacteristicWrite(g, c, status)
                if (c.uuid == CONTROL_POINT) answer(c.value)
            }
        })
        main.post { shadow.notifyConnection(device.address) }
    }

    /** Get Notification Attributes (command 0): uid, then attribute ids, 1 to 3 with a u16 max length. */
    private fun answer(command: ByteArray) {
        if (command[0].toInt() != 0) return
        val uid = command.copyOfRange(1, 5)
        val attributes = notifications[le32(command, 1)] ?: return
        var record = byteArrayOf(0) + uid
        var i = 5
        while (i < command.size) {
            val id = command[i++].toInt()
            var text = attributes[id]
            if (id in 1..3) {
                val max = le16(command, i).also { i += 2 }
                while (text.toByteArray().size > max) text = text.dropLast(1)
            }
            val value = text.toByteArray()
            record += byteArrayOf(id.toByte()) + le16(value.size) + value
        }
        record.toList().chunked(chunkSize).forEach { chunk ->
            main.post { launcher.onCharacteristicChanged(gatt!!, dataSource, chunk.toByteArray()) }
        }
    }

    private fun le16(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte())
    private fun le32(v: Int) = le16(v) + le16(v shr 16)
    private fun le16(b: ByteArray, at: Int) = (b[at].toInt() and 0xFF) or ((b[at + 1].toInt() and 0xFF) shl 8)
    private fun le32(b: ByteArray, at: Int) = le16(b, at) or (le16(b, at + 2) shl 16)

    companion object {
        val ANCS: UUID = UUID.fromString("7905F431-B5CE-4E99-A40F-4B1E122D00D0")
        val NOTIFICATION_SOURCE: UUID = UUID.fromString("9FBF120D-6301-42D9-8C58-25E699A21DBD")
        val CONTROL_POINT: UUID = UUID.fromString("69D1D8F3-45E1-49A8-9821-9BBDFDAAD9D9")
        val DATA_SOURCE: UUID = UUID.fromString("22EAC6E9-24D6-4BB5-BE44-B36ACE7C7BFB")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
