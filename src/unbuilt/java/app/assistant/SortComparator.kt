/*
 * Compares by a rule chosen by kind. Kinds 1 and 2 run the wrapped comparator first and break ties
 * on a field of the compared objects. Any other kind compares the string form of a selector's
 * result.
 */
package app.assistant

/** Comparators selected by [kind]: apps by launch count, two tie-breaking chains and a string-key ordering. */
internal class SortComparator(private val source: Any, private val kind: Int) : Comparator<Any?> {
    /**
     * This secondary constructor defaults to kind 1.
     */
    constructor(comparator: Comparator<*>) : this(comparator, 1)

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        1 -> {
            var result = (source as Comparator<Any?>).compare(a, b)
            if (result == 0) {
                result = b2.j0_2.X.compare((a as j2.o_2).c, (b as j2.o_2).c)
            }
            result
        }
        2 -> {
            val c1 = (source as Comparator<Any?>).compare(a, b)
            if (c1 != 0) c1 else compareValues((a as j2.o_2).g, (b as j2.o_2).g)
        }
        else -> {
            val selector = source as (oc.y_2) -> Any
            compareValues(selector(a as oc.y_2).toString(), selector(b as oc.y_2).toString())
        }
    }
}
