package app.actions

import android.content.Intent
import dev.quamerel.launcher.MainActivity
import app.assistant.AppEntry
import app.assistant.AppSlot

// Ações de mídia (mode 0) e de navegação (mode 1).
// mode 0: se há uma sessão de mídia, tenta, em ordem:
//  1. PendingIntent do sessionActivity declarado pela sessão.
//  2. getLaunchIntentForPackage(controller.packageName).
//  Se nada abriu, usa o app configurado em MUSIC como fallback.
// mode 1: abre o app configurado em NAV.
internal class MusicNavAction private constructor(
    private val mode: Int,
    private val activity: MainActivity,
    private val actions: LinkedHashMap<AppSlot, AppEntry>
) : () -> Unit {

    /**
     * Taking activity first and then the map gives mode 0 (media). The two constructors differ
     * only in parameter order.
     */
    constructor(activity: MainActivity, actions: LinkedHashMap<AppSlot, AppEntry>) : this(0, activity, actions)

    /**
     * Taking the map first and then activity gives mode 1 (navigation).
     */
    constructor(actions: LinkedHashMap<AppSlot, AppEntry>, activity: MainActivity) : this(1, activity, actions)

    override fun invoke() {
        when (mode) {
            0 -> {
                val controller = activity.media.controller
                var launched = false
                if (controller != null) {
                    val pending = controller.sessionActivity
                    // A send that throws, such as a canceled PendingIntent, falls through to the
                    // launch intent and does not abort.
                    if (pending != null && runCatching { pending.send() }.isSuccess) {
                        launched = true
                    } else {
                        val intent = activity.packageManager.getLaunchIntentForPackage(controller.packageName)
                        if (intent != null) {
                            // The player opens in a task of its own.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            launched = runCatching { activity.startActivity(intent) }.isSuccess
                        }
                    }
                }

                // Also reached with no controller. If MUSIC is not configured, nothing opens.
                if (!launched) {
                    actions[AppSlot.MUSIC]?.let { activity.launchApp(it) }
                }
            }
            else -> actions[AppSlot.NAV]?.let { activity.launchApp(it) }
        }
    }
}
