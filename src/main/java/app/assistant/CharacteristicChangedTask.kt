package app.assistant

import java.util.UUID

/** Passes a characteristic's UUID and bytes on to the peripheral. */
class CharacteristicChangedTask(
    val service: BlePeripheral,
    val uuid: UUID?,
    val bytes: ByteArray,
    val arity: Int,
) : () -> Unit {
    override fun invoke() {
        when (arity) {
            // A null uuid throws NullPointerException when the task runs, whatever the arity.
            0 -> service.onCharacteristicData(uuid!!, bytes)
            else -> service.onCharacteristicData(uuid!!, bytes)
        }
    }
}
