package app.ui

import android.content.SharedPreferences
import app.assistant.AppPreferences

class IndexedAction(
    val target: Any?,
    val value: Int,
    val scopeId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // scopeId decides the target's type, so a target of another type throws
        // ClassCastException.
        when (scopeId) {
            0 -> {
                val state = target as ScreenActions
                state.selectPage.invoke(value)
                return Unit
            }
            1 -> {
                val app = target as AppPreferences
                // The in-memory accent is updated first; apply() then writes the preference
                // asynchronously.
                app.accent.i(value)
                val prefs: SharedPreferences = app.sp
                val editor: SharedPreferences.Editor = prefs.edit()
                editor.putInt("accent", value)
                editor.apply()
                return Unit
            }
            else -> {
                val ev = target as m0.r
                return (ev.e as m2.l0_2).b_3.d(value)
            }
        }
    }
}
