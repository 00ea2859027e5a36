package app.ui

class SliderContent(val fraction: Float, val color: Long) : ia.o_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as u.p_2
        p2 as q0.q_2
        val parameterPrimary = p3 as Int
        if (app.text.N(parameterPrimary and 1, (parameterPrimary and 0x11) != 16)) {
            val animated = m.e_2.b(
                fraction,
                m.d_2.n(120, 6, null),
                "slider",
                p2,
                3120,
            )
            // Clamped so an animated value of 0 still shows a 4% sliver, and values above 1 fill
            // the bar.
            val s = a.a_2.n(
                androidx.compose.foundation.layout.c_2.a(
                    androidx.compose.foundation.layout.c_2.b,
                    (animated.value as Number).toFloat().coerceIn(0.04f, 1f),
                ),
                a0.e_2.a,
            )
            u.l_2.a(androidx.compose.foundation.a_2.b(j1.t_2.b(0.85f, color), s), p2, 0)
        } else {
            app.text.Q()
        }
        return Unit
    }
}
