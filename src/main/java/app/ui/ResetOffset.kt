/*
 * Zeroes the shared drag offset at the start of every drag, whatever the kind, so totals never
 * carry over.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class ResetOffset(val drag: Ref.FloatRef, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as Offset
        when (kind) {
            0 -> drag.element = 0f
            1 -> drag.element = 0f
            else -> drag.element = 0f
        }
        return Unit
    }
}
