package app.ui

import app.assistant.AppPreferences
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * One-line reminders: oil change due by km, the licensing month and the
 * rodízio day for the plate's final digit.
 */
fun buildReminders(p: AppPreferences): List<String> {
    val today = LocalDate.now()
    val last = p.plate
    return buildList(10) {
        // A negative oilAt means no change is recorded, so no oil reminder is shown.
        if (p.oilAt.value >= 0f) {
            // For example, 10000 + 5000 − 14700 = 300 km, which gives "em 300 km". Zero or less
            // means the change is overdue, and 600 or more shows nothing.
            val km = (p.oilAt.value + p.oilEvery.intValue - p.odometer.value).toFloat()
            if (km <= 0f) add("Troca de óleo vencida há ${(-km).toInt()} km")
            else if (km < 600f) add("Troca de óleo em ${km.toInt()} km")
        }
        if (p.licMonth.intValue == today.monthValue) add("Licenciamento vence este mês")

        // Restricted weekday follows the plate's final digit.
        if (last.intValue in 0..9) {
            // Digits 9 and 0 fall through to Friday. Anything outside 0..9 gets no rodízio line.
            val day = when (last.intValue) {
                1, 2 -> DayOfWeek.MONDAY; 3, 4 -> DayOfWeek.TUESDAY; 5, 6 -> DayOfWeek.WEDNESDAY
                7, 8 -> DayOfWeek.THURSDAY; else -> DayOfWeek.FRIDAY
            }
            if (today.dayOfWeek == day) add("Hoje é seu rodízio: 7h–10h e 17h–20h")
        }
    }
}
