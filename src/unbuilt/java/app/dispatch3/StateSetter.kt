package app.dispatch3

import functions.Mapper
import geometry.DragEvent
import layout.Coordinates
import runtime.ActionState
import runtime.ContextHolder
import units.PackedSize

// One-argument callbacks bound to one state holder; `selector` picks the variant.
class StateSetter(
    val state: ActionState,
    val selector: Int
) : Mapper {
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> {
                val scope = value as ContextHolder?
                StateEffectResult(state, 1)
            }
            1 -> {
                val position = value as DragEvent?
                (state.value as Mapper).invoke(position)
                lang.Unit
            }
            2 -> {
                state.value = value as Coordinates?
                lang.Unit
            }
            3 -> {
                state.value = value as Coordinates?
                lang.Unit
            }
            4 -> {
                state.value = value as Coordinates?
                lang.Unit
            }
            5 -> {
                // This is a non-null cast, so a null value throws instead of clearing the state.
                state.value = value as String
                lang.Unit
            }
            6 -> {
                // keeps the low 32 bits of the packed size
                state.value = ((value as PackedSize).packed and 0xffffffffL).toInt()
                lang.Unit
            }
            7 -> {
                state.value = value as String
                lang.Unit
            }
            8 -> {
                state.value = value as String
                lang.Unit
            }
            else -> {
                // The value must be a non-null Float, and the delegate must return a Number. Its
                // result is converted to Float and returned.
                val amount = value as Float
                val delegate = state.value as Mapper
                (delegate.invoke(amount) as Number).toFloat()
            }
        }
    }
}
