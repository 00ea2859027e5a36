/*
 * Holds two callbacks chosen by caseIndex. Branch 1 takes a pointer offset and, when the predicate
 * in w accepts it, creates z once under the guard of B and forwards the computed drag into z. The
 * other branch resolves a Typeface from a span's family, weight, style and stretch and applies it
 * over a text range.
 */
package app.actions

import android.graphics.Typeface
import android.text.Spannable
import app.ui.TextRenderer
import m2.g0_2
import q0.q_2

class ContentLambda(
    private val caseIndex: Int,
    private val target: Any?,
    private val context: Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val index = caseIndex
        val defaultResult = Unit
        var defaultValue = 0
        // Case 0, the update card, builds from src/main/java.
        when (index) {
            1 -> {
                val locationRepo = target as q.m1_2
                val scope = context as w1.e_2
                val offset = first as v1.s_2
                val dragChange = second as v1.s_2
                val dragEvent = third as i1.b_2
                // C is reset on every call, whether or not the offset is accepted.
                locationRepo.C = 0L
                if ((locationRepo.w.invoke(offset) as Boolean)) {
                    // The setup runs only while B is false. B is set true before the launch call,
                    // so later accepted offsets go straight to forwarding.
                    if (!locationRepo.B) {
                        if (locationRepo.z == null) {
                            locationRepo.z = fd.j_2.a(Int.MAX_VALUE, 6, null)
                        }
                        locationRepo.B = true
                        dd.a0_2.q(
                            locationRepo.E0(),
                            null,
                            null,
                            q.j0_2(locationRepo, null),
                            3
                        )
                    }
                    la.a_2.d(scope, offset, 0L)
                    val drag = i1.b_2.d(dragChange.c, dragEvent.a)
                    // The safe call sends nothing when z is null, which can happen when B was
                    // already true on entry.
                    locationRepo.z?.k(q.p_2(drag))
                }
                return defaultResult
            }
            else -> {
                val spannable = target as Spannable
                val renderer = context as TextRenderer
                val typeSpan = first as g0_2
                val start = second as Int
                val end = third as Int
                val family = typeSpan.f
                // Missing span attributes fall back: weight to q2.u_2.j, style to defaultValue (0)
                // and stretch to 65535.
                val weight = typeSpan.c ?: q2.u_2.j
                val style = typeSpan.d?.a ?: defaultValue
                val stretch = typeSpan.e?.a ?: 65535
                val fontCollection = renderer.target as u2.c_2
                val result = (fontCollection.j as q2.l_2).b(family, weight, style, stretch)
                // A result other than q2.c0_2 is wrapped with the previous o, and the wrapper
                // replaces o before its Typeface is taken.
                val resolvedFont = if (result !is q2.c0_2) {
                    val tracker = b0.c1_2(result, fontCollection.o)
                    fontCollection.o = tracker
                    tracker.c as Typeface
                } else {
                    (result as q2.c0_2).f as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of start
                // to end does not take this typeface.
                spannable.setSpan(p2.b_2(resolvedFont, 1), start, end, 33)
                return defaultResult
            }
        }
    }
}
