/*
 * Collects fixed Bluetooth LE identifiers (a service UUID, rx, tx and status characteristic UUIDs,
 * and the CCCD descriptor), a map from iOS bundle ids to display labels, and readShortLE, which
 * joins two bytes low byte first, so bytes 0x34, 0x12 give 0x1234.
 */
package app.assistant

import java.util.UUID

object BleConstants {
    @JvmField val serviceUuid: UUID = UUID.fromString("7905F431-B5CE-4E99-A40F-4B1E122D00D0")
    @JvmField val rxCharUuid: UUID = UUID.fromString("9FBF120D-6301-42D9-8C58-25E699A21DBD")
    @JvmField val txCharUuid: UUID = UUID.fromString("69D1D8F3-45E1-49A8-9821-9BBDFDAAD9D9")
    @JvmField val statusCharUuid: UUID = UUID.fromString("22EAC6E9-24D6-4BB5-BE44-B36ACE7C7BFB")

    /** Standard CCCD client-characteristic-configuration descriptor. */
    val descriptorUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /** Known iOS app bundle ids mapped to their display labels. */
    val phoneApps = mapOf(
        "net.whatsapp.WhatsApp" to "WhatsApp",
        "net.whatsapp.WhatsAppSMB" to "WhatsApp Business",
        "com.apple.MobileSMS" to "Mensagens",
        "ph.telegra.Telegraph" to "Telegram",
        "com.facebook.Messenger" to "Messenger",
        "com.burbn.instagram" to "Instagram",
        "com.apple.mobilephone" to "Telefone",
    )

    /** Reads an unsigned little-endian 16-bit value at [offset]. */
    fun readShortLE(d: ByteArray, offset: Int): Int =
        (d[offset].toInt() and 0xFF) or ((d[offset + 1].toInt() and 0xFF) shl 8)
}
