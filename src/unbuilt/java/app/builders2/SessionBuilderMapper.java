/*
 * Holds only a case number. For each input passed to invoke, it casts that input to the type the
 * number selects and returns the result of one static method. The index is final and is the only
 * state, so one instance can be reused for any number of inputs and always takes the same arm.
 * Most arms expect a List, but three take a single model object, so callers must match each
 * input's type to the index.
 */
package app.builders2;

import com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSession;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionAgentUpdate;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagent;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentCoordinator;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentSubagentsEnabled;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionMultiagentWorkflowsEnabled;
import com.anthropic.models.beta.sessions.BetaManagedAgentsSessionUpdatedEvent;

import functions.Mapper;

import java.util.List;

public final class SessionBuilderMapper implements Mapper {
    /**
     * Values 0 to 28 pick their listed arms; every other value, negative ones included, goes to
     * default, which expects a BetaManagedAgentsBudgetLimit.
     */
    public final int caseIndex;

    public SessionBuilderMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        // A cast to raw List checks only that the input is a List, not what it holds. A list of
        // the wrong elements passes this cast, and any mismatch shows up only inside the called
        // method.
        return switch (caseIndex) {
            case 0 -> BetaManagedAgentsSession.Builder.i((List) input);
            // Index 1 takes a BetaManagedAgentsSessionMultiagent rather than a List, and index 28
            // takes a BetaManagedAgentsSessionAgent. Passing a list at either index throws
            // ClassCastException.
            case 1 -> BetaManagedAgentsSessionAgent.b((BetaManagedAgentsSessionMultiagent) input);
            case 2 -> BetaManagedAgentsSessionAgent.Builder.f((List) input);
            case 3 -> BetaManagedAgentsSessionAgent.Builder.h((List) input);
            case 4 -> BetaManagedAgentsSessionAgent.Builder.a((List) input);
            case 5 -> BetaManagedAgentsSessionAgent.Builder.i((List) input);
            case 6 -> BetaManagedAgentsSessionAgent.Builder.b((List) input);
            case 7 -> BetaManagedAgentsSessionAgent.Builder.c((List) input);
            case 8 -> BetaManagedAgentsSessionAgent.Builder.g((List) input);
            case 9 -> BetaManagedAgentsSessionAgent.Builder.e((List) input);
            case 10 -> BetaManagedAgentsSessionAgent.Builder.d((List) input);
            // Indices 11 and 12 call static methods on BetaManagedAgentsSessionAgentUpdate itself,
            // while 13 to 18 call its nested Builder. Both groups share some method letters, so
            // the class in each arm matters as much as the letter.
            case 11 -> BetaManagedAgentsSessionAgentUpdate.b((List) input);
            case 12 -> BetaManagedAgentsSessionAgentUpdate.d((List) input);
            case 13 -> BetaManagedAgentsSessionAgentUpdate.Builder.a((List) input);
            case 14 -> BetaManagedAgentsSessionAgentUpdate.Builder.e((List) input);
            case 15 -> BetaManagedAgentsSessionAgentUpdate.Builder.f((List) input);
            case 16 -> BetaManagedAgentsSessionAgentUpdate.Builder.c((List) input);
            case 17 -> BetaManagedAgentsSessionAgentUpdate.Builder.d((List) input);
            case 18 -> BetaManagedAgentsSessionAgentUpdate.Builder.b((List) input);
            case 19 -> BetaManagedAgentsSessionMultiagentCoordinator.Builder.a((List) input);
            case 20 -> BetaManagedAgentsSessionMultiagentCoordinator.Builder.b((List) input);
            case 21 -> BetaManagedAgentsSessionMultiagentCoordinator.Builder.c((List) input);
            case 22 -> BetaManagedAgentsSessionMultiagentSubagentsEnabled.Builder.a((List) input);
            case 23 -> BetaManagedAgentsSessionMultiagentSubagentsEnabled.Builder.b((List) input);
            case 24 -> BetaManagedAgentsSessionMultiagentSubagentsEnabled.Builder.c((List) input);
            case 25 -> BetaManagedAgentsSessionMultiagentWorkflowsEnabled.Builder.a((List) input);
            case 26 -> BetaManagedAgentsSessionMultiagentWorkflowsEnabled.Builder.b((List) input);
            case 27 -> BetaManagedAgentsSessionMultiagentWorkflowsEnabled.Builder.c((List) input);
            case 28 -> BetaManagedAgentsSessionUpdatedEvent.e((BetaManagedAgentsSessionAgent) input);
            default -> BetaManagedAgentsSessionUpdatedEvent.f((BetaManagedAgentsBudgetLimit) input);
        };
    }
}
