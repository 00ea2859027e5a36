package api.dispatch

import app.assistant.ChatMessage
import app.assistant.NotificationUtils
import app.assistant.PhoneMessage

/** Shared single-argument callbacks, selected by [index]. */
class DispatchFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 and throws ClassCastException on another type. These are the app's
        // indexes; the SDK's wait in src/unbuilt.
        return when (index) {
            10 -> {
                // The value is only type-checked, and the result is always Unit.
                p1 as Boolean
                Unit
            }
            13 -> p1 as Int
            14 -> -(p1 as Int)
            15 -> -(p1 as Int)
            16 -> {
                // Adds an ANCS notification to the feed once, keeping the newest 40 entries.
                val notification = p1 as PhoneMessage
                val appId = notification.appId
                // Entries are keyed by app and sender. The dedup key below also adds the time and
                // the text hash, so a repost with a new text counts as new.
                val key = "ancs:$appId:${notification.title}"
                val sender = notification.title
                val body = notification.text
                // A blank text is replaced by a fixed placeholder before hashing, so blank and
                // placeholder texts dedupe alike.
                val shownText = if (body.isBlank()) "Nova mensagem" else body
                val appName = notification.appName
                val time = notification.time
                val message = ChatMessage(key, sender, shownText, appName, appId, time, false, false)
                // add returns false for a key already seen, so duplicates neither enter the feed
                // nor reach the listener.
                if (NotificationUtils.seenKeys.add(key + time + shownText.hashCode())) {
                    val messages = NotificationUtils.messages
                    // Newest first. With 40 entries already held, adding one drops the oldest.
                    messages.value = (listOf(message) + messages.value).take(40)
                    NotificationUtils.pendingCallback?.invoke(message)
                }
                Unit
            }
            17 -> -(p1 as Int)
            18 -> -(p1 as Int)
            else -> null
        }
    }
}
