package app.dispatch3

import android.location.Location
import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListState
import app.actions.SheetState
import app.assistant.LocationProcessor
import app.assistant.NightTimeChecker
import app.assistant.NotificationUtils
import app.assistant.NowPlaying
import app.assistant.Release
import app.assistant.UpdateChecker
import app.assistant.WeatherFetcher
import app.assistant.sendReply
import app.ui.ConversationState
import dev.quamerel.launcher.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several coroutine bodies sharing one class; [kind] selects the body that runs,
 * [subject] and [payload] hold the values it captured. These are the app's bodies; the others
 * wait in src/unbuilt.
 */
class SpeedWatchCoroutine(
    @JvmField val subject: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(second: Any?, kind: Int) : this(null, second, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val location = subject as Location?
                LocationProcessor.process(location)
            }
            6 -> {
                // Every 4 s: hands on the location, updates night mode and manages the rest reminder.
                val activity = payload as MainActivity
                while (true) {
                    val speed = activity.speed
                    val resting = activity.resting
                    val location = speed.lastLocation.value
                    scope.launch { WeatherFetcher.fetchWeather(location) }
                    val currentSpeed = activity.speed.speedState.value
                    if ((currentSpeed ?: 0.0f) > 8.0f) {
                        scope.launch { SpeedWatchCoroutine(location, activity, 5).invoke(this) }
                    }
                    val nightMode = activity.nightOverride.value
                        ?: (activity.prefs.autoNight.value && NightTimeChecker.isNightTime(location))
                    activity.nightMode.value = nightMode
                    // Milliseconds since startTime; 180000 below is 3 minutes, so no reminder
                    // fires in the first 3 minutes.
                    val elapsed = SystemClock.elapsedRealtime() - activity.startTime
                    val latestSpeed = activity.speed.speedState.value
                    val moving = (latestSpeed ?: 0.0f) > 5.0f
                    // Moving always clears the rest state before the reminder check, which then
                    // requires not moving anyway.
                    if (resting.value && moving) {
                        activity.setResting(false)
                    }
                    if (activity.prefs.restMode.value && !resting.value
                        && activity.sheetState == SheetState.Hidden && !activity.isDismissed && !moving
                        && elapsed > 180000L && NotificationUtils.flagFlow.value == null
                    ) {
                        // The reminder is held back while the assistant is busy or the speaker is
                        // talking, and is checked again on the next pass.
                        if (!activity.assistant.busyState.value) {
                            if (!activity.speaker.speaking.value) {
                                activity.setResting(true)
                            }
                        }
                    }
                    // The location hand-off, speed checks and reminder all repeat every 4000 ms;
                    // the delay is the only suspension point in the loop.
                    delay(4000L)
                }
            }
            7 -> {
                val activity = subject as MainActivity
                val assistant = activity.assistant
                val prompt = payload as String
                // The prompt is answered by the assistant's sendReply off the main thread.
                val reply = withContext(Dispatchers.IO) { assistant.sendReply(prompt) }
                activity.speaker.speak(reply, null)
            }
            8 -> {
                val activity = subject as MainActivity
                val release = payload as Release
                UpdateChecker.downloadAndInstall(activity, release)
            }
            11 -> {
                // The callback fires 230 ms after start; cancelling during the wait means it
                // never runs.
                delay(230L)
                @Suppress("UNCHECKED_CAST")
                (subject as (NowPlaying?) -> Unit).invoke(payload as NowPlaying?)
            }
            12 -> {
                val turns = (subject as ConversationState).turns
                // An empty list leaves the scroll position untouched; otherwise it scrolls to
                // the last turn.
                if (!turns.isEmpty()) {
                    val listState = payload as LazyListState
                    listState.scrollToItem(turns.lastIndex)
                }
            }
        }
    }
}
