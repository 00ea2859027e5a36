package app.assistant

import android.service.notification.StatusBarNotification

internal class RankComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * Kind 0 sorts by AppSearch.normalizeText of the label. Any kind above 2 makes all non-navigation
     * notifications compare equal.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> compareValues(AppSearch.normalizeText((a as AppEntry).label), AppSearch.normalizeText((b as AppEntry).label))
        // oldest first
        1 -> compareValues((a as ChatMessage).time, (b as ChatMessage).time)
        // newest first
        2 -> compareValues((b as ChatMessage).time, (a as ChatMessage).time)
        // navigation notifications rank first
        else -> compareValues(
            if ((b as StatusBarNotification).notification.category == "navigation") 1 else 0,
            if ((a as StatusBarNotification).notification.category == "navigation") 1 else 0,
        )
    }
}
