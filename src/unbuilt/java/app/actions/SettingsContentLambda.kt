package app.actions

import android.provider.Settings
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
        // Cases 0 to 2 build from src/main/java; the voice-message card waits for showVoiceMessage.
        when (index) {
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
                        next = ReplyPrompt(activity, currentMessage, 0)
                        composer.f0(next)
                    }
                    val onSpeak = next as () -> Unit
                    val changed2 = composer.h(activity) or composer.f(currentMessage)
                    var next2 = composer.K()
                    if (changed2 || next2 == sentinel) {
                        next2 = ReplyPrompt(activity, currentMessage, 1)
                        composer.f0(next2)
                    }
                    val onOpenApp = next2 as () -> Unit
                    val changed3 = composer.h(activity)
                    var next3 = composer.K()
                    if (changed3 or false || next3 == sentinel) {
                        next3 = ActivityCallback(activity, 20)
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
