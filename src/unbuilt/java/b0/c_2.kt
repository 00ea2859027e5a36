/*
 * Dispatches on kind. Kind 0 halves the high 32 bits of ds.f.d(), read as a float, and draws
 * through a kind 0 d_2, which shifts by that amount and rotates 45 degrees. Kind 1 forwards value
 * into a g call. Any other kind throws IllegalArgumentException.
 */
package b0

import app.assistant.ChatMessage
import app.ui.SceneIcons

class c_2(val kind: Int, val value: Long) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val ds: g1.d_2 = o as g1.d_2
            val strokePx: Float = Float.fromBits((ds.f.d() shr 32).toInt()) / 2f
            val brush: j1.f_2 = be.b_2.s(ds, strokePx)
            ds.b(d_2(strokePx, brush, j1.m_2(5, value), 0))
        }
        1 -> { (o as j2.j_2).g(m0.c0_2.c, m0.b0_2(s0_2.Cursor, value, m0.a0_2.Middle, true)); Unit }
        else -> throw IllegalArgumentException(kind.toString())
    }
}
