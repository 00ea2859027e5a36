/*
 * Turns a frame time into a play time for the target transition, returning early while
 * transition.g() is true.
 */
package app.ui

import kotlin.math.roundToLong

class AnimationFrameHandler(
    val target: Any?,
    val amount: Float,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            else -> {
                val transition = target as m.z0_2
                val frame = p1 as Long
                if (transition.g()) return Unit
                val start = transition.g
                if (start.h() == Long.MIN_VALUE) {
                    start.i(frame)
                    (transition.a.g as q0.d1_2).value = true
                }
                // Elapsed time is divided by amount and rounded: 1000 at amount 2 gives 500.
                // Amount 0 leaves it as is and passes true to h.
                var playTime = frame - start.h()
                val frac = amount
                if (frac != 0f) {
                    playTime = (playTime.toDouble() / frac).roundToLong()
                }
                if (transition.b == null) transition.f.i(playTime)
                transition.h(playTime, frac == 0f)
            }
        }
        return Unit
    }
}
