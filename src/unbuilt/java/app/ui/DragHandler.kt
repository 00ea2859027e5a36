package app.ui

import kotlin.jvm.internal.Ref

class DragHandler(
    val drag: Ref.FloatRef,
    val scope: v1.v_2,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        p1 as v1.s_2
        val parameterPrimary = p2 as Float
        when (kind) {
            // Deltas are divided by the scope's a() before being added, so SwipeAction's
            // thresholds are in those units, not raw deltas.
            0 -> drag.element += parameterPrimary / (scope as v1.g0_2).a()
            1 -> drag.element += parameterPrimary / (scope as v1.g0_2).a()
            else -> drag.element += parameterPrimary / (scope as v1.g0_2).a()
        }
        return Unit
    }
}
