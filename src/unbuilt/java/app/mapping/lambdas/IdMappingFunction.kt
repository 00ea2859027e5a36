/*
 * Maps one argument to one result with a when on caseId. Most cases cast the argument to a list,
 * params or analytics type and return what a static of that type gives for it. Case 3 calls b with
 * 0.88f on an EmptyResult and returns Unit, and cases 4 and 5 return a new SizeValue. Callers hold
 * it as a plain (Any?) -> Any? function, so the caseId fixed at construction is the only way to
 * pick which body runs.
 */
package app.mapping.lambdas

import com.anthropic.models.beta.organization.analytics.BetaAnalyticsActor
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsActorType
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsClaudeTagCategory
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsContextWindow
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsServiceTier
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsSpeed
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsUsageCostInferenceGeo
import com.anthropic.models.beta.organization.analytics.usage.BetaAnalyticsUsageGroup
import com.anthropic.models.beta.organization.analytics.usage.UsageListPageResponse
import com.anthropic.models.beta.organization.rbacroles.permissions.PermissionListPageResponse
import com.anthropic.models.beta.vaults.VaultListPageResponse
import com.anthropic.models.beta.vaults.VaultUpdateParams
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialValidation
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpProbe
import app.assistant.AppEntry
import app.assistant.NavInfo
import app.dispatch2.HashUtil
import graphics.EmptyResult
import transition.ContentTransform
import transition.ReceivedMessage
import transition.Repository
import animation.AnimationSpecs
import layout.SizeKey
import layout.SizeValue
import layout.Sizing

// Several lambda bodies share this class; caseId selects which one runs.
class IdMappingFunction(@JvmField val caseId: Int) : (Any?) -> Any? {
    /**
     * caseId 2 and 6 to 15 have no branch of their own, so they also reach the else branch: caseId
     * 10, for example, casts value to BetaManagedAgentsMcpProbe.
     */
    override fun invoke(v: Any?): Any? {
        val value = v
        // Each branch casts value to the type it needs, so a value of another type throws. Any
        // caseId outside 0 to 28 falls to the last branch and casts to BetaManagedAgentsMcpProbe.
        return when(caseId){
        // Casts to a List type check only that value is a List, because the element type is
        // erased, so a list of other items is not caught by this cast.
        0 -> return VaultListPageResponse.Builder.a(value as List<VaultListPageResponse>)
        1 -> return VaultUpdateParams.Body.c(value as VaultUpdateParams.Metadata)
        3 -> {
                    ((value as EmptyResult)).b(0.88f)
                    Unit
        }
        // Cases 4 and 5 ignore value and build the same SizeValue.
        4 -> SizeValue(Sizing.b(SizeKey.b))
        5 -> SizeValue(Sizing.b(SizeKey.b))
        16 -> return BetaAnalyticsUsageGroup.n(value as BetaAnalyticsActor)
        17 -> return BetaAnalyticsUsageGroup.k(value as BetaAnalyticsContextWindow)
        18 -> return BetaAnalyticsUsageGroup.g(value as BetaAnalyticsUsageCostInferenceGeo)
        19 -> return BetaAnalyticsUsageGroup.f(value as BetaAnalyticsServiceTier)
        20 -> return BetaAnalyticsUsageGroup.c(value as BetaAnalyticsSpeed)
        21 -> return BetaAnalyticsUsageGroup.d(value as BetaAnalyticsActorType)
        22 -> return BetaAnalyticsUsageGroup.j(value as BetaAnalyticsClaudeTagCategory)
        // Cases 23 to 25, like cases 26 to 28, take the same list type and differ only in the
        // Builder static they call, so swapping two of these caseIds gives a different result with
        // no cast error.
        23 -> return UsageListPageResponse.Builder.b(value as List<UsageListPageResponse>)
        24 -> return UsageListPageResponse.Builder.c(value as List<UsageListPageResponse>)
        25 -> return UsageListPageResponse.Builder.a(value as List<UsageListPageResponse>)
        26 -> return PermissionListPageResponse.Builder.c(value as List<PermissionListPageResponse>)
        27 -> return PermissionListPageResponse.Builder.b(value as List<PermissionListPageResponse>)
        28 -> return PermissionListPageResponse.Builder.a(value as List<PermissionListPageResponse>)
        else -> return BetaManagedAgentsCredentialValidation.b(value as BetaManagedAgentsMcpProbe)
        }
    }
}
