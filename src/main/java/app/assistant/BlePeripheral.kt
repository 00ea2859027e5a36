/*
 * Runs the phone's Bluetooth LE peripheral role: it opens a GATT server, advertises a service
 * UUID, then connects back to the remote device as a GATT client and turns notification data into
 * a list of PhoneMessage objects held in Compose state. Bluetooth work is serialized through
 * pendingOps, where drainQueue runs producers one at a time and the sending flag keeps enqueue
 * from starting a second one. The generation counter is bumped on every reset, so a value captured
 * by an earlier posted runnable no longer matches the current one. start and stop hop to the main
 * looper before touching any state, and release tears everything down in reverse order.
 */
package app.assistant

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import app.actions.BluetoothStateReceiver
import app.dispatch3.TaskDispatcher
import dev.quamerel.launcher.MainActivity
import java.util.UUID
import ui.content.GattOperationRunnable

class BlePeripheral(activity: MainActivity) {

    val context = activity.applicationContext
    /**
     * Status and status text are written together only through setStatus, so observers see a
     * matching pair.
     */
    @JvmField val statusFlow = mutableStateOf(BluetoothStatus.Off)
    val statusTextFlow = mutableStateOf("Desligado")
    val messagesFlow = mutableStateOf(emptyList<PhoneMessage>())
    
    val handler = Handler(Looper.getMainLooper())
    @JvmField val bluetoothManager = context.getSystemService(BluetoothManager::class.java)

    /**
     * Each producer's result is compared with true by drainQueue; true means an operation was
     * started, and any other result, including an exception, moves on to the next producer.
     */
    val pendingOps = ArrayDeque<() -> Any?>()
    @JvmField var sending = false
    @JvmField var generation = 0

    /**
     * Uids announced without flag bit 4; onMessage fires only for a parsed record whose uid is
     * still in this set, and the uid is removed as it fires.
     */
    val pendingIds = HashSet<Int>()
    /**
     * Latest cmd byte per uid from rx events, copied into PhoneMessage.categoryId when the record
     * arrives (0 if none was seen).
     */
    val statusById = HashMap<Int, Int>()

    var running = false
    @JvmField var advertising = false
    @JvmField var remoteDevice: BluetoothDevice? = null

    var gattServer: BluetoothGattServer? = null
    var advertiser: BluetoothLeAdvertiser? = null

    @JvmField var gatt: BluetoothGatt? = null
    @JvmField var writeCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField var readCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField var notifyCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Bytes from status-characteristic chunks that have not yet formed a complete record.
     */
    var receiveBuffer = ByteArray(0)

    @JvmField var bonding = false
    private val BOND_MAX_ATTEMPTS = 2
    /**
     * Counts retryBond attempts; it is not reset in resetConnection, so it carries across
     * reconnects.
     */
    @JvmField var bondAttempts = 0

    var retryCount = 0
    @JvmField var notifyEnabled = false

    /**
     * Called for each newly completed message that was still pending; exceptions it throws are
     * swallowed.
     */
    var onMessage: ((PhoneMessage) -> Any?)? = null
    var receiverRegistered = false

    /**
     * Clears client-side state but leaves the GATT server, the advertiser and remoteDevice alone;
     * the generation bump makes the value held by any posted runnable stale.
     */
    fun resetConnection() {
        pendingOps.clear()
        sending = false
        generation++
        gatt?.let {
            try { it.disconnect() } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada") } catch (_: Exception) {}
            try { it.close() } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada") } catch (_: Exception) {}
        }
        gatt = null
        writeCharacteristic = null
        readCharacteristic = null
        notifyCharacteristic = null
        receiveBuffer = ByteArray(0)
        pendingIds.clear()
        statusById.clear()
        bonding = false
        notifyEnabled = false
    }

    /**
     * Any failure to read the bond state counts as BOND_NONE, so callers fall through to bonding.
     */
    fun getBondState(device: BluetoothDevice): Int {
        return (try {
            device.bondState
        } catch (e: SecurityException) {
            setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada")
            null
        } catch (e: Exception) {
            null
        }) ?: BluetoothDevice.BOND_NONE
    }

    /**
     * Checks run from cheapest to costliest and stop at the first failure: permissions (API 31+
     * only), adapter presence, enabled state, advertiser support, then opening the server. Nothing
     * is stored until the server opens, so a later call can retry.
     */
    fun startServer() {
        if (!running || gattServer != null) return
        if (Build.VERSION.SDK_INT >= 31) {
            val missing = listOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE")
                .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            if (missing.isNotEmpty()) {
                setStatus(BluetoothStatus.NoPermission, "Permita o acesso ao Bluetooth")
                return
            }
        }
        val manager = bluetoothManager
        val adapter = manager?.adapter
        if (manager == null || adapter == null) {
            setStatus(BluetoothStatus.Error, "Central sem Bluetooth")
            return
        }
        val isEnabled = try { adapter.isEnabled } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada"); null } catch (_: Exception) { null }
        if (isEnabled != true) {
            setStatus(BluetoothStatus.BluetoothOff, "Ligue o Bluetooth da central")
            return
        }
        val bleAdvertiser = try { adapter.bluetoothLeAdvertiser } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada"); null } catch (_: Exception) { null }
        if (bleAdvertiser == null) {
            setStatus(BluetoothStatus.Error, "A central não anuncia BLE (modo periférico)")
            return
        }
        val server = try {
            manager.openGattServer(context, gattServerCallback)
        } catch (e: SecurityException) {
            setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada")
            null
        } catch (_: Exception) { null }
        if (server == null) {
            setStatus(BluetoothStatus.Error, "Não foi possível abrir o servidor GATT")
            return
        }
        gattServer = server
        advertiser = bleAdvertiser
        startAdvertising(true)
    }

    /**
     * Advertising is stopped first because startAdvertising returns early while the advertising
     * flag is still set.
     */
    fun resetWithStatus(text: String) {
        resetConnection()
        remoteDevice = null
        if (!running || gattServer == null) return
        setStatus(BluetoothStatus.Waiting, "$text — aguardando o iPhone")
        if (advertising) {
            try { advertiser?.stopAdvertising(advertiseCallback) } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada") } catch (_: Exception) {}
        }
        advertising = false
        startAdvertising(includeDeviceName = true)
    }

    /**
     * A producer added while another operation is in flight waits until drainQueue is called
     * again.
     */
    fun enqueue(producer: () -> Any?) {
        pendingOps.addLast(producer)
        if (!sending) drainQueue()
    }

    // Runs queued operations until one starts; a timeout guards the started one
    fun drainQueue() {
        // Each drain takes a new generation, so only the runnable posted for the most recent
        // started operation carries the current value.
        sending = false
        val gen = ++generation
        while (pendingOps.isNotEmpty()) {
            if (invokeSafely(pendingOps.removeFirst()) == true) {
                sending = true
                val timeoutRunnable = AdvertisingCallbackRunnable(this, gen, 0)
                handler.postDelayed(timeoutRunnable, 6000L)
                break
            }
        }
    }

    fun invokeSafely(block: () -> Any?): Any? {
        return try { block() } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada"); null } catch (_: Exception) { null }
    }

    /**
     * Calls from other threads are reposted to the main handler, so all state changes happen on
     * one thread.
     */
    fun start() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(BleCallbackRunnable(this, 0))
            return
        }
        running = true
        if (!receiverRegistered) {
            val filter = IntentFilter()
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED")
            // If registration throws, receiverRegistered stays false and the next start tries
            // again.
            val registerAttempt = runCatching { ContextCompat.registerReceiver(context, stateReceiver, filter, ContextCompat.RECEIVER_EXPORTED) }
            receiverRegistered = registerAttempt.isSuccess
        }
        startServer()
    }

    /**
     * Clearing running first makes startServer and resetWithStatus do nothing while teardown is
     * under way.
     */
    fun stop() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(BleCallbackRunnable(this, 1))
            return
        }
        running = false
        release()
        if (receiverRegistered) {
            runCatching { context.unregisterReceiver(stateReceiver) }
        }
        receiverRegistered = false
        setStatus(BluetoothStatus.Off, "Desligado")
    }

    fun setStatus(status: BluetoothStatus, text: String) {
        statusFlow.value = status
        statusTextFlow.value = text
    }

    val stateReceiver = BluetoothStateReceiver(this, 2)

    val advertiseCallback = AdvertiseResultCallback(this)

    /**
     * The advertising flag only records that startAdvertising returned without throwing; the
     * outcome is reported later to advertiseCallback.
     */
    fun startAdvertising(includeDeviceName: Boolean) {
        val currentAdvertiser = advertiser ?: return
        if (advertising) return
        
        val settings = AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
            .setConnectable(true)
            .setTimeout(0)
            .build()
            
        val dataBuilder = AdvertiseData.Builder()
            .setIncludeDeviceName(false)
            .setIncludeTxPowerLevel(false)
            
        // From API 31 the UUID is sent as a service solicitation; older versions list it as an
        // offered service.
        if (Build.VERSION.SDK_INT >= 31) {
            dataBuilder.addServiceSolicitationUuid(ParcelUuid(BleConstants.serviceUuid))
        } else {
            dataBuilder.addServiceUuid(ParcelUuid(BleConstants.serviceUuid))
        }
        
        val advertiseData = dataBuilder.build()
        
        // The device name goes only in the scan response, which keeps the main advertisement
        // small.
        val scanResponse = AdvertiseData.Builder()
            .setIncludeDeviceName(includeDeviceName)
            .build()
            
        this.includeDeviceName = includeDeviceName
        
        advertising = try {
            currentAdvertiser.startAdvertising(settings, advertiseData, scanResponse, advertiseCallback)
        } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada"); null } catch (_: Exception) { null } != null
    }

    @JvmField var includeDeviceName = true

    val gattServerCallback = GattServerCallback(this)

    /**
     * Connects with autoConnect false over LE; if connectGatt returns null or throws, remoteDevice
     * is cleared so no half-open link is kept.
     */
    fun connect(device: BluetoothDevice) {
        remoteDevice = device
        notifyEnabled = false
        setStatus(BluetoothStatus.Waiting, "Conectando a ${getDeviceName(device)}…")
        gatt = try {
            device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada"); null } catch (_: Exception) { null }
        if (gatt == null) remoteDevice = null
    }

    // GATT statuses that point to missing authentication, authorization or encryption
    fun isAuthError(status: Int): Boolean {
        return status == 5 || status == 8 || status == 15 || status == 137
    }

    val gattCallback = GattClientCallback(this)

    /**
     * Drops queued work. When notifications are not yet on, task 1 is queued ahead of task 0.
     */
    fun readServices() {
        pendingOps.clear()
        sending = false
        generation++
        setStatus(BluetoothStatus.Waiting, "Lendo serviços de ${getDeviceName(remoteDevice)}…")
        if (!notifyEnabled) enqueue(BleConnectionTask(this, 1))
        enqueue(BleConnectionTask(this, 0))
    }

    fun runOnHandler(gatt: BluetoothGatt, block: () -> Any?) {
        handler.post(GattOperationRunnable(gatt, this, block, 1))
    }

    /**
     * Returns false if there is no client, the local subscribe fails, or the characteristic lacks
     * the descriptor. From API 33 the status code is compared with GATT_SUCCESS; older versions
     * return the deprecated boolean.
     */
    fun enableNotifications(characteristic: BluetoothGattCharacteristic): Boolean {
        val currentGatt = gatt ?: return false
        if (!currentGatt.setCharacteristicNotification(characteristic, true)) return false
        val descriptor = characteristic.getDescriptor(BleConstants.descriptorUuid) ?: return false
        val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        return if (Build.VERSION.SDK_INT >= 33) {
            currentGatt.writeDescriptor(descriptor, value) == BluetoothGatt.GATT_SUCCESS
        } else {
            descriptor.value = value
            @Suppress("DEPRECATION")
            currentGatt.writeDescriptor(descriptor)
        }
    }

    // Command 0 with the little-endian uid, followed by a fixed tail
    fun sendAck(uid: Int) {
        // Unset bytes (5, 8 and 11) stay zero. For uid 0x01020304, bytes 1..4 are 04 03 02 01.
        val buf = ByteArray(12)
        buf[0] = 0x00
        buf[1] = uid.toByte()
        buf[2] = (uid shr 8).toByte()
        buf[3] = (uid shr 16).toByte()
        buf[4] = (uid shr 24).toByte()
        buf[6] = 1
        buf[7] = 0x40
        buf[9] = 3
        buf[10] = (-16).toByte()
        enqueue(TaskDispatcher(7, this, buf))
    }

    fun onCharacteristicData(characteristic: UUID, value: ByteArray) {
        // Only rx and status characteristics are handled; any other UUID is ignored.
        if (characteristic == BleConstants.rxCharUuid) {
            // Event layout: type, flags, cmd, one skipped byte, 32-bit uid
            if (value.size < 8) return
            val type = value[0].toInt() and 0xFF
            val flags = value[1].toInt() and 0xFF
            val cmd = value[2].toInt() and 0xFF
            // The uid is the half read at offset 4 ORed with the half at offset 6 shifted left 16;
            // halves 1 and 2 give 1 | 0x20000 = 131073.
            val uid = BleConstants.readShortLE(value, 4) or (BleConstants.readShortLE(value, 6) shl 16)
            
            // Type 0: the cmd is stored, uids without flag bit 4 are marked pending, and an ack
            // goes out for those or for cmd 4.
            if (type == 0x00) {
                statusById[uid] = cmd
                if ((flags and 4) == 0) pendingIds.add(uid)
                if ((flags and 4) == 0 || cmd == 4) sendAck(uid)
            } else if (type == 0x01) {
                val currentMessages = messagesFlow.value
                val messageExists = currentMessages.any { it.uid == uid }
                if (messageExists) {
                    statusById[uid] = cmd
                    sendAck(uid)
                }
            } else if (type == 0x02) {
                pendingIds.remove(uid)
                statusById.remove(uid)
                val currentMessages = messagesFlow.value
                val messageExists = currentMessages.any { it.uid == uid }
                if (messageExists) {
                    val messages = messagesFlow.value
                    val filteredMessages = ArrayList<PhoneMessage>()
                    for (msg in messages) {
                        if (!(msg.uid == uid)) filteredMessages.add(msg)
                    }
                    messagesFlow.value = filteredMessages
                }
            }
        } else {
            if (characteristic != BleConstants.statusCharUuid) return
            
            // Chunks are joined; stale data older than 3 s is dropped first
            val now = SystemClock.elapsedRealtime()
            // Because lastChunkTime starts at 0, the first chunk normally clears the buffer as
            // well.
            if (now - lastChunkTime > 3000L) receiveBuffer = ByteArray(0)
            lastChunkTime = now
            
            val oldBuffer = receiveBuffer
            val newBuffer = oldBuffer.copyOf(oldBuffer.size + value.size)
            System.arraycopy(value, 0, newBuffer, oldBuffer.size, value.size)
            receiveBuffer = newBuffer
            
            // Record: 0, 32-bit uid, then three fields of (type, 16-bit length, bytes)
            while (receiveBuffer.isNotEmpty()) {
                // A leading byte other than 0 cannot start a record, so the whole buffer is
                // discarded instead of being searched for a resync point.
                if (receiveBuffer[0].toInt() == 0) {
                    if (receiveBuffer.size < 5) break
                    val uid = BleConstants.readShortLE(receiveBuffer, 1) or (BleConstants.readShortLE(receiveBuffer, 3) shl 16)
                    val fields = HashMap<Int, String>()
                    var offset = 5
                    var fieldIndex = 0
                    var parsedSuccessfully = false
                    
                    // Each field takes 3 + length bytes; with fields of length 3, 5 and 0, the
                    // record ends at offset 5 + 6 + 8 + 3 = 22.
                    while (fieldIndex < 3 && offset + 3 <= receiveBuffer.size) {
                        val fieldType = receiveBuffer[offset].toInt() and 0xFF
                        val fieldLen = BleConstants.readShortLE(receiveBuffer, offset + 1)
                        if (offset + 3 + fieldLen > receiveBuffer.size) break
                        // A repeated field type overwrites the earlier value, but it still counts
                        // toward the three fields.
                        fields[fieldType] = String(receiveBuffer, offset + 3, fieldLen, Charsets.UTF_8)
                        offset += fieldLen + 3
                        fieldIndex++
                        if (fieldIndex == 3) parsedSuccessfully = true
                    }
                    
                    val parsedMessage = if (parsedSuccessfully) {
                        val appId = fields[0] ?: ""
                        // Unknown app ids are named from their last dotted segment with its first
                        // letter uppercased, so "com.example.mail" becomes "Mail". An id ending in
                        // '.' gives a blank segment and falls back to the id itself.
                        val appName = BleConstants.phoneApps[appId] ?: run {
                            val lastSegment = appId.substringAfterLast('.')
                            val displayName = if (lastSegment.isNotEmpty()) {
                                lastSegment[0].toString().uppercase() + lastSegment.substring(1)
                            } else lastSegment
                            if (displayName.isBlank()) appId else displayName
                        }
                        PhoneMessage(
                            uid = uid,
                            appId = appId,
                            appName = appName,
                            title = (fields[1] ?: "").trim(),
                            text = (fields[3] ?: "").trim(),
                            categoryId = statusById[uid] ?: 0,
                            time = System.currentTimeMillis()
                        )
                    } else null
                    
                    // An incomplete record leaves the buffer untouched, so the next chunk can
                    // complete it.
                    if (parsedMessage == null) break
                    receiveBuffer = receiveBuffer.copyOfRange(offset, receiveBuffer.size)
                    val wasPending = pendingIds.remove(parsedMessage.uid)
                    
                    val allMessages = messagesFlow.value
                    val filteredList = ArrayList<PhoneMessage>()
                    for (msg in allMessages) {
                        if (!(msg.uid == parsedMessage.uid)) filteredList.add(msg)
                    }
                    // The newest message goes first and any older copy with the same uid is
                    // removed, so each uid appears once.
                    val finalCombinedList = listOf(parsedMessage) + filteredList
                    
                    // Only the 30 newest entries are kept.
                    messagesFlow.value = finalCombinedList.take(30)
                    
                    if (wasPending) {
                        runCatching { onMessage?.invoke(parsedMessage) }
                    }
                } else {
                    receiveBuffer = ByteArray(0)
                    break
                }
            }
        }
    }

    var lastChunkTime = 0L

    /**
     * With BOND_MAX_ATTEMPTS at 2, the third call gives up and resets instead of bonding again. An
     * already bonded device gets a delayed callback instead of createBond.
     */
    fun retryBond() {
        pendingOps.clear()
        sending = false
        generation++
        val device = remoteDevice ?: return
        if (bondAttempts >= BOND_MAX_ATTEMPTS) {
            resetWithStatus("O iPhone recusou o acesso — esqueça o aparelho no iPhone e pareie de novo")
            return
        }
        bondAttempts++
        if (getBondState(device) == BluetoothDevice.BOND_BONDED) {
            handler.postDelayed(BleCallbackRunnable(this, 2), 1500L)
            return
        }
        bonding = true
        setStatus(BluetoothStatus.Waiting, "Confirme o pareamento no iPhone")
        try { device.createBond() } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada") } catch (_: Exception) {}
    }

    /**
     * Removing every pending callback first stops timeouts and retries from firing against state
     * that is being torn down.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        resetConnection()
        remoteDevice = null
        if (advertising) {
            try { advertiser?.stopAdvertising(advertiseCallback) } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada") } catch (_: Exception) {}
        }
        advertising = false
        advertiser = null
        gattServer?.let {
            try { it.close() } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada") } catch (_: Exception) {}
        }
        gattServer = null
    }

    /**
     * On API 30+ the user-set alias wins over the device name; null, blank or unreadable names
     * fall back to "iPhone".
     */
    fun getDeviceName(device: BluetoothDevice?): String {
        if (device == null) return "iPhone"
        val name = try {
            (if (Build.VERSION.SDK_INT >= 30) device.alias else null) ?: device.name
        } catch (e: SecurityException) { setStatus(BluetoothStatus.NoPermission, "Permissão de Bluetooth negada"); null } catch (_: Exception) { null }
        if (name != null) {
            if (!name.isBlank()) return name
        }
        return "iPhone"
    }
}
