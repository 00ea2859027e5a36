/*
 * Loops write the current local time into a Compose state until cancelled; the first aligns to
 * wall-clock seconds.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.time.LocalDateTime

internal suspend fun runClockTick(clock: MutableState<LocalDateTime>) {
    while (true) {
        clock.value = LocalDateTime.now()
        // E.g. a 234 ms remainder waits 766 ms; the wait is always 1 to 1000 ms.
        val nextSecond = (1000 - (System.currentTimeMillis() % 1000))
        delay(nextSecond)
    }
}

internal suspend fun runClockTickPerSecond(clock: MutableState<LocalDateTime>) {
    while (true) {
        clock.value = LocalDateTime.now()
        delay(1000)
    }
}
