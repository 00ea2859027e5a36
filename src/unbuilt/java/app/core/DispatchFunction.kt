/*
 * Implements a single two-argument function object whose invoke picks a branch by the integer kind
 * recorded at construction and applies it to a captured target. Each constructor only records the
 * target and the kind. Each branch casts the target and both arguments to the types it expects, so
 * a mismatched kind and target fail with a ClassCastException. The branches include merging change
 * sets into pending state with compare-and-set, searching text for delimiters, testing rectangle
 * containment, splitting a width into six columns and checking items before they are saved.
 */
package app.core

import android.graphics.RectF
import com.anthropic.core.AutoPagerAsync
import com.anthropic.core.Utils
import com.anthropic.helpers.BetaMessageAccumulator
import com.anthropic.helpers.MessageAccumulator
import com.anthropic.internal.telemetry.MessagesCreateRecording
import java.util.concurrent.locks.Lock

/**
 * Two-argument function whose behaviour is chosen by [f]; [g] holds the captured value.
 */
class e0_2 : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke; any value without its own case, such as 9 to 12, falls through
     * to the final list-saving branch.
     */
    @JvmField val f: Int
    @JvmField val g: Any?

    constructor(target: Any?, kind: Int) {
        f = kind
        g = target
    }

    /**
     * The middle argument is discarded; only the target and the kind are kept.
     */
    constructor(target: Any?, ignored: Int, kind: Int) {
        f = kind
        g = target
    }

    /**
     * cells is not stored; the kind is fixed at 19, the six-column width branch, and the
     * arrangement becomes the target.
     */
    constructor(cells: x.a_2, arrangement: u.f_2) {
        f = 19
        g = arrangement
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (f) {
        0 -> {
            val observer = g as j0_2
            val changes = first as Set<*>
            val pending = observer.b
            // Retries until compareAndSet succeeds, so concurrent callers never lose a change set:
            // null becomes the set itself, a lone set becomes a two-element list, and a list gets
            // the set appended.
            while (true) {
                val old = pending.get()
                val updated: Any = when (old) {
                    null -> changes
                    is Set<*> -> listOf(old, changes)
                    is List<*> -> old + listOf(changes)
                    else -> q0.r.d("Unexpected notification")
                }
                // Only the caller whose swap succeeds checks observer.b() and may post a g0_2; a
                // failed swap loops back with a fresh read.
                if (pending.compareAndSet(old, updated)) {
                    if (observer.b()) {
                        observer.a.invoke(g0_2(observer, 0))
                    }
                    return Unit
                }
            }
        }

        1 -> {
            b0.b1_2.g(g as m0.u0_2, first as q0.q_2, q0.b_2.w(1))
            Unit
        }

        2 -> {
            (g as b0.n1_2).e((second as i1.b_2).a)
            Unit
        }

        3 -> {
            // Reports a length of 1 because each hit is a single character; for example, chars
            // ',;' searched in "a;b" from 0 give (1, 1).
            val index = (first as CharSequence).indexOfAny(g as CharArray, second as Int, false)
            if (index >= 0) Pair(index, 1) else null
        }

        4 -> {
            val delimiters = g as List<String>
            val text = first as CharSequence
            val startIndex = second as Int
            var found: Pair<Int, String>? = null
            // One delimiter uses plain indexOf. With several, each position is tried in turn and
            // the first listed delimiter that matches there wins, so list order decides between
            // "ab" and "a".
            if (delimiters.size == 1) {
                val delimiter = delimiters.single()
                val index = text.indexOf(delimiter, startIndex)
                if (index >= 0) found = Pair(index, delimiter)
            } else {
                // A negative start is clamped to 0, and the range includes text.length, so an
                // empty delimiter can match at the very end.
                for (index in startIndex.coerceAtLeast(0)..text.length) {
                    val match = delimiters.firstOrNull { it.regionMatches(0, text, index, it.length, false) }
                    if (match != null) {
                        found = Pair(index, match)
                        break
                    }
                }
            }
            // Replaces the matched delimiter with its length, so ("ab" found at 3) becomes (3, 2);
            // returns null when nothing matched.
            if (found != null) Pair(found.first, found.second.length) else null
        }

        5 -> AutoPagerAsync.h(g as AutoPagerAsync, first as Void?, second as Throwable?)

        6 -> Utils.b(g as Lock, first, second as Throwable?)

        7 -> MessagesCreateRecording.b(g as BetaMessageAccumulator, first as m9.g_2, second as Boolean?)

        8 -> MessagesCreateRecording.d(g as MessageAccumulator, first as m9.g_2, second as Boolean?)

        13 -> {
            (g as m.c0_2).a(first as q0.q_2, q0.b_2.w(1))
            Unit
        }

        14 -> {
            val mode = g as c2.b2_2
            val firstRect = j1.p_2.C(first as RectF)
            val secondRect = j1.p_2.C(second as RectF)
            when (mode.a) {
                // A mode value of 16 defers to f on the two converted rectangles; every other
                // value tests whether the first rectangle's packed point lies in the second.
                16 -> firstRect.f(secondRect)
                else -> {
                    // The packed value holds x in the high 32 bits and y in the low 32 bits.
                    val center = firstRect.a()
                    val centerX = Float.fromBits((center shr 32).toInt())
                    val centerY = Float.fromBits((center and 0xffffffffL).toInt())
                    // The test is half-open: a point on the left or top edge counts as inside,
                    // while one on the right or bottom edge does not.
                    centerX >= secondRect.a && centerX < secondRect.c &&
                        centerY >= secondRect.b && centerY < secondRect.d
                }
            }
        }

        15 -> {
            val state = g as q.m1_2
            val dx = first as Float
            val dy = second as Float
            // Always returns true once dx and dy have been handed to the l1_2 passed to q.
            dd.a0_2.q(state.E0(), null, null, q.l1_2(state, dx, dy, null), 3)
            true
        }

        16 -> {
            val tracker = g as y0.i_2
            // The three type checks are independent, so an argument matching several types runs
            // each matching step.
            if (second is q0.i_2) {
                var observed = tracker.h
                // The set is created lazily on first use and then kept in tracker.h.
                if (observed == null) {
                    observed = j.m0_2()
                    tracker.h = observed
                }
                observed.k(second)
                tracker.f.b(second)
            }
            if (second is q0.u1_2) {
                tracker.e(second)
            }
            if (second is q0.n1_2) {
                second.d()
            }
            Unit
        }

        17 -> {
            val recomposer = g as q0.r1_2
            val changes = first as Set<*>
            var continuation: dd.g_2<Unit>? = null
            // Changes are recorded while holding recomposer.b, but the continuation is resumed
            // only after the block exits, so resuming never happens under that lock.
            synchronized(recomposer.b) {
                // The whole change set is ignored while the state orders below Idle.
                if ((recomposer.t.value as q0.o1_2) >= q0.o1_2.Idle) {
                    val target = recomposer.g
                    if (changes is s0.d_2) {
                        val elements = changes.f.b
                        val metadata = changes.f.a
                        val lastIndex = metadata.size - 2
                        // Walk the control bytes eight slots at a time; a byte below 0x80 marks a full slot.
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var group = metadata[groupIndex]
                                if ((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // slotCount is 8 for earlier groups and 7 for the last one.
                                    // For example, groupIndex 0 with lastIndex 2 gives (-2).inv()
                                    // = 1, and 1 ushr 31 is 0, so 8 slots.
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((group and 0xffL) < 0x80L) {
                                            val element = elements[(groupIndex shl 3) + slot]
                                            // An element that is a q0_2 is forwarded only when
                                            // d(1) is true; every other element goes to target.a.
                                            if (element !is q0_2 || element.d(1)) {
                                                target.a(element)
                                            }
                                        }
                                        group = group shr 8
                                    }
                                    // Only the last group has fewer than eight slots, so the walk
                                    // ends after it.
                                    if (slotCount != 8) break
                                }
                                if (groupIndex == lastIndex) break
                                groupIndex++
                            }
                        }
                    } else {
                        for (element in changes) {
                            if (element is q0_2 && !element.d(1)) continue
                            target.a(element)
                        }
                    }
                    // w() is read inside the lock so its result matches the changes just recorded.
                    continuation = recomposer.w()
                }
            }
            continuation?.resumeWith(Result.success(Unit))
            Unit
        }

        18 -> {
            val channel: fd.r = g as fd.c_2
            val changes = first as Set<*>
            if (changes is s0.d_2) {
                val elements = changes.f.b
                val metadata = changes.f.a
                val lastIndex = metadata.size - 2
                // Walk the control bytes eight slots at a time; a byte below 0x80 marks a full slot.
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var group = metadata[groupIndex]
                        if ((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((group and 0xffL) < 0x80L) {
                                    val element = elements[(groupIndex shl 3) + slot]
                                    // The first qualifying element sends the whole change set to
                                    // channel.k once and returns; later elements are not examined.
                                    if (element !is q0_2 || element.d(4)) {
                                        channel.k(changes)
                                        return Unit
                                    }
                                }
                                group = group shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (groupIndex == lastIndex) break
                        groupIndex++
                    }
                }
                return Unit
            }
            // Any other Set takes the same d(4) test through plain iteration, still forwarding the
            // entire set at most once.
            for (element in changes) {
                if (element is q0_2 && !element.d(4)) continue
                channel.k(changes)
                return Unit
            }
            Unit
        }

        19 -> {
            val arrangement = g as u.f_2
            val density = first as y2.c_2
            val constraints = second as y2.a_2
            // An unbounded maximum width cannot be split into columns, so it is passed to t.b_2.a
            // first.
            if (y2.a_2.h(constraints.a) == Int.MAX_VALUE) {
                t.b_2.a("LazyVerticalGrid's width should be bound by parent.")
            }
            val totalWidth = y2.a_2.h(constraints.a)
            // Five gaps separate six columns. For example, width 1000 with a gap that density.K
            // turns into 10 gives 950, so each cell is 158 with remainder 2, and columns 0 and 1
            // get 159.
            val gridWidth = totalWidth - density.K(arrangement.a()) * 5
            val cellWidth = gridWidth / 6
            val remainder = gridWidth % 6
            val widths = ArrayList<Int>(6)
            for (column in 0 until 6) {
                widths.add((if (column < remainder) 1 else 0) + cellWidth)
            }
            val sizes = widths.toIntArray()
            val positions = IntArray(sizes.size)
            // positions starts zeroed and is passed to arrangement.c with Ltr before both arrays
            // go to qb.h_2.
            arrangement.c(density, totalWidth, sizes, y2.m_2.Ltr, positions)
            qb.h_2(sizes, positions)
        }

        20 -> {
            val span = g as (Any?) -> Any?
            span(first as x.s_2) as x.b_2
        }

        else -> {
            val save = g as (Any?, Any?) -> Any?
            val scope = first as z0.b_2
            // When scope.g is present, every non-null item must pass its b check, or require
            // throws naming the index; null items and a missing registry skip the check.
            val items = save(scope, second) as List<*>
            val size = items.size
            for (index in 0 until size) {
                val item = items[index]
                if (item != null) {
                    val registry = scope.g
                    if (registry != null) {
                        require(registry.b(item)) { "item at index $index can't be saved: $item" }
                    }
                }
            }
            // An empty list yields null; otherwise a fresh ArrayList copy is returned rather than
            // the list from save.
            if (items.isNotEmpty()) ArrayList(items) else null
        }
    }
}
