/*
 * A click action that steps one preference up or down according to kind, writes the result into
 * the in-memory value and saves it under the same key with apply().
 */
package app.ui

import app.assistant.AppPreferences

class SettingsStepper(val settings: AppPreferences, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The oil interval moves in steps of 1000, held at no less than 3000 going down
                // and no more than 20000 going up.
                val v = (settings.oilEvery.intValue - 1000).coerceAtLeast(3000)
                settings.oilEvery.intValue = v
                settings.sp.edit().putInt("oilEvery", v).apply()
            }
            1 -> {
                val v = (settings.oilEvery.intValue + 1000).coerceAtMost(20000)
                settings.oilEvery.intValue = v
                settings.sp.edit().putInt("oilEvery", v).apply()
            }
            2 -> {
                // The month cycles through 0 to 12, and adding 13 keeps the remainder
                // non-negative, so 0 steps down to 12.
                val v = (settings.licMonth.intValue - 1 + 13) % 13
                settings.licMonth.intValue = v
                settings.sp.edit().putInt("licMonth", v).apply()
            }
            3 -> {
                val v = (settings.licMonth.intValue + 1) % 13
                settings.licMonth.intValue = v
                settings.sp.edit().putInt("licMonth", v).apply()
            }
            4 -> {
                // The plate wraps between -1 and 9, and kind 5 or any other value steps it up.
                val v = if (settings.plate.intValue <= -1) 9 else settings.plate.intValue - 1
                settings.plate.intValue = v
                settings.sp.edit().putInt("plate", v).apply()
            }
            else -> {
                val v = if (settings.plate.intValue >= 9) -1 else settings.plate.intValue + 1
                settings.plate.intValue = v
                settings.sp.edit().putInt("plate", v).apply()
            }
        }
    }
}
