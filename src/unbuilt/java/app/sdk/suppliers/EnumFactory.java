/*
 * Supplies one value chosen by kind from thirty no-argument static methods on nested SDK types,
 * JsonField and two Jackson recycler pools. get takes no input and keeps no state beyond the fixed
 * kind, so repeated calls on one instance always reach the same factory method. Whether each call
 * returns a fresh object or a shared one is up to the target method.
 */
package app.sdk.suppliers;

import com.anthropic.core.JsonField;
import com.anthropic.models.beta.organization.analytics.connectors.ConnectorListParams;
import com.anthropic.models.beta.organization.analytics.cost.BetaAnalyticsCostGroupBy;
import com.anthropic.models.beta.organization.analytics.cost.BetaAnalyticsCostOrderBy;
import com.anthropic.models.beta.organization.analytics.costreport.CostReportListParams;
import com.anthropic.models.beta.organization.analytics.plugins.PluginListParams;
import com.anthropic.models.beta.organization.plugins.installationsettings.InstallationSettingListParams;
import com.anthropic.models.beta.organization.plugins.installationsettings.InstallationSettingSetParams;
import com.anthropic.models.beta.organization.plugins.shares.BetaPluginShare;
import com.anthropic.models.beta.organization.plugins.shares.ShareListParams;
import com.anthropic.models.beta.organization.plugins.versions.BetaPluginVersion;
import com.anthropic.models.beta.organization.ratelimits.BetaOrganizationRateLimit;
import com.anthropic.models.beta.organization.rbacgroups.BetaRbacGroup;
import com.anthropic.models.beta.skills.BetaSkillSource;
import com.anthropic.models.beta.userprofiles.BetaUserProfile;
import com.anthropic.models.beta.userprofiles.BetaUserProfileExternalUserDetails;
import com.anthropic.models.organization.workspaces.ratelimits.RateLimitListParams;
import com.anthropic.models.organization.workspaces.ratelimits.WorkspaceRateLimit;
import com.anthropic.models.organization.workspaces.ratelimits.WorkspaceRateLimitType;
import com.anthropic.models.organization.workspaces.ratelimits.WorkspaceRateLimitValue;
import com.anthropic.models.skills.SkillSource;
import com.fasterxml.jackson.core.util.JsonRecyclerPools;

import java.util.function.Supplier;

public final class EnumFactory implements Supplier {

    // Selects which value get() supplies
    public final int kind;

    public EnumFactory(int i) {
        this.kind = i;
    }

    /**
     * Delegates again on every call and caches nothing, so each result comes straight from the
     * target method.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            // Cases 0 and 1 target the installation-setting list and set parameter types, and case
            // 2 targets the beta skill source type.
            case 0:
                return InstallationSettingListParams.TargetType.a();
            case 1:
                return InstallationSettingSetParams.InstallationPreference.a();
            case 2:
                return BetaSkillSource.Type.a();
            // Case 3 is the only one that reaches JsonField.
            case 3:
                return JsonField.a();
            // Cases 4 and 5 choose between the concurrent-deque pool and the lock-free pool from
            // Jackson's recycler pools.
            case 4:
                return JsonRecyclerPools.ConcurrentDequePool.a();
            case 5:
                return JsonRecyclerPools.LockFreePool.a();
            // Cases 6 and 7 pair grouping and ordering for connector listings, just as cases 24
            // and 25 do for plugin listings.
            case 6:
                return ConnectorListParams.GroupBy.a();
            case 7:
                return ConnectorListParams.Order.a();
            // Cases 8 and 9 both deal with plugin share targets, one on the share itself and one
            // on its list parameters.
            case 8:
                return BetaPluginShare.Target.Type.a();
            case 9:
                return ShareListParams.TargetType.a();
            // Cases 10 to 13 cover the workspace rate-limit types; cases 21 and 22 are their
            // organization-level counterparts.
            case 10:
                return RateLimitListParams.GroupType.a();
            case 11:
                return WorkspaceRateLimit.Group.Type.a();
            case 12:
                return WorkspaceRateLimitType.a();
            case 13:
                return WorkspaceRateLimitValue.Source.Type.a();
            // Cases 14 and 15 pair grouping and ordering for analytics cost.
            case 14:
                return BetaAnalyticsCostGroupBy.a();
            case 15:
                return BetaAnalyticsCostOrderBy.a();
            // Cases 16 and 17 both come from BetaPluginVersion.
            case 16:
                return BetaPluginVersion.CreatedBy.Type.a();
            case 17:
                return BetaPluginVersion.Reach.a();
            // Cases 18 to 20 all come from CostReportListParams.
            case 18:
                return CostReportListParams.BucketWidth.a();
            case 19:
                return CostReportListParams.GroupBy.a();
            case 20:
                return CostReportListParams.Speed.a();
            case 21:
                return BetaOrganizationRateLimit.Group.Type.a();
            // Case 22 spells out its package because the simple name RateLimitListParams is
            // already imported from the workspaces package.
            case 22:
                return com.anthropic.models.beta.organization.ratelimits.RateLimitListParams.GroupType.a();
            // Case 23 uses the non-beta SkillSource, unlike case 2.
            case 23:
                return SkillSource.Type.a();
            case 24:
                return PluginListParams.GroupBy.a();
            case 25:
                return PluginListParams.Order.a();
            case 26:
                return BetaRbacGroup.SourceType.a();
            case 27:
                return BetaUserProfile.AccessType.a();
            // Case 28 and the default branch both draw from the external user details type.
            case 28:
                return BetaUserProfileExternalUserDetails.AccountStatus.a();
            // Reached by 29 and by any other unlisted kind, so an out-of-range kind still returns
            // a value instead of throwing.
            default:
                return BetaUserProfileExternalUserDetails.EntityType.a();
        }
    }
}
