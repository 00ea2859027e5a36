/*
 * Routes one argument into an ActionState. Selector 0 ignores it and returns a new
 * StateEffectResult over the state. Selector 1 passes a nullable DragEvent to the Mapper in
 * state.value. Any other selector passes a Float to that Mapper and returns the result as a Float.
 */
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
            else -> {
                val amount = value as Float
                val delegate = state.value as Mapper
                (delegate.invoke(amount) as Number).toFloat()
            }
        }
    }
}
