package b0

import app.assistant.ChatMessage
import app.ui.SceneIcons

/**
 * The kind chosen at construction selects the branch, and value is read differently by each
 * branch.
 */
class c_2(val kind: Int, val value: Long) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val ds: g1.d_2 = o as g1.d_2
            // Half of the value packed in the high 32 bits of ds.f.d() is used as the stroke size
            // and passed to both the brush and d_2.
            val strokePx: Float = Float.fromBits((ds.f.d() shr 32).toInt()) / 2f
            val brush: j1.f_2 = be.b_2.s(ds, strokePx)
            ds.b(d_2(strokePx, brush, j1.m_2(5, value), 0))
        }
        1 -> { (o as j2.j_2).g(m0.c0_2.c, m0.b0_2(s0_2.Cursor, value, m0.a0_2.Middle, true)); Unit }
        2 -> {
            val cm: ChatMessage = o as ChatMessage
            // Minutes since the message arrived, never negative
            val ageMs: Long = value - cm.time
            // Integer division truncates, so 150000 ms gives 2 minutes.
            val ageMin: Long = if (ageMs < 0L) 0L else ageMs / 60000
            val content: String = if (cm.isVoiceMessage()) "(mensagem de voz)" else cm.text
            // The reply note is appended before "): ", so it sits inside the parentheses, as in
            // "sender (app, há 2 min, pode responder): text".
            b.k_2.s(StringBuilder().append(cm.sender).append(" (").append(cm.app).append(", há ").append(ageMin).append(" min").append(if (cm.canReply) ", pode responder" else ""), "): ", content)
        }
        3 -> {
            val dsScene: l1.d_2 = o as l1.d_2
            // The size is packed as width in the high and height in the low 32 bits
            val sceneScale: Float = Math.min(Float.fromBits((dsScene.d() shr 32).toInt()) / 1000f, Float.fromBits((dsScene.d() and 0xffffffffL).toInt()) / 345f)
            // The scaled 1000 by 345 scene is centred horizontally. A 2000 by 345 area gives scale
            // min(2, 1) = 1 and offX = 500.
            val offX: Float = (Float.fromBits((dsScene.d() shr 32).toInt()) - 1000f * sceneScale) / 2f
            // The leftover height all goes above, so the scene sits on the bottom edge.
            val offY: Float = Float.fromBits((dsScene.d() and 0xffffffffL).toInt()) - 345f * sceneScale
            val sceneState = dsScene.q0()
            val sc = sceneState.i()
            sceneState.e().m()
            // The saved state is restored in finally, so the translate and scale never leak into
            // later drawing, even if a draw call throws.
            try {
                val transform = sceneState.a as a1.p_2
                transform.u(offX, offY)
                transform.m(sceneScale, sceneScale, 0L)
                // Later calls paint over earlier ones, so this order sets the stacking.
                SceneIcons.drawBackdrop(dsScene)
                SceneIcons.drawBase(dsScene, value)
                SceneIcons.drawLayer(dsScene, SceneIcons.firstLayer, value)
                SceneIcons.drawLayer(dsScene, SceneIcons.secondLayer, value)
            } finally {
                l.z0_2.v(sceneState, sc)
            }
            Unit
        }
        else -> {
            val dsRing: l1.d_2 = o as l1.d_2
            // A 1000 by 800 area puts the centre at (500, 496).
            val cx: Float = Float.fromBits((dsRing.d() shr 32).toInt()) * 0.5f
            val cy: Float = Float.fromBits((dsRing.d() and 0xffffffffL).toInt()) * 0.62f
            // Pack (x, y) into one long: x in the high, y in the low 32 bits
            val center: Long = (cx.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL)
            val ringState = dsRing.q0()
            val rs = ringState.i()
            ringState.e().m()
            try {
                (ringState.a as a1.p_2).m(1.0f, 0.35f, center)
                l1.d_2.A0(dsRing,
                    a1.j_2.i(be.b_2.I(arrayOf(j1.t_2(j1.t_2.b(0.13f, value)), j1.t_2(j1.t_2.f))), center, Float.fromBits((dsRing.d() shr 32).toInt()) * 0.75f),
                    Float.fromBits((dsRing.d() shr 32).toInt()) * 0.75f,
                    center,
                    120)
            } finally {
                l.z0_2.v(ringState, rs)
            }
            Unit
        }
    }
}
