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
    override fun invoke(v: Any?): Any? {
        val value = v
        // Each branch casts value to the type it needs, so a value of another type throws. Any
        // caseId outside 0 to 28 falls to the last branch and casts to BetaManagedAgentsMcpProbe.
        return when(caseId){
        0 -> return VaultListPageResponse.Builder.a(value as List<VaultListPageResponse>)
        1 -> return VaultUpdateParams.Body.c(value as VaultUpdateParams.Metadata)
        3 -> {
                    ((value as EmptyResult)).b(0.88f)
                    Unit
        }
        // Cases 4 and 5 ignore value and build the same SizeValue.
        4 -> SizeValue(Sizing.b(SizeKey.b))
        5 -> SizeValue(Sizing.b(SizeKey.b))
        // Nests IdMappingFunction(10) and (11), so changing or renumbering cases 10 and 11 changes
        // this transform.
        7 -> ContentTransform(
                    ReceivedMessage.c(
                        IdMappingFunction(10),
                        AnimationSpecs.m(0.85f, 180.0f, null, 4)
                    ).a(
                        ReceivedMessage.a(
                            AnimationSpecs.n(350, 6, null),
                            2
                        )
                    ),
                    ReceivedMessage.e(
                        IdMappingFunction(11),
                        AnimationSpecs.m(0.85f, 180.0f, null, 4)
                    ).a(
                        ReceivedMessage.b(
                            AnimationSpecs.n(250, 6, null),
                            2
                        )
                    )
                ).also { it.d = Repository(false) }
        // Nests case 9, so that case must keep dividing its input by 4.
        8 -> ContentTransform(
                    ReceivedMessage.a(
                        AnimationSpecs.n(400, 6, null),
                        2
                    ).a(
                        ReceivedMessage.d(
                            IdMappingFunction(9)
                        )
                    ),
                    ReceivedMessage.b(
                        AnimationSpecs.n(200, 6, null),
                        2
                    )
                )
        // Nests cases 13 and 14, so their formulas shape this transform.
        12 -> ContentTransform(
                    ReceivedMessage.a(
                        AnimationSpecs.n(350, 6, null),
                        2
                    ).a(
                        ReceivedMessage.c(
                            IdMappingFunction(13),
                            AnimationSpecs.m(0.85f, 260.0f, null, 4)
                        )
                    ),
                    ReceivedMessage.b(
                        AnimationSpecs.n(200, 6, null),
                        2
                    ).a(
                        ReceivedMessage.f(
                            IdMappingFunction(14)
                        )
                    )
                )
        15 -> {
            // A null NavInfo passes a null title and text to HashUtil.n instead of throwing.
            val nav = value as NavInfo?
            HashUtil.n(nav?.title, nav?.text)
        }
        16 -> return BetaAnalyticsUsageGroup.n(value as BetaAnalyticsActor)
        17 -> return BetaAnalyticsUsageGroup.k(value as BetaAnalyticsContextWindow)
        18 -> return BetaAnalyticsUsageGroup.g(value as BetaAnalyticsUsageCostInferenceGeo)
        19 -> return BetaAnalyticsUsageGroup.f(value as BetaAnalyticsServiceTier)
        20 -> return BetaAnalyticsUsageGroup.c(value as BetaAnalyticsSpeed)
        21 -> return BetaAnalyticsUsageGroup.d(value as BetaAnalyticsActorType)
        22 -> return BetaAnalyticsUsageGroup.j(value as BetaAnalyticsClaudeTagCategory)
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
