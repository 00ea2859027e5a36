package app.ui

import app.assistant.AppPreferences

class IndexedAction(
    val target: Any?,
    val value: Int,
    val scopeId: Int,
) : () -> Unit {
    override fun invoke() {
        // scopeId decides the target's type, so a target of another type throws
        // ClassCastException. (The other kinds wait in src/unbuilt.)
        when (scopeId) {
            0 -> {
                val state = target as HomeActions
                state.onSelectPage.invoke(value)
                return
            }
            1 -> {
                val app = target as AppPreferences
                // The in-memory accent is updated first; apply() then writes the preference
                // asynchronously.
                app.accent.intValue = value
                app.sp.edit().putInt("accent", value).apply()
                return
            }
        }
    }
}
