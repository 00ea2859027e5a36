/*
 * Suspending collector whose kind decides how each emitted value is handled, with the four
 * constructor slots cast differently per kind. Kind 0 takes a Boolean and calls either b1_2.s or
 * b1_2.k. Kind 1 keeps the newest child job in a shared ObjectRef and cancels the previous one
 * first. Other kinds keep three counters from paired events and copy whether each is positive into
 * flags on sink.
 */
package b0

import kotlin.jvm.internal.Ref

class d0_2(val owner: Any?, val source: Any?, val target: Any?, val sink: Any?, val kind: Int) : gd.f_2 {
    override suspend fun a(value: Any?) {
        when (kind) {
            0 -> {
                val shouldCollect = value as Boolean
                val payload = target as m0.u0_2
                val removeAction = owner as f1_2
                // Both the Boolean and removeAction.b() must hold. A false value, or a false b(),
                // takes the k branch instead.
                if (shouldCollect && removeAction.b()) {
                    b1_2.s(source as r2.x_2, removeAction, payload.m(), sink as r2.k_2, payload.b)
                } else {
                    b1_2.k(removeAction)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val held = owner as Ref.ObjectRef<Any?>
                // Cancel the previous collection and wait for it before launching the latest one
                (held.element as dd.y0_2?)?.let {
                    it.b(hd.k_2("Child of the scoped flow was cancelled", 0))
                    it.h()
                }
                // This runs after the old job is handled, so held always ends up holding the job
                // started for the latest value.
                held.element = dd.a0_2.q(
                    source as dd.w_2,
                    null,
                    dd.y_2.UNDISPATCHED,
                    hd.h_2(target as hd.j_2, sink as gd.f_2, value, null),
                    1
                )
            }
            else -> {
                val eventValue = value as s.f_2
                val fAdd = owner as Ref.IntRef
                val fSt = source as Ref.IntRef
                val fOp = target as Ref.IntRef
                // Opening events raise a counter and their matching events lower it. Two event
                // types lower fAdd, so i_2 followed by h_2 brings it back to 0.
                when (eventValue) {
                    is s.i_2 -> fAdd.element++
                    is s.j_2 -> fAdd.element--
                    is s.h_2 -> fAdd.element--
                    is s.d_2 -> fSt.element++
                    is s.e_2 -> fSt.element--
                    is s.b_2 -> fOp.element++
                    is s.c_2 -> fOp.element--
                }
                // A flag is true only while its counter is above zero, so counts that drift
                // negative still publish false.
                val publishAdd = fAdd.element > 0
                val publishStart = fSt.element > 0
                val publishOpen = fOp.element > 0
                val menuState = sink as o.z_2
                var flagChanged = false
                if (menuState.u != publishAdd) {
                    menuState.u = publishAdd
                    flagChanged = true
                }
                if (menuState.v != publishStart) {
                    menuState.v = publishStart
                    flagChanged = true
                }
                if (menuState.w != publishOpen) {
                    menuState.w = publishOpen
                    flagChanged = true
                }
                // b2.j_2.k runs only when at least one of the three flags actually changed.
                if (flagChanged) b2.j_2.k(menuState)
            }
        }
    }
}
