package app.ui

import kotlin.math.roundToLong

class AnimationFrameHandler(
    val target: Any?,
    val amount: Float,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val pulse = target as PulseState?
                val layer = p1 as j1.k0_2
                val out = amount
                val pressure = if (pulse != null) pulse.level.h() else 0f
                // Tilt is clamped to ±14, which limits the rotation to ±0.49.
                val canX = (if (pulse != null) pulse.tilt.h() else 0f).coerceIn(-14f, 14f)
                // At out 0 the layer is shifted by -190 × u.a(); at out 1 there is no shift.
                val travel = (1f - out) * -(layer.u.a() * 190)
                layer.z(travel - layer.u.a() * 0.7f * canX)
                // Opacity reaches 1 at out 0.625.
                layer.b((out * 1.6f).coerceIn(0f, 1f))
                // At out 0 and pressure 0 the scale is 1.035; at out 1 it is 1.0. Pressure 1
                // shrinks it by 3.5%.
                val flight = (1f - pressure * 0.035f) * (1.035f - out * 0.035f)
                layer.h(flight)
                layer.q(flight)
                layer.g(-canX * 0.035f)
                layer.y(j1.p_2.g(0.3f, 0.8333333f))
            }
            else -> {
                val transition = target as m.z0_2
                val frame = p1 as Long
                if (transition.g()) return Unit
                val start = transition.g
                // Long.MIN_VALUE means no start frame yet, so this frame becomes the start.
                if (start.h() == Long.MIN_VALUE) {
                    start.i(frame)
                    (transition.a.g as q0.d1_2).value = true
                }
                var playTime = frame - start.h()
                val frac = amount
                // A frac of 0 skips the division and is passed on to h as true.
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
