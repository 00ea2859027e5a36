/*
 * Defers a single call on a stored webhook event payload until invoke is called, with an integer
 * chosen at construction deciding which payload class handles it. The constructor captures the
 * event object and the selector; invoke casts the stored event to the matching event-data type,
 * passes it to that type's static helper and returns the helper's result unchanged. Because both
 * fields are final, repeated calls to invoke on one instance always take the same branch with the
 * same object. The thirty branches cover agent, deployment, environment, memory-store and session
 * event data.
 */
package app.webhooks;

import app.functions.Producer;

import com.anthropic.models.beta.webhooks.BetaWebhookAgentCreatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookAgentDeletedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookAgentUpdatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentArchivedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentCreatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentDeletedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentPausedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentRunFailedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentRunStartedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentRunSucceededEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentUnpausedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookDeploymentUpdatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookEnvironmentArchivedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookEnvironmentCreatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookEnvironmentDeletedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookEnvironmentUpdatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookMemoryStoreArchivedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookMemoryStoreCreatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookMemoryStoreDeletedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionArchivedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionBudgetReachedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionCreatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionDeletedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionIdledEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionOutcomeEvaluationEndedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionPendingEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionRequiresActionEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionRunningEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionStatusIdledEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionStatusRescheduledEventData;

/**
 * As a Producer it takes no argument at invoke time, so all of its input comes from the two fields
 * set by the constructor.
 */
public final class WebhookDataFunction implements Producer {

  // Picks which of the bundled no-argument bodies invoke runs.
  public final int selector;
  /**
   * The payload to pass on; it is held as Object and only cast in invoke, so a mismatch with
   * selector is not detected until then.
   */
  public final Object event;

  /**
   * Nothing is validated here: a null event or an out-of-range selector is stored exactly as
   * given.
   */
  public WebhookDataFunction(final Object event, final int selector) {
    this.selector = selector;
    this.event = event;
  }

  @Override
  public final Object invoke() {
    // Each case casts event to the class it then calls, so for example selector 7 needs a
    // BetaWebhookDeploymentRunFailedEventData and any other type throws ClassCastException at the
    // cast.
    switch (selector) {
      // Cases 0 to 2 take agent event data.
      case 0: return BetaWebhookAgentCreatedEventData.a((BetaWebhookAgentCreatedEventData) event);
      case 1: return BetaWebhookAgentDeletedEventData.a((BetaWebhookAgentDeletedEventData) event);
      case 2: return BetaWebhookAgentUpdatedEventData.a((BetaWebhookAgentUpdatedEventData) event);
      // Cases 3 to 11 take deployment event data, with the three run outcomes at 7 to 9.
      case 3: return BetaWebhookDeploymentArchivedEventData.a((BetaWebhookDeploymentArchivedEventData) event);
      case 4: return BetaWebhookDeploymentCreatedEventData.a((BetaWebhookDeploymentCreatedEventData) event);
      case 5: return BetaWebhookDeploymentDeletedEventData.a((BetaWebhookDeploymentDeletedEventData) event);
      case 6: return BetaWebhookDeploymentPausedEventData.a((BetaWebhookDeploymentPausedEventData) event);
      case 7: return BetaWebhookDeploymentRunFailedEventData.a((BetaWebhookDeploymentRunFailedEventData) event);
      case 8: return BetaWebhookDeploymentRunStartedEventData.a((BetaWebhookDeploymentRunStartedEventData) event);
      case 9: return BetaWebhookDeploymentRunSucceededEventData.a((BetaWebhookDeploymentRunSucceededEventData) event);
      case 10: return BetaWebhookDeploymentUnpausedEventData.a((BetaWebhookDeploymentUnpausedEventData) event);
      case 11: return BetaWebhookDeploymentUpdatedEventData.a((BetaWebhookDeploymentUpdatedEventData) event);
      // Cases 12 to 15 take environment event data.
      case 12: return BetaWebhookEnvironmentArchivedEventData.a((BetaWebhookEnvironmentArchivedEventData) event);
      case 13: return BetaWebhookEnvironmentCreatedEventData.a((BetaWebhookEnvironmentCreatedEventData) event);
      case 14: return BetaWebhookEnvironmentDeletedEventData.a((BetaWebhookEnvironmentDeletedEventData) event);
      case 15: return BetaWebhookEnvironmentUpdatedEventData.a((BetaWebhookEnvironmentUpdatedEventData) event);
      // Cases 16 to 18 take memory-store event data.
      case 16: return BetaWebhookMemoryStoreArchivedEventData.a((BetaWebhookMemoryStoreArchivedEventData) event);
      case 17: return BetaWebhookMemoryStoreCreatedEventData.a((BetaWebhookMemoryStoreCreatedEventData) event);
      case 18: return BetaWebhookMemoryStoreDeletedEventData.a((BetaWebhookMemoryStoreDeletedEventData) event);
      // Cases 19 onward take session event data; numbering follows the alphabetical order of the
      // class names, and since a selector is only an index into this switch, renumbering a case
      // changes which helper any existing selector value reaches.
      case 19: return BetaWebhookSessionArchivedEventData.a((BetaWebhookSessionArchivedEventData) event);
      case 20: return BetaWebhookSessionBudgetReachedEventData.a((BetaWebhookSessionBudgetReachedEventData) event);
      case 21: return BetaWebhookSessionCreatedEventData.a((BetaWebhookSessionCreatedEventData) event);
      case 22: return BetaWebhookSessionDeletedEventData.a((BetaWebhookSessionDeletedEventData) event);
      case 23: return BetaWebhookSessionIdledEventData.a((BetaWebhookSessionIdledEventData) event);
      case 24: return BetaWebhookSessionOutcomeEvaluationEndedEventData.a((BetaWebhookSessionOutcomeEvaluationEndedEventData) event);
      case 25: return BetaWebhookSessionPendingEventData.a((BetaWebhookSessionPendingEventData) event);
      case 26: return BetaWebhookSessionRequiresActionEventData.a((BetaWebhookSessionRequiresActionEventData) event);
      case 27: return BetaWebhookSessionRunningEventData.a((BetaWebhookSessionRunningEventData) event);
      case 28: return BetaWebhookSessionStatusIdledEventData.a((BetaWebhookSessionStatusIdledEventData) event);
      // The default branch handles 29 and every other value outside 0 to 28, so a stray selector
      // does not fail at the switch but at the cast to
      // BetaWebhookSessionStatusRescheduledEventData, unless the event happens to be of that type.
      default: return BetaWebhookSessionStatusRescheduledEventData.a((BetaWebhookSessionStatusRescheduledEventData) event);
    }
  }
}
