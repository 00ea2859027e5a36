/*
 * Defers a call on one stored model object. The constructor keeps the object and a selector, and
 * invoke later casts the object to the class the selector names and returns that class's static
 * helper result as Object. The selector must match the object's class, because each case casts to
 * a specific type and nothing checks the pairing before invoke. Thirty branches exist, cases 0 to
 * 28 plus a default for EventListPageResponse. invoke writes no fields, so each call repeats the
 * helper call and this class caches nothing.
 */
package app.dispatch12;

import com.anthropic.models.beta.sessions.events.BetaManagedAgentsTextRubricParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsThreadLimitWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsTimeoutWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUnknownError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUnknownWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUrlDocumentSource;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUrlImageSource;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserDefineOutcomeEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserDefineOutcomeEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserInterruptEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserInterruptEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolConfirmationEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolConfirmationEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunCreatedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunErrorEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunPhase;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunPhaseEndedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunPhaseStartedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunResultCompleted;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunResultError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunResultStopped;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunStatusEndedEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunStatusRunningEvent;
import com.anthropic.models.beta.sessions.events.EventListPageResponse;

import ia.a_2;

// Shared no-argument function that computes an int for the stored model object; the selector picks the helper.
public final class HashCodeSupplier implements a_2 {
  /**
   * Picks both the cast and the helper. For example, 13 expects a
   * BetaManagedAgentsUserMessageEvent and calls that class's a.
   */
  public final int selector;

  /**
   * Held as Object so one class can carry any of the thirty model types; the matching cast happens
   * in invoke.
   */
  public final Object target;

  /**
   * Does not validate that target fits selector. A pairing such as selector 0 with an
   * EventListPageResponse is accepted here and fails only when invoke runs.
   */
  public HashCodeSupplier(
      Object target,
      int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * Returns whatever the chosen helper returns. A null target passes the cast and reaches the
   * helper as null, and a target of another class throws ClassCastException before the helper
   * runs.
   */
  @Override
  public final Object invoke() {
    // Example: new HashCodeSupplier(event, 19).invoke(), with event a
    // BetaManagedAgentsWorkflowRunErrorEvent, returns
    // BetaManagedAgentsWorkflowRunErrorEvent.a(event).
    switch (selector) {
      case 0: return BetaManagedAgentsTextRubricParams.a((BetaManagedAgentsTextRubricParams) target);
      case 1: return BetaManagedAgentsThreadLimitWorkflowRunError.a((BetaManagedAgentsThreadLimitWorkflowRunError) target);
      case 2: return BetaManagedAgentsTimeoutWorkflowRunError.a((BetaManagedAgentsTimeoutWorkflowRunError) target);
      case 3: return BetaManagedAgentsUnknownError.a((BetaManagedAgentsUnknownError) target);
      case 4: return BetaManagedAgentsUnknownWorkflowRunError.a((BetaManagedAgentsUnknownWorkflowRunError) target);
      case 5: return BetaManagedAgentsUrlDocumentSource.a((BetaManagedAgentsUrlDocumentSource) target);
      case 6: return BetaManagedAgentsUrlImageSource.a((BetaManagedAgentsUrlImageSource) target);
      // Cases 7, 8 and 17 call b or c rather than a. These classes have several static helpers
      // that are also reached from BuilderFunction and ConsumerDispatch with other argument types,
      // so the letter must stay exact when editing.
      case 7: return BetaManagedAgentsUserCustomToolResultEvent.b((BetaManagedAgentsUserCustomToolResultEvent) target);
      case 8: return BetaManagedAgentsUserCustomToolResultEventParams.c((BetaManagedAgentsUserCustomToolResultEventParams) target);
      case 9: return BetaManagedAgentsUserDefineOutcomeEvent.a((BetaManagedAgentsUserDefineOutcomeEvent) target);
      case 10: return BetaManagedAgentsUserDefineOutcomeEventParams.a((BetaManagedAgentsUserDefineOutcomeEventParams) target);
      case 11: return BetaManagedAgentsUserInterruptEvent.a((BetaManagedAgentsUserInterruptEvent) target);
      case 12: return BetaManagedAgentsUserInterruptEventParams.a((BetaManagedAgentsUserInterruptEventParams) target);
      case 13: return BetaManagedAgentsUserMessageEvent.a((BetaManagedAgentsUserMessageEvent) target);
      case 14: return BetaManagedAgentsUserMessageEventParams.a((BetaManagedAgentsUserMessageEventParams) target);
      case 15: return BetaManagedAgentsUserToolConfirmationEvent.a((BetaManagedAgentsUserToolConfirmationEvent) target);
      case 16: return BetaManagedAgentsUserToolConfirmationEventParams.a((BetaManagedAgentsUserToolConfirmationEventParams) target);
      case 17: return BetaManagedAgentsUserToolResultEventParams.c((BetaManagedAgentsUserToolResultEventParams) target);
      // Cases 18 to 28 each cast to a different workflow-run class, so reordering them would pair
      // a selector with the wrong cast and throw at runtime.
      case 18: return BetaManagedAgentsWorkflowRunCreatedEvent.a((BetaManagedAgentsWorkflowRunCreatedEvent) target);
      case 19: return BetaManagedAgentsWorkflowRunErrorEvent.a((BetaManagedAgentsWorkflowRunErrorEvent) target);
      case 20: return BetaManagedAgentsWorkflowRunPhase.a((BetaManagedAgentsWorkflowRunPhase) target);
      case 21: return BetaManagedAgentsWorkflowRunPhaseEndedEvent.a((BetaManagedAgentsWorkflowRunPhaseEndedEvent) target);
      case 22: return BetaManagedAgentsWorkflowRunPhaseStartedEvent.a((BetaManagedAgentsWorkflowRunPhaseStartedEvent) target);
      case 23: return BetaManagedAgentsWorkflowRunResultCompleted.a((BetaManagedAgentsWorkflowRunResultCompleted) target);
      case 24: return BetaManagedAgentsWorkflowRunResultError.a((BetaManagedAgentsWorkflowRunResultError) target);
      case 25: return BetaManagedAgentsWorkflowRunResultStopped.a((BetaManagedAgentsWorkflowRunResultStopped) target);
      case 26: return BetaManagedAgentsWorkflowRunStatusEndedEvent.a((BetaManagedAgentsWorkflowRunStatusEndedEvent) target);
      case 27: return BetaManagedAgentsWorkflowRunStatusIdleEvent.a((BetaManagedAgentsWorkflowRunStatusIdleEvent) target);
      case 28: return BetaManagedAgentsWorkflowRunStatusRunningEvent.a((BetaManagedAgentsWorkflowRunStatusRunningEvent) target);
      // Selector 29 and every unlisted value, negatives included, land here and cast the target to
      // EventListPageResponse.
      default: return EventListPageResponse.c((EventListPageResponse) target);
    }
  }
}
