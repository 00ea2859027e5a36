/*
 * Bundles a call's name and app with optional answer and decline intents.
 */
package app.assistant

import android.app.PendingIntent

data class CallInfo(
    val name: String,
    val app: String,
    val answer: PendingIntent?,
    val decline: PendingIntent?,
)
