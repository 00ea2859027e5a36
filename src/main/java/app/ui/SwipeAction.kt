/*
 * Acts on a finished drag by its total offset in density-scaled units. Kind 0 swipes left or right
 * past 60, and kind 1 picks page 1 or page 0 past 80. Other kinds only return to page 0.
 */
package app.ui

import kotlin.jvm.internal.Ref

class SwipeAction(
    val drag: Ref.FloatRef,
    val actions: HomeActions,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val f = drag.element
                // Bounds are strict: exactly -60 does nothing.
                if (f < -60f) {
                    actions.onSwipeLeft.invoke()
                } else if (f > 60f) {
                    actions.onSwipeRight.invoke()
                }
            }
            1 -> {
                val select = actions.onSelectPage
                val f = drag.element
                if (f < -80f) {
                    select.invoke(1)
                } else if (f > 80f) {
                    select.invoke(0)
                }
            }
            else -> {
                if (drag.element > 80f) actions.onSelectPage.invoke(0)
            }
        }
        return Unit
    }
}
