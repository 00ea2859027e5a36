package app.actions

import android.provider.Settings
import androidx.lifecycle.m0_2
import app.assistant.ChatMessage
import app.assistant.ListenerState
import app.assistant.LocationTracker
import app.assistant.NotificationUtils
import app.assistant.AppPreferences
import app.assistant.Weather
import app.assistant.WeatherFetcher
import app.ui.HomeState
import app.ui.MenuPanel
import app.ui.QuickActions
import app.ui.Reminders
import app.ui.clockScreen
import app.ui.deviceControlsPanel
import app.ui.showVoiceMessage
import dev.quamerel.launcher.MainActivity
import q0.q_2

class SettingsContentLambda(
    private val activity: MainActivity,
    private val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        val index = caseIndex
        val defaultResult = Unit
        val sentinel = q0.m_2.a
        when (index) {
            0 -> {
                val layerScope = first as l.w_2
                val composer = second as q_2
                val slot = third as Int?
                val defaultFlags = MainActivity.DEFAULT_FLAGS
                val currentVolume = activity.volume.h()
                val lastVolume = activity.lastVolume
                val changed1 = composer.h(activity)
                var next = composer.K()
                // Rebuilt only when activity changes or the slot holds the sentinel; otherwise the
                // stored reference from K() is reused.
                if (changed1 or false || next == sentinel) {
                    // The descriptor (F)V means one float argument and no result, which matches
                    // the (Float) -> Unit cast below.
                    next = b0.v1_2(1, activity, MainActivity::class.java, "applyVolume", "applyVolume(F)V", 0, 2)
                    composer.f0(next)
                }
                val onVolume = next as (Float) -> Unit
                // A negative stored value means no override; fall back to the system brightness.
                val initVolume = if (lastVolume.h() >= 0f) {
                    lastVolume.h()
                } else {
                    // The setting runs from 0 to 255, so 153 gives 0.6. Any failure while reading
                    // it also yields 0.6.
                    runCatching {
                        Settings.System.getInt(activity.contentResolver, "screen_brightness") / 255f
                    }.getOrDefault(0.6f)
                }
                val changed2 = composer.h(activity)
                var next2 = composer.K()
                if (changed2 or false || next2 == sentinel) {
                    next2 = ActivityActionFunction(activity, 2)
                    composer.f0(next2)
                }
                val onBrightness = next2 as (Float) -> Unit
                val nightMode = activity.selectedItem.value as Boolean
                val changed3 = composer.h(activity)
                var next3 = composer.K()
                if (changed3 or false || next3 == sentinel) {
                    next3 = m0_2(activity, 7)
                    composer.f0(next3)
                }
                val onNightMode = next3 as () -> Unit
                val speedReactive = activity.prefs.speedReactive.value as Boolean
                val changed4 = composer.h(activity)
                var next4 = composer.K()
                if (changed4 or false || next4 == sentinel) {
                    next4 = m0_2(activity, 8)
                    composer.f0(next4)
                }
                val onSpeedReactive = next4 as () -> Unit
                val prefs = activity.prefs
                val currentDriveMode = prefs.driveMode.h()
                // Keyed on prefs, not activity, because the reference is bound to prefs.
                val changed5 = composer.h(prefs)
                var next5 = composer.K()
                if (changed5 or false || next5 == sentinel) {
                    next5 = b0.v1_2(1, prefs, AppPreferences::class.java, "updateDriveMode", "updateDriveMode(I)V", 0, 3)
                    composer.f0(next5)
                }
                val onDriveMode = next5 as (Int) -> Unit
                val changed6 = composer.h(activity)
                var next6 = composer.K()
                if (changed6 or false || next6 == sentinel) {
                    next6 = m0_2(activity, 9)
                    composer.f0(next6)
                }
                val openWifi = next6 as () -> Unit
                val changed7 = composer.h(activity)
                var next7 = composer.K()
                if (changed7 or false || next7 == sentinel) {
                    next7 = m0_2(activity, 10)
                    composer.f0(next7)
                }
                val openBluetooth = next7 as () -> Unit
                val changed8 = composer.h(activity)
                var next8 = composer.K()
                if (changed8 or false || next8 == sentinel) {
                    next8 = m0_2(activity, 11)
                    composer.f0(next8)
                }
                val openBattery = next8 as () -> Unit
                val changed9 = composer.h(activity)
                var next9 = composer.K()
                if (changed9 or false || next9 == sentinel) {
                    next9 = m0_2(activity, 12)
                    composer.f0(next9)
                }
                val openLocation = next9 as () -> Unit
                deviceControlsPanel(
                    QuickActions(
                        currentVolume,
                        onVolume,
                        initVolume,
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
                    ),
                    composer,
                    0
                )
                return defaultResult
            }
            1 -> {
                val layerScope = first as l.w_2
                val composer = second as q_2
                val slot = third as Int?
                val defaultFlags = MainActivity.DEFAULT_FLAGS
                val changed = composer.h(activity)
                var next = composer.K()
                if (changed or false || next == sentinel) {
                    next = ActivityCallback(activity, 1)
                    composer.f0(next)
                }
                clockScreen(next as () -> Unit, composer, 0)
                return defaultResult
            }
            2 -> {
                val modifier = first as c1.q_2
                val composer = second as q_2
                val currentValue = third as Int
                val defaultFlags = MainActivity.DEFAULT_FLAGS
                // When bits 2 and 4 are both clear they are filled from f(modifier): 4 if it
                // reports a change, else 2. For example, 0 becomes 4 or 2, while 18 already has
                // bit 2 set and stays 18.
                var resolvedFlags = if ((currentValue and 6) == 0) currentValue or if (composer.f(modifier)) 4 else 2 else currentValue
                // With flags 18, (18 and 19) equals 18, so the second argument is false. When N
                // returns false, only Q() runs.
                if (composer.N(resolvedFlags and 1, (resolvedFlags and 19) != 18)) {
                    val speed = (activity.speed.levelState.value as Number).toFloat()
                    val currentTime = System.currentTimeMillis()
                    // Whole minutes, truncated: 150000 ms gives 2.
                    val tripTime = (currentTime - (activity.speed.timeState.value as Number).toLong()) / 60000
                    val tripInterval = (activity.speed.intervalState.value as Number).toLong()
                    val odometer = activity.prefs.getOdometer()
                    val weather = WeatherFetcher.weatherState.value as Weather
                    // All panel inputs are read before the callbacks are resolved, and they go
                    // into one HomeState.
                    val reminders = Reminders.buildReminders(activity.prefs)
                    val favorites = activity.prefs.favorites.value as List<*>
                    val statusFlow = NotificationUtils.messages.value as List<*>
                    val homeState = HomeState(speed, tripTime, tripInterval, odometer, weather, reminders, favorites, statusFlow)
                    val changed = composer.h(activity.speed)
                    var next = composer.K()
                    if (changed or false || next == sentinel) {
                        next = b.e0_2(0, activity.speed, LocationTracker::class.java, "resetTrip", "resetTrip()V", 0, 4)
                        composer.f0(next)
                    }
                    val onResetTrip = next as () -> Unit
                    val changed2 = composer.h(activity)
                    var next2 = composer.K()
                    if (changed2 or false || next2 == sentinel) {
                        next2 = ActivityActionFunction(activity, 11)
                        composer.f0(next2)
                    }
                    val onCall = next2 as (Any?) -> Unit
                    val changed3 = composer.h(activity)
                    var next3 = composer.K()
                    if (changed3 or false || next3 == sentinel) {
                        next3 = ActivityCallback(activity, 2)
                        composer.f0(next3)
                    }
                    val onAddFavorite = next3 as () -> Unit
                    val changed4 = composer.h(activity)
                    var next4 = composer.K()
                    if (changed4 or false || next4 == sentinel) {
                        next4 = ActivityActionFunction(activity, 12)
                        composer.f0(next4)
                    }
                    val onRemoveFavorite = next4 as (Any?) -> Unit
                    val changed5 = composer.h(activity)
                    var next5 = composer.K()
                    if (changed5 or false || next5 == sentinel) {
                        next5 = ActivityActionFunction(activity, 13)
                        composer.f0(next5)
                    }
                    // ListenerState starts from 0, and the five cached callbacks are then assigned
                    // to f through j.
                    MenuPanel(
                        homeState,
                        ListenerState(0).apply {
                            f = onResetTrip
                            g = onCall
                            h = onAddFavorite
                            i = onRemoveFavorite
                            j = next5 as (Any?) -> Unit
                        },
                        modifier,
                        composer,
                        (resolvedFlags shl 6) and 896 or 8
                    )
                } else {
                    composer.Q()
                }
                return defaultResult
            }
            else -> {
                val layerScope = first as l.w_2
                val composer = second as q_2
                val slot = third as Int?
                val defaultFlags = MainActivity.DEFAULT_FLAGS
                val currentMessage = activity.pendingMessage.value as ChatMessage?
                if (currentMessage == null) {
                    // Separate keys keep the null and non-null message paths apart. Both end at
                    // p(false).
                    composer.V(1058200714)
                } else {
                    composer.V(1058200715)
                    // Keyed on the message too, so a new message gets fresh onSpeak and onOpenApp
                    // callbacks; the third depends only on activity.
                    val changed1 = composer.h(activity) or composer.f(currentMessage)
                    var next = composer.K()
                    if (changed1 || next == sentinel) {
                        next = MessageCallback(activity, currentMessage, 0)
                        composer.f0(next)
                    }
                    val onSpeak = next as () -> Unit
                    val changed2 = composer.h(activity) or composer.f(currentMessage)
                    var next2 = composer.K()
                    if (changed2 || next2 == sentinel) {
                        next2 = MessageCallback(activity, currentMessage, 1)
                        composer.f0(next2)
                    }
                    val onOpenApp = next2 as () -> Unit
                    val changed3 = composer.h(activity)
                    var next3 = composer.K()
                    if (changed3 or false || next3 == sentinel) {
                        next3 = m0_2(activity, 20)
                        composer.f0(next3)
                    }
                    showVoiceMessage(currentMessage, onSpeak, onOpenApp, next3 as () -> Unit, composer, 24576)
                }
                composer.p(false)
                return defaultResult
            }
        }
    }
}
