package app.assistant

/** A launchable app: its label, package and activity. */
data class AppEntry(val label: String, val pkg: String, val activity: String) {
    /**
     * Key into launchCounts, e.g. "com.example/.Main".
     */
    val componentName: String get() = "$pkg/$activity"
}
