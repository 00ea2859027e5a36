/*
 * Follows the same dispatch shape as SessionMapperFunction for a different set of targets: the
 * constructor stores an id, and invoke casts its one argument to the type that id's target takes
 * and returns that target's result. EventHandlerConsumer casts its mapper to this class for ids 10
 * to 19. Like the other mapper, an instance holds nothing but the id.
 */
package app.builders2;

import com.anthropic.models.beta.models.BetaCapabilitySupport;
import com.anthropic.models.beta.models.BetaCompactionCapability;
import com.anthropic.models.beta.models.BetaContextManagementCapability;
import com.anthropic.models.beta.models.BetaEffortCapability;
import com.anthropic.models.beta.models.BetaModelCapabilities;
import com.anthropic.models.beta.models.BetaModelInfo;
import com.anthropic.models.beta.models.BetaModelLine;
import com.anthropic.models.beta.models.ModelListPageResponse;
import com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate;
import com.anthropic.models.beta.sessions.SessionUpdateParams;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimit;
import com.anthropic.models.organization.ratelimits.RateLimitListPageResponse;

import functions.Mapper;

import java.util.List;

public final /* synthetic */ class UpdateMapperFunction implements Mapper {
	/**
	 * Chooses the branch; ids 0 to 28 are explicit, and every other int, including negatives, goes
	 * to the default.
	 */
	public final /* synthetic */ int $r8$classId;

	public /* synthetic */ UpdateMapperFunction(final int classId) {
		$r8$classId = classId;
	}

	/**
	 * No check comes before the casts, so a mismatched argument surfaces as ClassCastException,
	 * and null is forwarded to the target as is.
	 */
	@Override public final Object invoke(final Object obj) {
		final var value = obj;
		switch ($r8$classId) {
		case 0:
			// Ids 0 to 2 and 15 to 21 take single model objects; ids 3 to 14 and 22 upward take a
			// raw List.
			return SessionUpdateParams.Body.f((BetaManagedAgentsSessionAgentUpdate) value);
		case 1:
			return SessionUpdateParams.Body.c((BetaManagedAgentsBudgetLimit) value);
		case 2:
			return SessionUpdateParams.Body.g((SessionUpdateParams.Metadata) value);
		case 3:
			return SessionUpdateParams.Body.Builder.c((List) value);
		case 4:
			return SessionUpdateParams.Body.Builder.a((List) value);
		case 5:
			return SessionUpdateParams.Body.Builder.b((List) value);
		case 6:
			return OrganizationRateLimit.Builder.d((List) value);
		case 7:
			return OrganizationRateLimit.Builder.f((List) value);
		case 8:
			return OrganizationRateLimit.Builder.e((List) value);
		case 9:
			return OrganizationRateLimit.Builder.c((List) value);
		case 10:
			return OrganizationRateLimit.Builder.a((List) value);
		case 11:
			return OrganizationRateLimit.Builder.b((List) value);
		case 12:
			return RateLimitListPageResponse.Builder.b((List) value);
		case 13:
			return RateLimitListPageResponse.Builder.c((List) value);
		case 14:
			return RateLimitListPageResponse.Builder.a((List) value);
		case 15:
			// Ids 15, 16, 17 and 18 all accept a BetaCapabilitySupport but route it to different
			// targets, so the id, not the argument type, decides the call; for example, id 18
			// returns BetaEffortCapability.a of it.
			return BetaContextManagementCapability.c((BetaCapabilitySupport) value);
		case 16:
			return BetaContextManagementCapability.f((BetaCapabilitySupport) value);
		case 17:
			return BetaContextManagementCapability.e((BetaCapabilitySupport) value);
		case 18:
			return BetaEffortCapability.a((BetaCapabilitySupport) value);
		case 19:
			return BetaModelCapabilities.b((BetaCompactionCapability) value);
		case 20:
			return BetaModelInfo.b((BetaModelCapabilities) value);
		case 21:
			return BetaModelInfo.e((BetaModelLine) value);
		case 22:
			return BetaModelInfo.Builder.a((List) value);
		case 23:
			return BetaModelInfo.Builder.b((List) value);
		case 24:
			return BetaModelInfo.Builder.c((List) value);
		case 25:
			return ModelListPageResponse.Builder.b((List) value);
		case 26:
			return ModelListPageResponse.Builder.c((List) value);
		case 27:
			return ModelListPageResponse.Builder.a((List) value);
		case 28:
			// Id 28 reaches WorkspaceListPageResponse.Builder.c, while 29 and any id outside 0 to
			// 28 reach its a method below.
			return com.anthropic.models.beta.organization.federation.rules.workspaces.WorkspaceListPageResponse.Builder.c((List) value);
		default:
			return com.anthropic.models.beta.organization.federation.rules.workspaces.WorkspaceListPageResponse.Builder.a((List) value);
		}
	}
}
