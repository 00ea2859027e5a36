package app.core2

import s0.b_2

class SegmentComparator(
    val owner: b2.j1_2,
    var cursor: c1.p_2,
    var offset: Int,
    var left: b_2<*>,
    var right: b_2<*>,
    var strict: Boolean,
) {

    /** Two elements match when they are equal or of the same class. */
    fun itemsEqual(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both lists are read at the same offset, so with offset 2 old position 0 reads left.f[2];
        // the class check needs both elements non-null.
        val before = left.f[oldItemPosition + offset] as c1.o_2?
        val after = right.f[offset + newItemPosition] as c1.o_2?
        return before == after || before!!.javaClass == after!!.javaClass
    }
}
