/*
 * Defers one call into the model classes: the object stores a value and an int selector, and
 * invoke switches on the selector, casts the value to the class that selector names and returns
 * that class's static method applied to it. Selectors 0 to 28 each pick one class, and every other
 * int, negative ones included, falls to the default branch for
 * BetaManagedAgentsAgentToolResultEvent. Nothing is cached, so each invoke repeats the call, and a
 * value whose class does not match its selector fails with ClassCastException at the cast.
 */
package app.models;

import com.anthropic.models.beta.models.BetaCapabilitySupport;
import com.anthropic.models.beta.models.BetaCompactionCapability;
import com.anthropic.models.beta.models.BetaContextManagementCapability;
import com.anthropic.models.beta.models.BetaEffortCapability;
import com.anthropic.models.beta.models.BetaModelCapabilities;
import com.anthropic.models.beta.models.BetaModelInfo;
import com.anthropic.models.beta.models.BetaServerToolsCapability;
import com.anthropic.models.beta.models.BetaThinkingCapability;
import com.anthropic.models.beta.models.BetaThinkingTypes;
import com.anthropic.models.beta.models.ModelListPageResponse;
import com.anthropic.models.beta.organization.federation.rules.workspaces.WorkspaceAddParams;
import com.anthropic.models.beta.organization.federation.rules.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.beta.organization.federation.rules.workspaces.WorkspaceRemoveResponse;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentAutoEvaluatedPermissionAllow;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentAutoEvaluatedPermissionAsk;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentAutoEvaluatedPermissionDeny;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentCustomToolUseEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMcpToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMcpToolUseEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentThinkingEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentThreadContextCompactedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentThreadMessageReceivedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentThreadMessageSentEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolEvaluationAlwaysAllow;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolEvaluationAlwaysAsk;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolEvaluationAuto;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolResultEvent;

import functions.Producer;

public final class ModelTypeInvoker implements Producer {

    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always calls the
     * same method.
     */
    public final int type;

    /**
     * Held as Object and cast only inside invoke, so its class is checked on each call rather than
     * at construction.
     */
    public final Object value;

    /**
     * Takes the value first and the selector second; a call such as new ModelTypeInvoker(3, 5)
     * still compiles, boxing 3 as the value and selecting case 5.
     */
    public ModelTypeInvoker(
            Object value,
            int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // For example, new ModelTypeInvoker(info, 5).invoke() casts info to BetaModelInfo and
        // returns BetaModelInfo.a(info); with selector 29 or -1 the same info would reach the
        // default cast and throw.
        switch (this.type) {
            case 0:
                return BetaCapabilitySupport.a((BetaCapabilitySupport) this.value);
            case 1:
                return BetaCompactionCapability.a((BetaCompactionCapability) this.value);
            case 2:
                // Not every case calls a: cases 2 and 19 call d, and cases 3, 4 and 18 call c.
                return BetaContextManagementCapability.d((BetaContextManagementCapability) this.value);
            case 3:
                return BetaEffortCapability.c((BetaEffortCapability) this.value);
            case 4:
                return BetaModelCapabilities.c((BetaModelCapabilities) this.value);
            case 5:
                return BetaModelInfo.a((BetaModelInfo) this.value);
            case 6:
                return BetaServerToolsCapability.a((BetaServerToolsCapability) this.value);
            case 7:
                return BetaThinkingCapability.a((BetaThinkingCapability) this.value);
            case 8:
                return BetaThinkingTypes.a((BetaThinkingTypes) this.value);
            case 9:
                return ModelListPageResponse.a((ModelListPageResponse) this.value);
            case 10:
                // The selector targets the nested Body class, not WorkspaceAddParams itself, so
                // the value must already be a Body.
                return WorkspaceAddParams.Body.a((WorkspaceAddParams.Body) this.value);
            case 11:
                return WorkspaceListPageResponse.a((WorkspaceListPageResponse) this.value);
            case 12:
                return WorkspaceRemoveResponse.a((WorkspaceRemoveResponse) this.value);
            case 13:
                return BetaManagedAgentsAgentAutoEvaluatedPermissionAllow.a((BetaManagedAgentsAgentAutoEvaluatedPermissionAllow) this.value);
            case 14:
                return BetaManagedAgentsAgentAutoEvaluatedPermissionAsk.a((BetaManagedAgentsAgentAutoEvaluatedPermissionAsk) this.value);
            case 15:
                return BetaManagedAgentsAgentAutoEvaluatedPermissionDeny.a((BetaManagedAgentsAgentAutoEvaluatedPermissionDeny) this.value);
            case 16:
                return BetaManagedAgentsAgentCustomToolUseEvent.a((BetaManagedAgentsAgentCustomToolUseEvent) this.value);
            case 17:
                // Cases 16 and 17 share an outer class but differ in target: 16 takes the event
                // and 17 its nested Input; cases 19 and 20 follow the same pattern for the MCP
                // tool-use event.
                return BetaManagedAgentsAgentCustomToolUseEvent.Input.a((BetaManagedAgentsAgentCustomToolUseEvent.Input) this.value);
            case 18:
                return BetaManagedAgentsAgentMcpToolResultEvent.c((BetaManagedAgentsAgentMcpToolResultEvent) this.value);
            case 19:
                return BetaManagedAgentsAgentMcpToolUseEvent.d((BetaManagedAgentsAgentMcpToolUseEvent) this.value);
            case 20:
                return BetaManagedAgentsAgentMcpToolUseEvent.Input.a((BetaManagedAgentsAgentMcpToolUseEvent.Input) this.value);
            case 21:
                return BetaManagedAgentsAgentMessageEvent.a((BetaManagedAgentsAgentMessageEvent) this.value);
            case 22:
                return BetaManagedAgentsAgentThinkingEvent.a((BetaManagedAgentsAgentThinkingEvent) this.value);
            case 23:
                return BetaManagedAgentsAgentThreadContextCompactedEvent.a((BetaManagedAgentsAgentThreadContextCompactedEvent) this.value);
            case 24:
                return BetaManagedAgentsAgentThreadMessageReceivedEvent.a((BetaManagedAgentsAgentThreadMessageReceivedEvent) this.value);
            case 25:
                return BetaManagedAgentsAgentThreadMessageSentEvent.a((BetaManagedAgentsAgentThreadMessageSentEvent) this.value);
            case 26:
                return BetaManagedAgentsAgentToolEvaluationAlwaysAllow.a((BetaManagedAgentsAgentToolEvaluationAlwaysAllow) this.value);
            case 27:
                return BetaManagedAgentsAgentToolEvaluationAlwaysAsk.a((BetaManagedAgentsAgentToolEvaluationAlwaysAsk) this.value);
            case 28:
                return BetaManagedAgentsAgentToolEvaluationAuto.a((BetaManagedAgentsAgentToolEvaluationAuto) this.value);
            // Catches every selector outside 0 to 28; a new case added with a number above 28
            // would take such selectors away from this branch.
            default:
                return BetaManagedAgentsAgentToolResultEvent.a((BetaManagedAgentsAgentToolResultEvent) this.value);
        }
    }
}
