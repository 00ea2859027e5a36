package app.ui

import app.assistant.AppPreferences
import dev.quamerel.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStepperTest {
    private val prefs = AppPreferences(Robolectric.buildActivity(MainActivity::class.java).get())

    /** Presses stepper [kind] [times] times and gives what it persisted under [key]. */
    private fun press(kind: Int, times: Int, key: String): Int {
        repeat(times) { SettingsStepper(prefs, kind)() }
        return prefs.sp.getInt(key, Int.MIN_VALUE)
    }

    @Test
    fun theOilIntervalStopsAtItsLimitsWhileTheMonthAndThePlateDigitWrapAround() {
        assertEquals(20000, press(1, 12, "oilEvery")) // 10000 up by 1000, no further than 20000
        assertEquals(3000, press(0, 20, "oilEvery"))
        assertEquals(12, press(2, 1, "licMonth")) // from none (0) back to dez
        assertEquals(0, press(3, 1, "licMonth"))
        assertEquals(9, press(4, 1, "plate")) // from none (-1) back to 9
        assertEquals(-1, press(5, 1, "plate"))
        assertEquals(listOf(3000, 0, -1), listOf(prefs.oilEvery.intValue, prefs.licMonth.intValue, prefs.plate.intValue))
    }
}
