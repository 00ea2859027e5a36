/*
 * Pairs one stored value with a case number and, when invoke runs with no arguments, passes that
 * value to exactly one static method picked by the number, returning that method's result. Both
 * fields are fixed by the constructor, so each instance makes the same call on the same object
 * every time it is invoked. The choice is made only inside invoke, never at construction. Indices
 * 0 through 28 each name one model type, and every other int, negative ones included, falls to the
 * default arm. A non-null value of the wrong type for its index makes the cast throw
 * ClassCastException before any call is made.
 */
package app.builders2;

import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagent20261001;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentCoordinator;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentSubagentsEnabled;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentWorkflowsEnabled;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionStats;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUsageEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsStartEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSystemContentBlock;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSystemMessageEvent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsUserToolResultEvent;
import com.anthropic.models.beta.sessions.SessionCreateParams;
import com.anthropic.models.beta.sessions.SessionListPageResponse;
import com.anthropic.models.beta.sessions.SessionUpdateParams;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimit;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimitBatchGroup;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimitFilesGroup;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimitModelGroup;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimitSkillsGroup;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimitTokenCountGroup;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimitValue;
import com.anthropic.models.organization.ratelimits.OrganizationRateLimitWebSearchGroup;
import com.anthropic.models.organization.ratelimits.RateLimitListPageResponse;

import functions.Producer;

public final class ModelHashCodeTask implements Producer {
    /**
     * Selects the switch arm in invoke. Values 0 to 28 reach their listed arms and anything else
     * reaches default, so an index of 29 and an index of -5 both end in the same call.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast only when invoke runs, so a value that does not match its index is
     * not caught here but on the first invoke.
     */
    public final Object value;

    /**
     * Takes the value first and the index second, the reverse of the field declaration order.
     */
    public ModelHashCodeTask(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    /**
     * Needs no input because the constructor supplied everything, so repeated calls repeat one
     * call on one object; a primitive result from the chosen method comes back boxed as Object.
     */
    @Override
    public final Object invoke() {
        // The default arm makes this switch expression cover every int, so no index leaves invoke
        // without a call. For example, caseIndex 7 casts value to BetaManagedAgentsSessionStats
        // and returns what its static a yields.
        return  switch (caseIndex) {
            case 0 -> BetaManagedAgentsSession.Metadata.a((BetaManagedAgentsSession.Metadata) value);
            case 1 -> BetaManagedAgentsSessionAgent.a((BetaManagedAgentsSessionAgent) value);
            case 2 -> BetaManagedAgentsSessionAgentUpdate.e((BetaManagedAgentsSessionAgentUpdate) value);
            case 3 -> BetaManagedAgentsSessionMultiagent20261001.a((BetaManagedAgentsSessionMultiagent20261001) value);
            case 4 -> BetaManagedAgentsSessionMultiagentCoordinator.a((BetaManagedAgentsSessionMultiagentCoordinator) value);
            case 5 -> BetaManagedAgentsSessionMultiagentSubagentsEnabled.a((BetaManagedAgentsSessionMultiagentSubagentsEnabled) value);
            case 6 -> BetaManagedAgentsSessionMultiagentWorkflowsEnabled.a((BetaManagedAgentsSessionMultiagentWorkflowsEnabled) value);
            case 7 -> BetaManagedAgentsSessionStats.a((BetaManagedAgentsSessionStats) value);
            case 8 -> BetaManagedAgentsSessionUpdatedEvent.a((BetaManagedAgentsSessionUpdatedEvent) value);
            // Several arms use a nested type named Metadata (indices 0, 9, 17 and 20), so the
            // outer class in each arm decides which one the value must be. A
            // BetaManagedAgentsSession.Metadata passed with index 9 fails the cast.
            case 9 -> BetaManagedAgentsSessionUpdatedEvent.Metadata.a((BetaManagedAgentsSessionUpdatedEvent.Metadata) value);
            case 10 -> BetaManagedAgentsSessionUsage.b((BetaManagedAgentsSessionUsage) value);
            case 11 -> BetaManagedAgentsSessionUsageEvent.b((BetaManagedAgentsSessionUsageEvent) value);
            case 12 -> BetaManagedAgentsStartEvent.a((BetaManagedAgentsStartEvent) value);
            case 13 -> BetaManagedAgentsSystemContentBlock.a((BetaManagedAgentsSystemContentBlock) value);
            case 14 -> BetaManagedAgentsSystemMessageEvent.a((BetaManagedAgentsSystemMessageEvent) value);
            case 15 -> BetaManagedAgentsUserToolResultEvent.a((BetaManagedAgentsUserToolResultEvent) value);
            // Not every arm calls a method named a: here it is g, and indices 2, 10, 11 and 18
            // also use other letters. When adding a type, check the method name rather than copy a
            // neighbouring arm.
            case 16 -> SessionCreateParams.Body.g((SessionCreateParams.Body) value);
            case 17 -> SessionCreateParams.Metadata.a((SessionCreateParams.Metadata) value);
            case 18 -> SessionListPageResponse.c((SessionListPageResponse) value);
            case 19 -> SessionUpdateParams.Body.a((SessionUpdateParams.Body) value);
            case 20 -> SessionUpdateParams.Metadata.a((SessionUpdateParams.Metadata) value);
            case 21 -> OrganizationRateLimit.a((OrganizationRateLimit) value);
            case 22 -> OrganizationRateLimitBatchGroup.a((OrganizationRateLimitBatchGroup) value);
            case 23 -> OrganizationRateLimitFilesGroup.a((OrganizationRateLimitFilesGroup) value);
            case 24 -> OrganizationRateLimitModelGroup.a((OrganizationRateLimitModelGroup) value);
            case 25 -> OrganizationRateLimitSkillsGroup.a((OrganizationRateLimitSkillsGroup) value);
            case 26 -> OrganizationRateLimitTokenCountGroup.a((OrganizationRateLimitTokenCountGroup) value);
            case 27 -> OrganizationRateLimitValue.a((OrganizationRateLimitValue) value);
            case 28 -> OrganizationRateLimitWebSearchGroup.a((OrganizationRateLimitWebSearchGroup) value);
            // An unknown index does not throw for being unknown. Index 29 and any out-of-range
            // number cast value to RateLimitListPageResponse, which throws for any other non-null
            // type.
            default -> RateLimitListPageResponse.a((RateLimitListPageResponse) value);
        };
    }
}
