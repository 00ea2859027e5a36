/*
 * Routes one argument to one of thirty static library calls chosen by a fixed case number, so one
 * class can serve as many different one-argument functions. A caller builds an instance with the
 * number and passes it wherever a Mapper is expected. Each invoke casts the argument to the type
 * that case expects and returns whatever that call returns. The instance holds no other state, so
 * every call on it goes to the same target.
 */
package app.binding;

import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsPrecondition;
import com.anthropic.models.beta.memorystores.memories.MemoryListPageResponse;
import com.anthropic.models.beta.memorystores.memories.MemoryUpdateParams;
import com.anthropic.models.beta.memorystores.memoryversions.BetaManagedAgentsActor;
import com.anthropic.models.beta.memorystores.memoryversions.BetaManagedAgentsMemoryVersion;
import com.anthropic.models.beta.memorystores.memoryversions.MemoryVersionListPageResponse;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyListPageResponse;
import com.anthropic.models.beta.organization.workspaces.members.MemberListPageResponse;
import com.anthropic.models.organization.federation.issuers.IssuerUpdateParams;
import com.anthropic.models.organization.federation.issuers.JwksInline;
import com.anthropic.models.organization.federation.rules.FederationRule;
import com.anthropic.models.organization.federation.rules.FederationRuleMatch;
import com.anthropic.models.organization.federation.rules.RuleListPageResponse;
import com.anthropic.models.organization.federation.rules.RuleUpdateParams;
import com.anthropic.models.organization.federation.rules.ServiceAccountTarget;

import ia.Mapper;

import java.util.List;

public final class BuilderFunction implements Mapper {
    /**
     * Chooses the branch in invoke. It is final, so an instance keeps the same target for its
     * whole life. Values 0 to 28 pick a named case, and every other value, including 29 and
     * negatives, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * The index is not range-checked here. Any value is accepted and is resolved only when invoke
     * runs.
     */
    public BuilderFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object argument) {
        // Declared as Object because the thirty targets return different types, so callers must
        // cast the result themselves.
        Object result;
        // The argument is cast separately in each case. An argument of the wrong type therefore
        // throws ClassCastException when invoke runs, not when the instance is built.
        switch(this.caseIndex) {
            case 0:
                // Cases 0, 8, 15, 19, 20, 21, 22 and 27 cast to a single model type, and all other
                // cases expect a List.
                result = IssuerUpdateParams.Body.c((IssuerUpdateParams.Jwks) argument);
                break;
            case 1:
                // The List casts are raw and unchecked, so the element type is not verified at
                // this point.
                result = com.anthropic.models.organization.federation.issuers.JwksInline.Builder.b((List)argument);
                break;
            case 2:
                result = com.anthropic.models.organization.federation.issuers.JwksInline.Builder.a((List)argument);
                break;
            case 3:
                result = JwksInline.Builder.c((List)argument);
                break;
            case 4:
                result = MemoryListPageResponse.c((List)argument);
                break;
            case 5:
                // Example: new BuilderFunction(5).invoke(list) casts list to List and returns
                // MemoryListPageResponse.Builder.c(list).
                result = MemoryListPageResponse.Builder.c((List)argument);
                break;
            case 6:
                result = MemoryListPageResponse.Builder.a((List)argument);
                break;
            case 7:
                result = MemoryListPageResponse.Builder.b((List)argument);
                break;
            case 8:
                result = MemoryUpdateParams.Body.a((BetaManagedAgentsPrecondition)argument);
                break;
            case 9:
                result = MemberListPageResponse.Builder.b((List)argument);
                break;
            case 10:
                result = MemberListPageResponse.Builder.c((List)argument);
                break;
            case 11:
                result = MemberListPageResponse.Builder.a((List)argument);
                break;
            case 12:
                result = com.anthropic.models.organization.federation.rules.FederationRule.Builder.b((List)argument);
                break;
            case 13:
                result = com.anthropic.models.organization.federation.rules.FederationRule.Builder.a((List)argument);
                break;
            case 14:
                result = FederationRule.Builder.c((List)argument);
                break;
            case 15:
                result = FederationRuleMatch.a((FederationRuleMatch.Claims)argument);
                break;
            case 16:
                result = RuleListPageResponse.Builder.a((List)argument);
                break;
            case 17:
                result = RuleListPageResponse.Builder.b((List)argument);
                break;
            case 18:
                result = RuleListPageResponse.Builder.c((List)argument);
                break;
            case 19:
                result = RuleUpdateParams.Body.b((FederationRuleMatch)argument);
                break;
            case 20:
                result = RuleUpdateParams.Body.c((ServiceAccountTarget)argument);
                break;
            case 21:
                result = BetaManagedAgentsMemoryVersion.d((BetaManagedAgentsActor)argument);
                break;
            case 22:
                result = BetaManagedAgentsMemoryVersion.e((BetaManagedAgentsActor)argument);
                break;
            case 23:
                result = MemoryVersionListPageResponse.b((List)argument);
                break;
            case 24:
                result = MemoryVersionListPageResponse.Builder.b((List)argument);
                break;
            case 25:
                result = MemoryVersionListPageResponse.Builder.a((List)argument);
                break;
            case 26:
                result = MemoryVersionListPageResponse.Builder.c((List)argument);
                break;
            case 27:
                result = ExternalKeyCreateParams.Body.a((ExternalKeyCreateParams.Geo)argument);
                break;
            case 28:
                result = ExternalKeyListPageResponse.Builder.c((List)argument);
                break;
            // Reached for caseIndex 29 and for any value not matched above, such as -1 or 100. In
            // that case the argument must be a List.
            default:
                result = ExternalKeyListPageResponse.Builder.b((List)argument);
        }

        return result;
    }
}
