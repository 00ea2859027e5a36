/*
 * Keeps only a case number and, for each input handed to invoke, casts the input to the type that
 * number selects and returns the result of one static method. The index is the sole state and is
 * final, so a single instance can be reused across many inputs and always takes the same arm. Most
 * arms want a List, but six take one model object instead, so the caller must pick an input type
 * that fits the index. Indices 0 to 28 have listed arms; all others, negative ones included, go to
 * default.
 */
package app.mapping2;

import com.anthropic.models.beta.organization.federation.rules.BetaFederationRuleMatch;
import com.anthropic.models.beta.organization.federation.rules.BetaServiceAccountTarget;
import com.anthropic.models.beta.organization.federation.rules.RuleListPageResponse;
import com.anthropic.models.beta.organization.federation.rules.RuleUpdateParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentWithOverridesParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit;
import com.anthropic.models.beta.sessions.BetaManagedAgentsGitHubRepositoryResourceParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMemoryStoreResourceParam;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMultiagentRosterEntryParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;

import functions.Mapper;

import java.util.List;

public final class BuilderMapper implements Mapper {
    /**
     * For example, 5 expects a BetaManagedAgentsAgentWithOverridesParams.Model, and 40 falls to
     * default and expects a List.
     */
    public final int caseIndex;

    public BuilderMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        // Raw List casts test only that the input is a List. Wrong element types get past this
        // line and can fail only inside the called method.
        return switch (caseIndex) {
            case 0 -> RuleListPageResponse.Builder.c((List) input);
            // Indices 1, 2 and 3 all call static methods on RuleUpdateParams.Body, each with a
            // different input type: Attributes, BetaFederationRuleMatch and
            // BetaServiceAccountTarget. A mismatch throws ClassCastException.
            case 1 -> RuleUpdateParams.Body.a((RuleUpdateParams.Attributes) input);
            case 2 -> RuleUpdateParams.Body.b((BetaFederationRuleMatch) input);
            case 3 -> RuleUpdateParams.Body.g((BetaServiceAccountTarget) input);
            case 4 -> BetaManagedAgentsAgentWithOverridesParams.i((List) input);
            // Takes the nested Model rather than a List, unlike the neighbouring arms 4, 6 and 7
            // on the same outer class.
            case 5 -> BetaManagedAgentsAgentWithOverridesParams.d((BetaManagedAgentsAgentWithOverridesParams.Model) input);
            case 6 -> BetaManagedAgentsAgentWithOverridesParams.c((List) input);
            case 7 -> BetaManagedAgentsAgentWithOverridesParams.h((List) input);
            case 8 -> BetaManagedAgentsAgentWithOverridesParams.Builder.i((List) input);
            case 9 -> BetaManagedAgentsAgentWithOverridesParams.Builder.h((List) input);
            case 10 -> BetaManagedAgentsAgentWithOverridesParams.Builder.d((List) input);
            case 11 -> BetaManagedAgentsAgentWithOverridesParams.Builder.b((List) input);
            case 12 -> BetaManagedAgentsAgentWithOverridesParams.Builder.e((List) input);
            case 13 -> BetaManagedAgentsAgentWithOverridesParams.Builder.a((List) input);
            case 14 -> BetaManagedAgentsAgentWithOverridesParams.Builder.f((List) input);
            case 15 -> BetaManagedAgentsAgentWithOverridesParams.Builder.g((List) input);
            case 16 -> BetaManagedAgentsAgentWithOverridesParams.Builder.c((List) input);
            // Index 17 takes the same Model type as index 5 but calls into its nested
            // Deserializer, so the two indices are not interchangeable.
            case 17 -> BetaManagedAgentsAgentWithOverridesParams.Model.Deserializer.a((BetaManagedAgentsAgentWithOverridesParams.Model) input);
            case 18 -> BetaManagedAgentsGitHubRepositoryResourceParams.b((BetaManagedAgentsGitHubRepositoryResourceParams.Checkout) input);
            case 19 -> BetaManagedAgentsMemoryStoreResourceParam.b((BetaManagedAgentsMemoryStoreResourceParam.Access) input);
            case 20 -> BetaManagedAgentsMultiagentRosterEntryParams.Deserializer.a((BetaManagedAgentsMultiagentRosterEntryParams) input);
            // Expects a BetaManagedAgentsBudgetLimit; the BetaManagedAgentsSession.Builder arms
            // that follow all expect a List.
            case 21 -> BetaManagedAgentsSession.b((BetaManagedAgentsBudgetLimit) input);
            case 22 -> BetaManagedAgentsSession.Builder.a((List) input);
            case 23 -> BetaManagedAgentsSession.Builder.b((List) input);
            case 24 -> BetaManagedAgentsSession.Builder.g((List) input);
            case 25 -> BetaManagedAgentsSession.Builder.e((List) input);
            case 26 -> BetaManagedAgentsSession.Builder.f((List) input);
            case 27 -> BetaManagedAgentsSession.Builder.h((List) input);
            case 28 -> BetaManagedAgentsSession.Builder.d((List) input);
            // Reached by index 29 and by any index outside 0 to 28, so an out-of-range number
            // casts the input to List rather than failing for being unknown.
            default -> BetaManagedAgentsSession.Builder.c((List) input);
        };
    }
}
