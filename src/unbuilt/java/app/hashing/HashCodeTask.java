/*
 * Stores one value with a case number and, on each argument-free invoke, casts the value to the
 * type the number selects, calls one static method on that type and returns its result. The
 * constructor fixes both fields, so each instance repeats the same call on the same object.
 * Indices 0 to 28 have their own arms, and every other int, negative ones included, lands on the
 * default arm. The value's runtime type must fit its index, since a non-null mismatch makes the
 * cast throw ClassCastException before the call.
 */
package app.hashing;

import com.anthropic.models.beta.messages.batches.BetaMessageBatchSucceededResult;
import com.anthropic.models.beta.organization.federation.rules.BetaFederationRule;
import com.anthropic.models.beta.organization.federation.rules.BetaFederationRuleMatch;
import com.anthropic.models.beta.organization.federation.rules.BetaFederationRuleWorkspace;
import com.anthropic.models.beta.organization.federation.rules.BetaServiceAccountTarget;
import com.anthropic.models.beta.organization.federation.rules.RuleCreateParams;
import com.anthropic.models.beta.organization.federation.rules.RuleListPageResponse;
import com.anthropic.models.beta.organization.federation.rules.RuleUpdateParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAdvisorParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentMessagePreview;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentThinkingPreview;
import com.anthropic.models.beta.sessions.BetaManagedAgentsAgentWithOverridesParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsBranchCheckout;
import com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit;
import com.anthropic.models.beta.sessions.BetaManagedAgentsCacheCreationUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsCommitCheckout;
import com.anthropic.models.beta.sessions.BetaManagedAgentsDeletedSession;
import com.anthropic.models.beta.sessions.BetaManagedAgentsDeltaContent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsDeltaEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsFileResourceParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsGitHubRepositoryResourceParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMemoryStoreResourceParam;
import com.anthropic.models.beta.sessions.BetaManagedAgentsOutcomeEvaluationResource;
import com.anthropic.models.beta.sessions.BetaManagedAgentsServerToolUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;

import functions.Producer;

public final class HashCodeTask implements Producer {
    /**
     * Chooses the arm in invoke. For example, 4 selects BetaFederationRuleMatch.Claims, while 30
     * or -1 select the default BetaManagedAgentsSession arm.
     */
    public final int caseIndex;
    /**
     * Typed as Object, so nothing checks it against caseIndex until invoke casts it.
     */
    public final Object value;

    /**
     * The value comes first and the index second, the opposite of the field order above.
     */
    public HashCodeTask(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The default arm means this switch expression always makes a call and never ends without
        // a result. The only failures that can come from this class itself are the casts.
        return switch (caseIndex) {
            case 0 -> BetaMessageBatchSucceededResult.a((BetaMessageBatchSucceededResult) value);
            // This arm calls b rather than a; indices 11, 16, 25 and 26 also use other letters, so
            // the method name must be read per arm.
            case 1 -> BetaFederationRule.b((BetaFederationRule) value);
            // Indices 2, 7 and 10 each take a nested type named Attributes, but of different outer
            // classes. A RuleCreateParams.Attributes sent with index 10 fails the cast even though
            // the simple name matches.
            case 2 -> BetaFederationRule.Attributes.a((BetaFederationRule.Attributes) value);
            case 3 -> BetaFederationRuleMatch.a((BetaFederationRuleMatch) value);
            case 4 -> BetaFederationRuleMatch.Claims.a((BetaFederationRuleMatch.Claims) value);
            case 5 -> BetaFederationRuleWorkspace.a((BetaFederationRuleWorkspace) value);
            case 6 -> BetaServiceAccountTarget.a((BetaServiceAccountTarget) value);
            case 7 -> RuleCreateParams.Attributes.a((RuleCreateParams.Attributes) value);
            case 8 -> RuleCreateParams.Body.a((RuleCreateParams.Body) value);
            case 9 -> RuleListPageResponse.a((RuleListPageResponse) value);
            case 10 -> RuleUpdateParams.Attributes.a((RuleUpdateParams.Attributes) value);
            case 11 -> RuleUpdateParams.Body.e((RuleUpdateParams.Body) value);
            case 12 -> BetaManagedAgentsAdvisorParams.a((BetaManagedAgentsAdvisorParams) value);
            case 13 -> BetaManagedAgentsAgentMessagePreview.a((BetaManagedAgentsAgentMessagePreview) value);
            case 14 -> BetaManagedAgentsAgentParams.a((BetaManagedAgentsAgentParams) value);
            case 15 -> BetaManagedAgentsAgentThinkingPreview.a((BetaManagedAgentsAgentThinkingPreview) value);
            // Takes the whole BetaManagedAgentsAgentWithOverridesParams, not one of its nested
            // types, and calls its static b.
            case 16 -> BetaManagedAgentsAgentWithOverridesParams.b((BetaManagedAgentsAgentWithOverridesParams) value);
            case 17 -> BetaManagedAgentsBranchCheckout.a((BetaManagedAgentsBranchCheckout) value);
            case 18 -> BetaManagedAgentsBudgetLimit.a((BetaManagedAgentsBudgetLimit) value);
            case 19 -> BetaManagedAgentsCacheCreationUsage.a((BetaManagedAgentsCacheCreationUsage) value);
            case 20 -> BetaManagedAgentsCommitCheckout.a((BetaManagedAgentsCommitCheckout) value);
            case 21 -> BetaManagedAgentsDeletedSession.a((BetaManagedAgentsDeletedSession) value);
            case 22 -> BetaManagedAgentsDeltaContent.a((BetaManagedAgentsDeltaContent) value);
            case 23 -> BetaManagedAgentsDeltaEvent.a((BetaManagedAgentsDeltaEvent) value);
            case 24 -> BetaManagedAgentsFileResourceParams.a((BetaManagedAgentsFileResourceParams) value);
            case 25 -> BetaManagedAgentsGitHubRepositoryResourceParams.c((BetaManagedAgentsGitHubRepositoryResourceParams) value);
            case 26 -> BetaManagedAgentsMemoryStoreResourceParam.c((BetaManagedAgentsMemoryStoreResourceParam) value);
            case 27 -> BetaManagedAgentsOutcomeEvaluationResource.a((BetaManagedAgentsOutcomeEvaluationResource) value);
            case 28 -> BetaManagedAgentsServerToolUsage.a((BetaManagedAgentsServerToolUsage) value);
            // Reached by index 29 and by every index outside 0 to 28. The value must then be a
            // BetaManagedAgentsSession.
            default -> BetaManagedAgentsSession.a((BetaManagedAgentsSession) value);
        };
    }
}
