/*
 * A single Producer that, when invoked, runs one static method chosen by kind on the stored target
 * and returns its int result. Each case casts target to a different imported model type, so kind
 * and target must be set together; a mismatched pair fails with ClassCastException at invoke time.
 * Cases 0 through 28 name their types, and every other kind value, including 29 and negatives,
 * falls through to the default case. Nothing is cached; each invoke repeats the call.
 */
package app.profiles;

import com.anthropic.models.beta.organization.analytics.summaries.SummaryListPageResponse;
import com.anthropic.models.beta.organization.rbacgroups.members.MemberRemoveResponse;
import com.anthropic.models.beta.organization.rbacroles.BetaRbacRole;
import com.anthropic.models.beta.organization.rbacroles.RbacRoleListPageResponse;
import com.anthropic.models.beta.userprofiles.actionurls.ActionUrlCreateParams;
import com.anthropic.models.beta.userprofiles.actionurls.BetaUserProfileActionUrl;
import com.anthropic.models.beta.userprofiles.actionurls.BetaUserProfileEnrollEndUserAction;
import com.anthropic.models.beta.vaults.BetaManagedAgentsDeletedVault;
import com.anthropic.models.beta.vaults.BetaManagedAgentsVault;
import com.anthropic.models.userprofiles.DeletedUserProfile;
import com.anthropic.models.userprofiles.UserProfile;
import com.anthropic.models.userprofiles.UserProfileCreateParams;
import com.anthropic.models.userprofiles.UserProfileCyberProgram;
import com.anthropic.models.userprofiles.UserProfileCyberRequirements;
import com.anthropic.models.userprofiles.UserProfileCyberTier;
import com.anthropic.models.userprofiles.UserProfileEfsFeature;
import com.anthropic.models.userprofiles.UserProfileEfsProgram;
import com.anthropic.models.userprofiles.UserProfileEnforcementActionBan;
import com.anthropic.models.userprofiles.UserProfileEnforcementActionRestriction;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetails;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetailsParams;
import com.anthropic.models.userprofiles.UserProfileListPageResponse;
import com.anthropic.models.userprofiles.UserProfilePrograms;
import com.anthropic.models.userprofiles.UserProfileUpdateParams;
import functions.Producer;

public final class ProfileValidationTask implements Producer {
    /**
     * Selects the case in invoke and is fixed at construction.
     */
    public final int    kind;
    /**
     * Held as Object and cast only inside invoke, so the constructor accepts any value without
     * checking it against kind.
     */
    public final Object target;

    /**
     * Target comes before kind here; nothing checks that kind is in 0 to 28 or that target suits
     * it.
     */
    public ProfileValidationTask(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each branch assigns result once and breaks, so the single return below serves all thirty
        // cases.
        int result;
        switch (kind) {
            // A null target passes the cast and reaches the static method as null.
            case 0: result = MemberRemoveResponse.a((MemberRemoveResponse) target); break;
            case 1: result = ActionUrlCreateParams.Body.a((ActionUrlCreateParams.Body) target); break;
            case 2: result = BetaUserProfileActionUrl.a((BetaUserProfileActionUrl) target); break;
            case 3: result = BetaUserProfileEnrollEndUserAction.a((BetaUserProfileEnrollEndUserAction) target); break;
            case 4: result = DeletedUserProfile.a((DeletedUserProfile) target); break;
            case 5: result = UserProfile.a((UserProfile) target); break;
            case 6: result = UserProfile.Metadata.a((UserProfile.Metadata) target); break;
            // Most cases call a method named a, but cases 7, 9, 16, 17, 18, 19 and 22 call
            // differently named methods, so check the method per case when editing.
            case 7: result = UserProfileCreateParams.Body.g((UserProfileCreateParams.Body) target); break;
            case 8: result = UserProfileCreateParams.Metadata.a((UserProfileCreateParams.Metadata) target); break;
            case 9: result = UserProfileCyberProgram.b((UserProfileCyberProgram) target); break;
            case 10: result = UserProfileCyberProgram.Tiers.a((UserProfileCyberProgram.Tiers) target); break;
            case 11: result = UserProfileCyberRequirements.a((UserProfileCyberRequirements) target); break;
            case 12: result = UserProfileCyberTier.a((UserProfileCyberTier) target); break;
            case 13: result = UserProfileEfsFeature.a((UserProfileEfsFeature) target); break;
            case 14: result = UserProfileEfsProgram.a((UserProfileEfsProgram) target); break;
            case 15: result = UserProfileEfsProgram.Features.a((UserProfileEfsProgram.Features) target); break;
            case 16: result = UserProfileEnforcementActionBan.c((UserProfileEnforcementActionBan) target); break;
            case 17: result = UserProfileEnforcementActionRestriction.c((UserProfileEnforcementActionRestriction) target); break;
            case 18: result = UserProfileExternalUserDetails.b((UserProfileExternalUserDetails) target); break;
            case 19: result = UserProfileExternalUserDetailsParams.b((UserProfileExternalUserDetailsParams) target); break;
            case 20: result = UserProfileListPageResponse.a((UserProfileListPageResponse) target); break;
            case 21: result = UserProfilePrograms.a((UserProfilePrograms) target); break;
            case 22: result = UserProfileUpdateParams.Body.f((UserProfileUpdateParams.Body) target); break;
            case 23: result = UserProfileUpdateParams.Metadata.a((UserProfileUpdateParams.Metadata) target); break;
            case 24: result = SummaryListPageResponse.a((SummaryListPageResponse) target); break;
            case 25: result = BetaRbacRole.a((BetaRbacRole) target); break;
            case 26: result = RbacRoleListPageResponse.a((RbacRoleListPageResponse) target); break;
            case 27: result = BetaManagedAgentsDeletedVault.a((BetaManagedAgentsDeletedVault) target); break;
            case 28: result = BetaManagedAgentsVault.a((BetaManagedAgentsVault) target); break;
            // Default takes any kind not listed above, so an out-of-range kind is not rejected but
            // handled as the vault metadata case.
            default: result = BetaManagedAgentsVault.Metadata.a((BetaManagedAgentsVault.Metadata) target); break;
        }
        // The int is boxed to Integer because invoke returns Object.
        return result;
    }
}
