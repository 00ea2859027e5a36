package app.actions

import dev.quamerel.launcher.MainActivity
import app.assistant.UpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// mode 0: auto-refresh periódico de updates (a cada 30 min).
// mode 1: zera [MainActivity.pressCount] após 1,6 s, se estiver acima de zero.
// demais: uma verificação de update.
class PeriodicRefreshCoroutine(
    private val activity: MainActivity,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The first fetch runs at once. The loop ends only when the coroutine is cancelled, at
            // delay.
            0 -> while (true) {
                UpdateChecker.fetchUpdateInfo(activity.prefs.updateUrl.value, force = false)
                // 30 × 60,000 ms = 1,800,000 ms, which is 30 minutes.
                delay(30 * 60_000L)
            }
            1 -> {
                // Presses made during the wait are cleared too.
                if (activity.pressCount.intValue <= 0) return
                delay(1600L)
                activity.pressCount.intValue = 0
            }
            else -> UpdateChecker.checkForUpdate(activity, activity.prefs.updateUrl.value)
        }
    }
}
