package app.dispatch3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// One-argument callbacks bound to one state holder; `selector` picks the variant (the state
// setters 2 to 8; the others wait in src/unbuilt).
class StateSetter(
    val state: MutableState<Any?>,
    val selector: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (selector) {
            2 -> {
                state.value = value as LayoutCoordinates?
                Unit
            }
            3 -> {
                state.value = value as LayoutCoordinates?
                Unit
            }
            4 -> {
                state.value = value as LayoutCoordinates?
                Unit
            }
            5 -> {
                // This is a non-null cast, so a null value throws instead of clearing the state.
                state.value = value as String
                Unit
            }
            6 -> {
                // keeps the height (the low 32 bits of the packed size)
                state.value = (value as IntSize).height
                Unit
            }
            7 -> {
                state.value = value as String
                Unit
            }
            8 -> {
                state.value = value as String
                Unit
            }
            else -> null
        }
    }
}
