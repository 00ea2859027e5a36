package app.ui

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class DragHandler(
    val drag: Ref.FloatRef,
    val scope: PointerInputScope,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        p1 as PointerInputChange
        val delta = p2 as Float
        when (kind) {
            // Deltas are divided by the scope's density before being added, so SwipeAction's
            // thresholds are in those units, not raw deltas.
            0 -> drag.element += delta / scope.density
            1 -> drag.element += delta / scope.density
            else -> drag.element += delta / scope.density
        }
        return Unit
    }
}
