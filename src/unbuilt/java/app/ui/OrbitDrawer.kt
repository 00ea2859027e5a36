package app.ui

class OrbitDrawer(
    val phase: Long,
    val state: ConversationState,
    scale: m.a0_2,
    val pulse: q0.k2_2,
    alpha: m.a0_2,
) : (Any?) -> Any {
    val scale: q0.k2_2 = scale
    val alpha: q0.k2_2 = alpha

    override fun invoke(p1: Any?): Any {
        p1 as l1.d_2
        val center = p1.u0()
        val r = i1.e_2.c(p1.d()) / 2f
        // At scale 1 this gives 0.84; pulse 1 then adds 0.16 in the next step, so breathe reaches
        // 1.0.
        val grown = (scale.value as Number).toFloat() * 0.06f + 0.78f
        val breathe = grown + (pulse.value as Number).toFloat() * 0.16f
        val cyan = j1.t_2(j1.t_2.b((pulse.value as Number).toFloat() * 0.3f + 0.3f, phase))
        val violet = j1.t_2(j1.t_2.f)
        l1.d_2.A0(p1, a1.j_2.i(listOf(cyan, violet), center, r), r, center, 120)
        val a = (alpha.value as Number).toFloat()
        val sb = p1.q0()
        val sc = sb.i()
        // The canvas is saved here and restored in the finally block.
        sb.e().m()
        val c1 = j1.t_2.c
        // At breathe 1.0 the glow covers 72% of the radius.
        val glowRadius = r * breathe * 0.72f
        // The canvas is saved before the try, so the restore in finally runs even if drawing the
        // glow throws.
        try {
            (sb.a as a1.p_2).l(a, center)
            val glowColors = listOf(
                j1.t_2(phase),
                j1.t_2(j1.p_2.n(phase, c1, 0.60f)),
                j1.t_2(j1.p_2.n(phase, j1.p_2.d(4285238527L), 0.50f)),
                j1.t_2(phase),
            )
            val glowBrush = j1.q0_2(center, glowColors)
            l1.d_2.A0(p1, glowBrush, glowRadius, center, 120)
        } finally {
            l.z0_2.v(sb, sc)
        }
        val innerColors = listOf(
            j1.t_2(j1.t_2.b(0.55f, c1)),
            j1.t_2(j1.t_2.f),
        )
        val innerBrush = a1.j_2.i(
            innerColors,
            i1.b_2.d(
                center,
                (0.18f * r).toRawBits().toLong() shl 32 or (0xffffffffL and (0.22f * r).toRawBits().toLong()),
            ),
            r * 0.5f,
        )
        l1.d_2.A0(p1, innerBrush, glowRadius, center, 120)
        l1.d_2.L(
            p1,
            j1.t_2.b(0.35f, j1.p_2.d(4279111699L)),
            glowRadius,
            center,
            0f,
            l1.g_2(r * 0.02f, 0f, 0, 0, 30),
            104,
        )
        // The ring is drawn only while listening. At pulse 0 it sits 0.08r outside the glow
        // radius.
        if (state.listening) {
            l1.d_2.L(
                p1,
                j1.t_2.b(0.5f, c1),
                ((pulse.value as Number).toFloat() * 0.1f + (0.72f * breathe + 0.08f)) * r,
                center,
                0f,
                l1.g_2(r * 0.012f, 0f, 0, 0, 30),
                104,
            )
        }
        return Unit
    }
}
