package api.dispatch

import app.assistant.ChatMessage
import app.assistant.NotificationUtils
import app.assistant.PhoneMessage
import com.anthropic.errors.AnthropicServiceException
import com.anthropic.errors.CredentialSource
import com.anthropic.errors.NoCredentialsException
import com.anthropic.models.beta.organization.analytics.skills.SkillListPageResponse
import com.anthropic.models.beta.organization.rbacgroups.members.MemberListPageResponse
import com.anthropic.models.beta.userprofiles.BetaUserProfileExternalUserDetailsParams
import com.anthropic.models.beta.userprofiles.UserProfileCreateParams
import com.anthropic.models.beta.userprofiles.UserProfileListPageResponse
import com.anthropic.models.beta.userprofiles.UserProfileUpdateParams
import com.anthropic.models.skills.versions.VersionListPageResponse
import com.anthropic.models.userprofiles.UserProfile

/** Shared single-argument callbacks, selected by [index]. */
class DispatchFunction(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 and throws ClassCastException on another type. Any index above 28
        // or below 0 takes the last branch.
        return when (index) {
            0 -> UserProfileCreateParams.Body.e(p1 as UserProfileCreateParams.Metadata)
            1 -> UserProfileListPageResponse.Builder.c(p1 as List<Nothing>)
            2 -> UserProfileListPageResponse.Builder.b(p1 as List<Nothing>)
            3 -> UserProfileListPageResponse.Builder.a(p1 as List<Nothing>)
            4 -> UserProfileUpdateParams.Body.c(p1 as UserProfileUpdateParams.AccessType)
            5 -> UserProfileUpdateParams.Body.e(p1 as BetaUserProfileExternalUserDetailsParams)
            6 -> UserProfileUpdateParams.Body.g(p1 as UserProfileUpdateParams.Metadata)
            7 -> VersionListPageResponse.Builder.b(p1 as List<Nothing>)
            8 -> VersionListPageResponse.Builder.a(p1 as List<Nothing>)
            9 -> VersionListPageResponse.Builder.c(p1 as List<Nothing>)
            10 -> {
                // The value is only type-checked, and the result is always Unit.
                p1 as Boolean
                Unit
            }
            // Integer division truncates toward zero: 5 gives -2 and -5 gives 2.
            11 -> -(p1 as Int) / 2
            12 -> -(p1 as Int) / 2
            13 -> p1 as Int
            14 -> -(p1 as Int)
            15 -> -(p1 as Int)
            16 -> {
                // Adds an ANCS notification to the feed once, keeping the newest 40 entries.
                val notification = p1 as PhoneMessage
                val appId = notification.appId
                // Entries are keyed by app and sender. The dedup key below also adds the time and
                // the title hash, so a repost with a new title counts as new.
                val key = "ancs:$appId:${notification.sender}"
                val sender = notification.sender
                val title = notification.title
                // A blank title is replaced by a fixed placeholder before hashing, so blank and
                // placeholder titles dedupe alike.
                val shownTitle = if (title.isBlank()) "Nova mensagem" else title
                val text = notification.text
                val time = notification.time
                val message = ChatMessage(key, sender, shownTitle, text, appId, time, false, false)
                // add returns false for a key already seen, so duplicates neither enter the feed
                // nor reach the listener.
                if (NotificationUtils.seenKeys.add(key + time + shownTitle.hashCode())) {
                    val messages = NotificationUtils.messages
                    // Newest first. With 40 entries already held, adding one drops the oldest.
                    messages.value = (listOf(message) + messages.value).take(40)
                    val listener = NotificationUtils.listener
                    listener?.invoke(message)
                }
                Unit
            }
            17 -> -(p1 as Int)
            18 -> -(p1 as Int)
            19 -> AnthropicServiceException.a(p1 as String)
            20 -> NoCredentialsException.Companion.c(p1 as String)
            21 -> NoCredentialsException.Companion.a(p1 as CredentialSource)
            22 -> SkillListPageResponse.Builder.a(p1 as List<Nothing>)
            23 -> SkillListPageResponse.Builder.c(p1 as List<Nothing>)
            24 -> SkillListPageResponse.Builder.b(p1 as List<Nothing>)
            25 -> MemberListPageResponse.Builder.c(p1 as List<Nothing>)
            26 -> MemberListPageResponse.Builder.b(p1 as List<Nothing>)
            27 -> MemberListPageResponse.Builder.a(p1 as List<Nothing>)
            28 -> UserProfile.Builder.a(p1 as List<Nothing>)
            else -> UserProfile.Builder.c(p1 as List<Nothing>)
        }
    }
}
