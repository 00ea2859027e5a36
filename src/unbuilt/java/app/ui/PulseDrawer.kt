package app.ui

class PulseDrawer(
    val pulse: PulseState?,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val layer = p1 as j1.k0_2
                // The scale grows 7% per unit of level, so level 1 gives 1.07.
                val f = pulse!!.level.h() * 0.07f + 1f
                layer.h(f)
                layer.q(f)
                layer.y(j1.p_2.g(0.32f, 0.45f))
            }
            else -> {
                val c = p1 as l1.d_2
                val v = if (pulse != null) pulse.level.h() else 0f
                // The inner stop moves inward as level rises: 0.55 at 0 and 0.47 at 1.
                val c1 = Pair(0.55f - 0.08f * v, j1.t_2(j1.t_2.f))
                val c2 = Pair(1f, j1.t_2(j1.t_2.b(v * 0.12f + 0.6f, j1.t_2.b)))
                val s = c.d()
                // Size holds width in the high 32 bits and height in the low. The gradient centers
                // at 42% width and 55% height, with radius 0.75 width.
                val width = Float.fromBits((s shr 32).toInt())
                val height = Float.fromBits((s and 0xffffffffL).toInt())
                val brush = a1.j_2.j(
                    arrayOf(c1, c2),
                    (width * 0.42f).toRawBits().toLong() shl 32 or ((height * 0.55f).toRawBits().toLong() and 0xffffffffL),
                    width * 0.75f,
                )
                l1.d_2.V(c, brush, 0L, 0L, 0f, null, 0, 126)
            }
        }
        return Unit
    }
}
