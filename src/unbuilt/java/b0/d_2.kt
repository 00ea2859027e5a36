/*
 * Function object with three modes chosen by kind, each returning Unit. Kind 0 draws state and
 * callback after a shift by step and a 45 degree rotation, and restores the saved canvas state in
 * a finally block. Kind 1 takes a Long frame time, advances a q.g2_2 and passes a derived time to
 * the stored function. Other kinds clamp the value of an m.h_2 to step and call a() when clamping
 * or correction changed it.
 */
package b0

import kotlin.jvm.internal.Ref

class d_2(
    val step: Float,
    val state: Any?,
    val callback: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Builds the kind 1 mode. maxDelayMillis lands in step, which that mode uses as a divisor.
     */
    constructor(input: q.g2_2, maxDelayMillis: Float, callback: (Any?) -> Any?) : this(
        maxDelayMillis,
        input,
        callback,
        1
    )

    override fun invoke(drawScope: Any?): Any? {
        when (kind) {
            0 -> {
                val input = state as j1.f_2
                val max = callback as j1.m_2
                val buffer = drawScope as b2.l0_2
                buffer.b()
                val sc = buffer.f.g
                // The saved value is taken before sc.e().m(), so the finally block can restore it
                // even if drawing throws.
                val saved = sc.i()
                sc.e().m()
                try {
                    val transform = sc.a as a1.p_2
                    transform.u(step, 0f)
                    transform.l(45f, 0L)
                    buffer.f.e(input, max)
                } finally {
                    l.z0_2.v(sc, saved)
                }
            }
            1 -> {
                val input = state as q.g2_2
                @Suppress("UNCHECKED_CAST")
                val maxDelayMillis = callback as (Any?) -> Any?
                val frameTime = drawScope as Long

                // Long.MIN_VALUE marks that no frame has been seen yet. The first frame then
                // measures from itself, giving an elapsed time of 0.
                if (input.b == Long.MIN_VALUE) {
                    input.b = frameTime
                }

                val frameTimeMs = input.e
                val targetValue = input.a

                val laggedAnimationValue = m.k_2(frameTimeMs)
                val stepValue = step
                val maxDuration = q.g2_2.f

                val lastAnimationValue: Long
                // A step of 0 delegates to targetValue.p. Otherwise elapsed time is divided by
                // step and rounded: 50,000,000 over a step of 16,000,000 is 3.125, which rounds to
                // 3.
                if (stepValue == 0f) {
                    lastAnimationValue = targetValue.p(m.k_2(frameTimeMs), maxDuration, input.c)
                } else {
                    val delta = ((frameTime - input.b) / stepValue).toDouble()
                    // A NaN step makes delta NaN, and require then throws
                    // IllegalArgumentException.
                    require(!delta.isNaN()) { "Cannot round NaN value." }
                    lastAnimationValue = Math.round(delta)
                }

                // Both o and c read the old input.c, so this call must stay ahead of the
                // reassignment below it.
                val displacement = (targetValue.o(lastAnimationValue, laggedAnimationValue, maxDuration, input.c) as m.k_2).a
                input.c = targetValue.c(lastAnimationValue, laggedAnimationValue, maxDuration, input.c) as m.k_2
                // Recording frameTime makes the next frame measure its elapsed time from this one.
                input.b = frameTime

                // This is read before the next line replaces input.e, so the callback receives the
                // old e minus displacement.
                val delayedFrameTimeNanos = input.e - displacement
                input.e = displacement
                maxDelayMillis.invoke(delayedFrameTimeNanos)
            }
            else -> {
                val animationTarget = state as Ref.FloatRef
                val springSpec = callback as q.p1_2
                val animationScope = drawScope as m.h_2
                val upperBound = step
                val lowerBound = 0f
                // Clamps toward step. With step 10, a value of 12 becomes 10 while 7 stays 7. A
                // negative step caps values below it, and a step of 0 forces 0.
                val target = when {
                    upperBound > lowerBound -> {
                        val value = (animationScope.e.value as Number).toFloat()
                        if (value > upperBound) upperBound else value
                    }
                    upperBound < lowerBound -> {
                        val value = (animationScope.e.value as Number).toFloat()
                        if (value < upperBound) upperBound else value
                    }
                    else -> lowerBound
                }

                val delta = target - animationTarget.element

                val correctedDelta = (springSpec.b as q.c1_2).a(delta)
                // a() runs when the correction altered delta or when the value had to be clamped.
                if (delta != correctedDelta || target != (animationScope.e.value as Number).toFloat()) {
                    animationScope.a()
                }

                // The uncorrected delta is added, so animationTarget ends at target whatever the
                // correction returned.
                animationTarget.element += delta
            }
        }
        return Unit
    }
}
