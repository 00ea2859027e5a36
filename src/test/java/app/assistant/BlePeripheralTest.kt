/*
 * Drives BlePeripheral through Robolectric's Bluetooth shadows, with IPhoneStandIn on the phone
 * side. linkUp grants both permissions, enables the adapter, starts the peripheral and connects
 * the phone to its GATT server. It idles the main looper after each step, so posted callbacks run
 * in order. The tests check the status text, the subscription order, the command sent for a new
 * notification, chunk reassembly, the 30-message cap, the retry schedule after a lost link, and
 * that nothing is advertised without permission.
 */
package app.assistant

import android.Manifest
import android.bluetooth.BluetoothManager
import android.os.Looper
import dev.quamerel.launcher.MainActivity
import iphone.IPhoneStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlePeripheralTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
    private val adapter = activity.getSystemService(BluetoothManager::class.java)!!.adapter
    private val phone = IPhoneStandIn(activity)
    private val ble = BlePeripheral(activity)
    private val received = mutableListOf<PhoneMessage>()
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Each idle runs whatever the previous step posted, so start has finished before gattServer is
     * read.
     */
    private fun linkUp() {
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
        )
        shadowOf(adapter).setEnabled(true)
        ble.onMessage = { received += it }
        ble.start()
        looper.idle()
        phone.connectTo(ble.gattServer!!)
        looper.idle()
    }

    @Test
    fun advertisesConnectsSubscribesAndDeliversANewMessage() {
        linkUp()
        assertEquals("Conectado a iPhone de Ana", ble.statusTextFlow.value)
        // The order is asserted: DATA_SOURCE is subscribed before NOTIFICATION_SOURCE.
        assertEquals(listOf(IPhoneStandIn.DATA_SOURCE, IPhoneStandIn.NOTIFICATION_SOURCE), phone.subscriptions)

        phone.post(0x01020304, "net.whatsapp.WhatsApp", "Ana", "Chego em 5 min")
        looper.idle()
        // The expected command is compared as a list because arrays compare by identity.
        val getAttributes = byteArrayOf(0, 4, 3, 2, 1, 0, 1, 64, 0, 3, -16, 0)
        assertEquals(getAttributes.toList(), phone.commands.single().toList())
        // time is zeroed on the received copy because the test does not control it.
        val message = PhoneMessage(0x01020304, "net.whatsapp.WhatsApp", "WhatsApp", "Ana", "Chego em 5 min", 4, 0)
        assertEquals(listOf(message), received.map { it.copy(time = 0) })
    }

    @Test
    fun anUnpairedPhoneIsAskedToPairAndItsServicesAreReadOnceBonded() {
        phone.bonded = false
        linkUp()
        assertEquals("Confirme o pareamento no iPhone", ble.statusTextFlow.value)
        phone.confirmPairing()
        // Only after the phone confirms pairing and 800 ms of looper time pass does the status
        // reach the connected text.
        looper.idleFor(Duration.ofMillis(800))
        assertEquals("Conectado a iPhone de Ana", ble.statusTextFlow.value)
    }

    @Test
    fun chunkedRecordsAreReassembledAndTheNewestThirtyKept() {
        linkUp()
        // Six-byte chunks spread one record over many notifications, yet exactly one whole message
        // must arrive.
        phone.chunkSize = 6
        phone.post(1, "org.example.chat", "Bia", "Mensagem longa o bastante para vários pedaços")
        looper.idle()
        // The bundle id "org.example.chat" arrives with the app name "Chat".
        assertEquals("Chat: Mensagem longa o bastante para vários pedaços", received.single().let { "${it.appName}: ${it.text}" })

        (2..31).forEach { phone.post(it, "com.apple.MobileSMS", "Caio", "n $it") }
        looper.idle()
        // 31 messages were posted and 30 are kept, newest first: uid 31 heads the list, so uid 1
        // was dropped.
        assertEquals(30, ble.messagesFlow.value.size)
        assertEquals(31, ble.messagesFlow.value.first().uid)
    }

    @Test
    fun aLostLinkRetriesThreeTimesWhileThePhoneStaysOnTheServerThenShowsConexaoPerdida() {
        linkUp()
        // Each connection attempt adds a BluetoothGatt to the device's shadow, so the list size
        // counts attempts, the first connection included.
        val attempts = { shadowOf(phone.device).bluetoothGatts.size }
        phone.reachable = false
        phone.dropLink()
        looper.idle()
        // Worked timing: 1499 ms shows no new attempt and one more ms does, so each retry comes
        // 1500 ms after the previous one; three retries take the count from 1 to 4.
        repeat(3) {
            looper.idleFor(Duration.ofMillis(1499))
            assertEquals(1 + it, attempts())
            looper.idleFor(Duration.ofMillis(1))
            assertEquals(2 + it, attempts())
        }
        // After the third failed retry the status switches, and no further attempt follows even 5
        // s later.
        assertEquals("Conexão perdida — aguardando o iPhone", ble.statusTextFlow.value)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(4, attempts())

        // A phone that reconnects and then disconnects cleanly gets a different status from the
        // lost-link case.
        phone.reachable = true
        phone.connectTo(ble.gattServer!!)
        looper.idle()
        phone.disconnectFrom(ble.gattServer!!)
        looper.idle()
        assertEquals("iPhone desconectado — aguardando o iPhone", ble.statusTextFlow.value)
    }

    @Test
    fun withoutBluetoothPermissionNothingIsAdvertised() {
        shadowOf(adapter).setEnabled(true)
        ble.start()
        looper.idle()
        assertEquals("Permita o acesso ao Bluetooth", ble.statusTextFlow.value)
        assertNull(ble.gattServer)
        assertEquals(0, shadowOf(adapter.bluetoothLeAdvertiser).advertisementRequestCount)
    }
}
