/*
 * Maps an index to a one-argument call into SDK builder, params and error types, and returns that
 * call's result. invoke casts p1 to the type that index needs, so a wrong or null argument fails
 * the cast before any call is made. The List<Nothing> casts check only that p1 is a List, since
 * element types are erased at runtime.
 */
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
        // Indexes 10 and 13 to 18 have no branch here and fall to the final else, which needs a
        // List.
        return when (index) {
            // Each branch hands the cast argument on unchanged and returns whatever the call
            // returns.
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
            // Negates, then halves with truncation toward zero: 5 gives -2 and -5 gives 2.
            // Int.MIN_VALUE wraps on negation and gives -1073741824.
            11 -> -(p1 as Int) / 2
            12 -> -(p1 as Int) / 2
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
