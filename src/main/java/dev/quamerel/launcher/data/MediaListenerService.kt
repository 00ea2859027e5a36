/*
 * Mirrors the device's active notifications into shared NotificationUtils state whenever the
 * listener connects or any notification is posted or removed. Each refresh rescans the whole
 * activeNotifications list and derives four views from it: the top media-like entry as NavInfo, a
 * package-to-text map of ongoing or foreground-service entries, the first incoming call as
 * CallInfo, and chat messages. Messages are deduplicated against seenKeys and merged into the
 * stored list. Only never-seen messages are then passed to pendingCallback. Reply actions are
 * recorded in replyActions under their conversation id.
 */
package dev.quamerel.launcher.data

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.assistant.ActionPair
import app.assistant.CallInfo
import app.assistant.ChatMessage
import app.assistant.NavInfo
import app.assistant.NotificationUtils
import app.assistant.RankComparator
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.graphics.drawable.toBitmap

class MediaListenerService : NotificationListenerService() {

    override fun onListenerConnected() {
        refreshNotifications()
    }

    override fun onListenerDisconnected() {
        // Only the media, info and call flows are cleared here; messages and seenKeys survive a
        // disconnect.
        NotificationUtils.contentFlow.value = null
        NotificationUtils.permissionFlow.value = emptyMap()
        NotificationUtils.flagFlow.value = null
    }

    /**
     * The sbn argument is ignored, because every post or removal triggers a full rescan that
     * rebuilds each view from the complete current set.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        refreshNotifications()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        refreshNotifications()
    }

    fun refreshNotifications() {
        // If reading activeNotifications throws or gives null, the refresh stops here and every
        // flow keeps its previous value.
        val currentNotifications = try { activeNotifications } catch (e: Throwable) { null }
        if (currentNotifications == null) return

        NotificationUtils.appContext = applicationContext

        // 1. Process Media
        val mediaNotification = currentNotifications
            .filter { it.packageName in NotificationUtils.allowedPackages && !NotificationUtils.getNotificationTitle(it).isBlank() && it.notification.category != Notification.CATEGORY_MESSAGE }
            .sortedWith(RankComparator(3))
            .firstOrNull()

        // This is null when no notification passes the filter, which clears the media slot.
        NotificationUtils.contentFlow.value = mediaNotification?.let {
            val n = it.notification
            val title = NotificationUtils.getNotificationTitle(it)
            val subtitle = NotificationUtils.getNotificationText(it)
            val bottomText = n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString() ?: ""
            // Any failure loading or scaling the large icon gives a null icon instead of dropping
            // the whole entry.
            val icon = try { n.getLargeIcon()?.loadDrawable(this)?.let { drawable -> drawable.toBitmap(128, 128) }?.let { bmp -> bmp.asImageBitmap() } } catch (e: Throwable) { null }

            NavInfo(title, subtitle, bottomText, icon, it.packageName)
        }

        // 2. Process Info (Persistent / Ongoing)
        val newInfoState = currentNotifications
            .filter { it.isOngoing || it.notification.flags and Notification.FLAG_FOREGROUND_SERVICE != 0 }
            .associate { it.packageName to listOf(NotificationUtils.getNotificationTitle(it), NotificationUtils.getNotificationText(it)).filter { s -> !s.isNullOrBlank() }.joinToString(" · ") }

        // associate keeps the last entry when one package has several ongoing notifications. Blank
        // title or text parts are dropped before joining, so title "Sync" with blank text becomes
        // just "Sync".
        NotificationUtils.permissionFlow.value = newInfoState

        // 3. Process Actions (Incoming Call)
        val actionNotification = currentNotifications.firstOrNull { sbn ->
            val n = sbn.notification
            if (n.category != Notification.CATEGORY_CALL) return@firstOrNull false
            // A call-category notification with a full-screen intent qualifies at once. Otherwise
            // one of its action labels must contain one of the three words, ignoring case.
            if (n.fullScreenIntent != null) return@firstOrNull true

            n.actions?.any { act ->
                val label = act.title?.toString() ?: return@any false
                listOf("atender", "answer", "aceitar").any { label.contains(it, ignoreCase = true) }
            } ?: false
        }

        NotificationUtils.flagFlow.value = actionNotification?.let {
            val n = it.notification
            val actions = n.actions ?: emptyArray()

            // Labelled actions win. Without a match, answer falls back to action index 1 and
            // decline to index 0, and each is null when the array is too short.
            CallInfo(
                name = NotificationUtils.getNotificationTitle(it).takeIf { t -> t.isNotBlank() } ?: "Ligação",
                app = it.packageName,
                answer = NotificationUtils.findActionIntent(actions, "atender", "answer", "aceitar") ?: actions.getOrNull(1)?.actionIntent,
                decline = NotificationUtils.findActionIntent(actions, "recusar", "decline", "rejeitar", "desligar", "hang") ?: actions.getOrNull(0)?.actionIntent
            )
        }

        // 4. Process Messages (Messaging style or standard messages)
        val msgAt = currentNotifications.mapNotNull { sbn ->
            val note = sbn.notification
            val appName = NotificationUtils.appNames[sbn.packageName]
            val messagingInfo = try { MessagingStyle.extractMessagingStyleFromNotification(note) } catch (e: Throwable) { null }

            // A notification is kept if its package has an app name, its category is message, or
            // MessagingStyle can be extracted from it. Group summaries are skipped even then.
            if (appName == null && note.category != Notification.CATEGORY_MESSAGE && messagingInfo == null) return@mapNotNull null
            if (note.flags and Notification.FLAG_GROUP_SUMMARY != 0) return@mapNotNull null

            val lastMsg = messagingInfo?.messages?.lastOrNull()
            val isGroup = messagingInfo?.isGroupConversation == true
            // Values from the newest MessagingStyle message take precedence over the
            // notification's own title and text.
            val title = (lastMsg?.person?.name ?: NotificationUtils.getNotificationTitle(sbn)).toString()
            val text = (lastMsg?.text ?: NotificationUtils.getNotificationText(sbn)).toString()

            if (text.isNullOrBlank()) return@mapNotNull null

            val subLabel = messagingInfo?.conversationTitle?.toString() ?: title
            // The conversation id joins the package with the conversation title, or with the
            // sender title when there is none, e.g. the package, then ":", then "Family".
            val cid = "${sbn.packageName}:$subLabel"

            val replyAct = note.actions?.firstOrNull { act -> act.remoteInputs?.isNotEmpty() == true }
            val markReadAct = note.actions?.firstOrNull { a -> a.semanticAction == Notification.Action.SEMANTIC_ACTION_MARK_AS_READ }

            // A later notification with the same id overwrites the stored pair, and no entry is
            // ever removed here.
            if (replyAct != null) NotificationUtils.replyActions[cid] = ActionPair(replyAct, markReadAct)

            ChatMessage(
                conversation = cid,
                sender = if (isGroup) "$title · $subLabel" else title,
                text = text,
                app = appName ?: "Mensagem",
                pkg = sbn.packageName,
                time = lastMsg?.timestamp?.takeIf { it > 0L } ?: sbn.postTime,
                canReply = replyAct != null,
                isGroup = isGroup
            )
        }

        // Messages whose key was not seen before
        val newMsgs = msgAt.filter { NotificationUtils.seenKeys.add("${it.conversation}${it.time}${it.text.hashCode()}") }

        // Merge & Filter Messages
        if (msgAt.isNotEmpty() || newMsgs.isNotEmpty()) {
            // seenKeys.add is true only for a key not yet present, so newMsgs holds first
            // sightings only. They come first, so distinctBy keeps their copy of any key also in
            // the stored list. The result is reordered by RankComparator(2) and capped at 40. When
            // no message notification is active, the stored list is left untouched.
            val finalMsgs = (newMsgs + NotificationUtils.messages.value)
                .distinctBy { "${it.conversation}${it.time}${it.text.hashCode()}" }
                .sortedWith(RankComparator(2))
                .take(40)

            NotificationUtils.messages.value = finalMsgs
        }

        // Trigger callbacks for new messages only
        newMsgs.sortedWith(RankComparator(1)).forEach { NotificationUtils.pendingCallback?.invoke(it) }
    }
}
