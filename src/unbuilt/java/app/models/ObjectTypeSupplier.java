/*
 * Supplies a value from one of thirty model types without holding any input: get switches on the
 * stored int and calls a no-argument static a on the chosen type, returning whatever it yields.
 * Selectors 0 to 28 each map to one type and any other int, negative included, falls to
 * BetaManagedAgentsSessionEventType. Most targets are nested Type or Lifecycle classes; cases 1
 * and 4 and the default call a on top-level classes. The call runs again on each get; nothing is
 * stored here.
 */
package app.models;

import com.anthropic.models.beta.models.BetaModelInfo;
import com.anthropic.models.beta.models.BetaModelLine;
import com.anthropic.models.beta.models.ModelListParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentAutoEvaluatedPermission;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentEvaluatedPermission;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMcpToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentThreadMessageReceivedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentThreadMessageSentEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolEvaluation;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsBillingError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsCredentialHostUnreachableError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsDocumentBlock;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsImageBlock;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsMcpAuthenticationFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsMcpConnectionFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelOverloadedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelRateLimitedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsModelRequestFailedError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryAuthenticationError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryCheckoutError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryCloneError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryForbiddenError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsRepositoryNotFoundError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSendSessionEvents;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionErrorEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionEventType;

import java.util.function.Supplier;

public final class ObjectTypeSupplier implements Supplier {

    /**
     * Fixed at construction, so an instance makes the same call every time get runs; the name does
     * not limit its range, since get accepts any int.
     */
    public final int typeSuffix;

    /**
     * Stores the selector without checking it; an out-of-range value simply selects the default
     * branch.
     */
    public ObjectTypeSupplier(
            int typeSuffix) {
        this.typeSuffix = typeSuffix;
    }

    @Override
    public final Object get() {
        // For example, new ObjectTypeSupplier(14).get() returns
        // BetaManagedAgentsEventParams.Type.a(), and new ObjectTypeSupplier(30).get() returns
        // BetaManagedAgentsSessionEventType.a().
        switch (this.typeSuffix) {
            case 0:
                return BetaModelInfo.Lifecycle.a();
            case 1:
                return BetaModelLine.a();
            case 2:
                return ModelListParams.Lifecycle.a();
            case 3:
                return BetaManagedAgentsAgentAutoEvaluatedPermission.Type.a();
            case 4:
                return BetaManagedAgentsAgentEvaluatedPermission.a();
            case 5:
                // Cases 5 to 8 and 10 use the Content.Type nested in an event class, one per
                // event.
                return BetaManagedAgentsAgentMcpToolResultEvent.Content.Type.a();
            case 6:
                return BetaManagedAgentsAgentMessageEvent.Content.Type.a();
            case 7:
                return BetaManagedAgentsAgentThreadMessageReceivedEvent.Content.Type.a();
            case 8:
                return BetaManagedAgentsAgentThreadMessageSentEvent.Content.Type.a();
            case 9:
                return BetaManagedAgentsAgentToolEvaluation.Type.a();
            case 10:
                return BetaManagedAgentsAgentToolResultEvent.Content.Type.a();
            case 11:
                // Cases 11, 12 and 16 to 25 all reach the RetryStatus.Type class nested in a
                // different error type; each error has its own class, so each needs its own case.
                return BetaManagedAgentsBillingError.RetryStatus.Type.a();
            case 12:
                return BetaManagedAgentsCredentialHostUnreachableError.RetryStatus.Type.a();
            case 13:
                // Cases 13 and 15 go one level deeper, to the Type inside a block's Source class,
                // as do cases 26 and 27 through Data and Error.
                return BetaManagedAgentsDocumentBlock.Source.Type.a();
            case 14:
                return BetaManagedAgentsEventParams.Type.a();
            case 15:
                return BetaManagedAgentsImageBlock.Source.Type.a();
            case 16:
                return BetaManagedAgentsMcpAuthenticationFailedError.RetryStatus.Type.a();
            case 17:
                return BetaManagedAgentsMcpConnectionFailedError.RetryStatus.Type.a();
            case 18:
                return BetaManagedAgentsModelOverloadedError.RetryStatus.Type.a();
            case 19:
                return BetaManagedAgentsModelRateLimitedError.RetryStatus.Type.a();
            case 20:
                return BetaManagedAgentsModelRequestFailedError.RetryStatus.Type.a();
            case 21:
                return BetaManagedAgentsRepositoryAuthenticationError.RetryStatus.Type.a();
            case 22:
                return BetaManagedAgentsRepositoryCheckoutError.RetryStatus.Type.a();
            case 23:
                return BetaManagedAgentsRepositoryCloneError.RetryStatus.Type.a();
            case 24:
                return BetaManagedAgentsRepositoryForbiddenError.RetryStatus.Type.a();
            case 25:
                return BetaManagedAgentsRepositoryNotFoundError.RetryStatus.Type.a();
            case 26:
                return BetaManagedAgentsSendSessionEvents.Data.Type.a();
            case 27:
                return BetaManagedAgentsSessionErrorEvent.Error.Type.a();
            case 28:
                return BetaManagedAgentsSessionEvent.Type.a();
            // Takes every selector outside 0 to 28; a new numbered case above 28 would take that
            // selector from this branch.
            default:
                return BetaManagedAgentsSessionEventType.a();
        }
    }
}
