/*
 * Renders one of four animated panels for the main activity, chosen by caseIndex: quick device
 * controls, a clock, a home menu or a voice-message prompt. Each branch casts its three arguments
 * to the Composer and scope or modifier it expects, then gathers current values from the activity,
 * its prefs and shared state holders. Every callback is cached in the composition through a
 * rememberedValue and updateRememberedValue pair. Those pairs claim slots by position, so within a
 * branch they must run in the same order on each composition. The assembled values then go to a
 * composable through restart.
 */
package app.actions

import android.provider.Settings
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.assistant.ChatMessage
import app.assistant.Favorite
import app.assistant.ListenerState
import app.assistant.NotificationUtils
import app.assistant.AppPreferences
import app.assistant.Weather
import app.assistant.WeatherFetcher
import app.dispatch3.CallbackAdapter
import app.dispatch3.restart
import app.ui.ClockScreen
import app.ui.DeviceControlsPanel
import app.ui.HomeState
import app.ui.MenuPanel
import app.ui.QuickActions
import app.ui.buildReminders
import app.ui.showVoiceMessage
import dev.quamerel.launcher.MainActivity

/**
 * One instance serves one panel. The activity is both the source of the state read on each call
 * and the receiver of most cached callbacks, so a different activity instance rebuilds those
 * callbacks.
 */
@OptIn(InternalComposeApi::class)
class SettingsContentLambda(
    private val activity: MainActivity,
    private val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        // rememberedValue returns Composer.Empty for a slot that was never written, which forces
        // the first build of every cached callback.
        val sentinel = Composer.Empty
        when (caseIndex) {
            0 -> {
                val layerScope = first as AnimatedVisibilityScope
                val composer = second as Composer
                val slot = third as Int?
                val currentVolume = activity.volumeState.floatValue
                val brightness = activity.brightness
                val changed1 = composer.changedInstance(activity)
                var next = composer.rememberedValue()
                // Rebuilt only when activity changes or the slot holds the sentinel; otherwise the
                // stored reference from rememberedValue() is reused.
                if (changed1 or false || next == sentinel) {
                    // A bound reference to activity.applyVolume; "(F)V" is its JVM descriptor, a
                    // Float in and no result, matching the (Float) -> Unit cast below.
                    next = CallbackAdapter(1, activity, MainActivity::class.java, "applyVolume", "applyVolume(F)V", 0, 2)
                    composer.updateRememberedValue(next)
                }
                val onVolume = next as (Float) -> Unit
                // A negative stored value means no override; fall back to the system brightness.
                val initBrightness = if (brightness.floatValue >= 0f) {
                    brightness.floatValue
                } else {
                    runCatching {
                        // The system setting runs from 0 to 255, so 153 gives 0.6; if the read
                        // throws, runCatching yields 0.6f instead.
                        Settings.System.getInt(activity.contentResolver, "screen_brightness") / 255f
                    }.getOrDefault(0.6f)
                }
                val changed2 = composer.changedInstance(activity)
                var next2 = composer.rememberedValue()
                if (changed2 or false || next2 == sentinel) {
                    next2 = ActivityActionFunction(activity, 2)
                    composer.updateRememberedValue(next2)
                }
                val onBrightness = next2 as (Float) -> Unit
                // The cast keeps null, so nightMode can reach QuickActions as null.
                val nightMode = activity.nightOverride.value as Boolean?
                val changed3 = composer.changedInstance(activity)
                var next3 = composer.rememberedValue()
                if (changed3 or false || next3 == sentinel) {
                    next3 = ActivityCallback(activity, 7)
                    composer.updateRememberedValue(next3)
                }
                val onNightMode = next3 as () -> Unit
                val speedReactive = activity.prefs.speedReactive.value as Boolean
                val changed4 = composer.changedInstance(activity)
                var next4 = composer.rememberedValue()
                if (changed4 or false || next4 == sentinel) {
                    next4 = ActivityCallback(activity, 8)
                    composer.updateRememberedValue(next4)
                }
                val onSpeedReactive = next4 as () -> Unit
                val prefs = activity.prefs
                val currentDriveMode = prefs.driveMode.intValue
                // Keyed on prefs rather than activity because the reference is bound to prefs, so
                // a new prefs object rebuilds it.
                val changed5 = composer.changedInstance(prefs)
                var next5 = composer.rememberedValue()
                if (changed5 or false || next5 == sentinel) {
                    // Same adapter pattern as the volume callback, here for updateDriveMode with
                    // its Int parameter, "(I)V".
                    next5 = CallbackAdapter(1, prefs, AppPreferences::class.java, "updateDriveMode", "updateDriveMode(I)V", 0, 3)
                    composer.updateRememberedValue(next5)
                }
                val onDriveMode = next5 as (Int) -> Unit
                val changed6 = composer.changedInstance(activity)
                var next6 = composer.rememberedValue()
                if (changed6 or false || next6 == sentinel) {
                    next6 = ActivityCallback(activity, 9)
                    composer.updateRememberedValue(next6)
                }
                val openWifi = next6 as () -> Unit
                val changed7 = composer.changedInstance(activity)
                var next7 = composer.rememberedValue()
                if (changed7 or false || next7 == sentinel) {
                    next7 = ActivityCallback(activity, 10)
                    composer.updateRememberedValue(next7)
                }
                val openBluetooth = next7 as () -> Unit
                val changed8 = composer.changedInstance(activity)
                var next8 = composer.rememberedValue()
                if (changed8 or false || next8 == sentinel) {
                    next8 = ActivityCallback(activity, 11)
                    composer.updateRememberedValue(next8)
                }
                val openBattery = next8 as () -> Unit
                val changed9 = composer.changedInstance(activity)
                var next9 = composer.rememberedValue()
                if (changed9 or false || next9 == sentinel) {
                    next9 = ActivityCallback(activity, 12)
                    composer.updateRememberedValue(next9)
                }
                val openLocation = next9 as () -> Unit
                // Each current value is passed next to its setter. The last four arguments are the
                // ActivityCallback instances for indices 9 to 12.
                val quick = QuickActions(
                        currentVolume,
                        onVolume,
                        initBrightness,
                        onBrightness,
                        nightMode,
                        onNightMode,
                        speedReactive,
                        onSpeedReactive,
                        currentDriveMode,
                        onDriveMode,
                        openWifi,
                        openBluetooth,
                        openBattery,
                        openLocation
                    )
                restart(composer, 0) { DeviceControlsPanel(quick) }
                return Unit
            }
            1 -> {
                val layerScope = first as AnimatedVisibilityScope
                val composer = second as Composer
                val slot = third as Int?
                val changed = composer.changedInstance(activity)
                var next = composer.rememberedValue()
                if (changed or false || next == sentinel) {
                    // The clock's only input is this cached callback, which is rebuilt only when
                    // activity changes.
                    next = ActivityCallback(activity, 1)
                    composer.updateRememberedValue(next)
                }
                restart(composer, 0) { ClockScreen(next as () -> Unit) }
                return Unit
            }
            2 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                // Unlike the other branches, this casts to a non-null Int, so a null flags
                // argument fails here.
                val currentValue = third as Int
                // When bits 2 and 4 are both clear they are filled from changed(modifier): 4 if it
                // reports a change, else 2. For example, 0 becomes 4 or 2, while 18 already has
                // bit 2 set and stays 18.
                var resolvedFlags = if ((currentValue and 6) == 0) currentValue or if (composer.changed(modifier)) 4 else 2 else currentValue
                // With flags 18, (18 and 19) equals 18, so the first argument is false. When
                // shouldExecute returns false, only skipToGroupEnd() runs.
                if (composer.shouldExecute((resolvedFlags and 19) != 18, resolvedFlags and 1)) {
                    // Every HomeState field is read fresh from activity.speed, prefs or shared
                    // holders; a value of the wrong type fails its cast.
                    val speed = (activity.speed.levelState.value as Number).toFloat()
                    val currentTime = System.currentTimeMillis()
                    // Whole minutes since the trip start: integer division truncates, so 150000 ms
                    // gives 2.
                    val tripTime = (currentTime - (activity.speed.timeState.value as Number).toLong()) / 60000
                    val tripInterval = (activity.speed.intervalState.value as Number).toLong()
                    val odometer = activity.prefs.odometerValue()
                    val weather = WeatherFetcher.weatherState.value as Weather?
                    val reminders = buildReminders(activity.prefs)
                    val favorites = activity.prefs.favorites.value as List<Favorite>
                    val statusFlow = NotificationUtils.messages.value as List<ChatMessage>
                    val homeState = HomeState(speed, tripTime, tripInterval, odometer, weather, reminders, favorites, statusFlow)
                    // Keyed on activity.speed, the receiver of the bound reference, so replacing
                    // that object rebuilds onResetTrip.
                    val changed = composer.changedInstance(activity.speed)
                    var next = composer.rememberedValue()
                    if (changed or false || next == sentinel) {
                        next = activity.speed::resetTrip
                        composer.updateRememberedValue(next)
                    }
                    val onResetTrip = next as () -> Unit
                    val changed2 = composer.changedInstance(activity)
                    var next2 = composer.rememberedValue()
                    if (changed2 or false || next2 == sentinel) {
                        next2 = ActivityActionFunction(activity, 11)
                        composer.updateRememberedValue(next2)
                    }
                    val onCall = next2 as (Any?) -> Unit
                    val changed3 = composer.changedInstance(activity)
                    var next3 = composer.rememberedValue()
                    if (changed3 or false || next3 == sentinel) {
                        next3 = ActivityCallback(activity, 2)
                        composer.updateRememberedValue(next3)
                    }
                    val onAddFavorite = next3 as () -> Unit
                    val changed4 = composer.changedInstance(activity)
                    var next4 = composer.rememberedValue()
                    if (changed4 or false || next4 == sentinel) {
                        next4 = ActivityActionFunction(activity, 12)
                        composer.updateRememberedValue(next4)
                    }
                    val onRemoveFavorite = next4 as (Any?) -> Unit
                    val changed5 = composer.changedInstance(activity)
                    var next5 = composer.rememberedValue()
                    if (changed5 or false || next5 == sentinel) {
                        next5 = ActivityActionFunction(activity, 13)
                        composer.updateRememberedValue(next5)
                    }
                    // ListenerState starts empty, and the five cached callbacks are then assigned
                    // to its card callbacks.
                    val listener = ListenerState().apply {
                            this.onResetTrip = onResetTrip
                            onSelectFavorite = onCall
                            this.onAddFavorite = onAddFavorite
                            this.onRemoveFavorite = onRemoveFavorite
                            onOpenMessage = next5 as (Any?) -> Unit
                        }
                    // Moves flag bits 1 to 3 up to bits 7 to 9 and adds 8. With flags 18, shifting
                    // gives 1152, masking with 896 leaves 128, and or 8 gives 136.
                    restart(composer, (resolvedFlags shl 6) and 896 or 8) { MenuPanel(homeState, listener, modifier) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val layerScope = first as AnimatedVisibilityScope
                val composer = second as Composer
                val slot = third as Int?
                val currentMessage = activity.pendingMessage.value as ChatMessage?
                if (currentMessage == null) {
                    // Separate keys keep the null and non-null message paths apart. Both end at
                    // endReplaceGroup().
                    composer.startReplaceGroup(1058200714)
                } else {
                    composer.startReplaceGroup(1058200715)
                    // Keyed on both the activity and the message, so a new pending message
                    // rebuilds the two ReplyPrompt callbacks. The index 20 callback below depends
                    // only on activity.
                    val changed1 = composer.changedInstance(activity) or composer.changed(currentMessage)
                    var next = composer.rememberedValue()
                    if (changed1 || next == sentinel) {
                        // The two ReplyPrompt instances differ only in their last argument: 0 here
                        // and 1 below.
                        next = ReplyPrompt(activity, currentMessage, 0)
                        composer.updateRememberedValue(next)
                    }
                    val onSpeak = next as () -> Unit
                    val changed2 = composer.changedInstance(activity) or composer.changed(currentMessage)
                    var next2 = composer.rememberedValue()
                    if (changed2 || next2 == sentinel) {
                        next2 = ReplyPrompt(activity, currentMessage, 1)
                        composer.updateRememberedValue(next2)
                    }
                    val onOpenApp = next2 as () -> Unit
                    val changed3 = composer.changedInstance(activity)
                    var next3 = composer.rememberedValue()
                    if (changed3 or false || next3 == sentinel) {
                        next3 = ActivityCallback(activity, 20)
                        composer.updateRememberedValue(next3)
                    }
                    restart(composer, 24576) { showVoiceMessage(currentMessage, onSpeak, onOpenApp, next3 as () -> Unit) }
                }
                composer.endReplaceGroup()
                return Unit
            }
        }
    }
}
