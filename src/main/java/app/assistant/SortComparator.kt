package app.assistant

/** Orders apps by launch count, most launched first (kind 0). */
internal class SortComparator(private val source: Any, private val kind: Int) : Comparator<Any?> {
    // most launched first
    override fun compare(a: Any?, b: Any?): Int {
        val s = source as AppPreferences
        // b is read before a, so the order is descending; apps never launched count as 0.
        val cb = s.launchCounts[(b as AppEntry).componentName] ?: 0
        val ca = s.launchCounts[(a as AppEntry).componentName] ?: 0
        return compareValues(cb, ca)
    }
}
