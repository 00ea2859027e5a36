/*
 * Defers one call on a stored target object until invoke runs, with an integer fixed at
 * construction selecting which of thirty branches applies. Most branches cast the target to a
 * session, user-profile, vault, unwrap, chat-service or agent model type and return the result of
 * that type's static helper. One branch instead treats the target as a ReaderState, clears its
 * current value, runs three StateReader calls on it in order and reports Boolean.TRUE. The target
 * and selector are final, so every invoke on an instance repeats the same branch against the same
 * object.
 */
package app.webhooks;

import app.core2.StateReader;
import app.functions.Producer;
import app.state.ReaderState;

import com.anthropic.models.beta.agents.AgentCreateParams;
import com.anthropic.models.beta.agents.AgentListPageResponse;
import com.anthropic.models.beta.agents.AgentUpdateParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAdvisor;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentReference;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401BashInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401EditInput;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionStatusRunStartedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionStatusTerminatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionThreadCreatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionThreadIdledEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionThreadTerminatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookSessionUpdatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookUserProfileEnforcementActionOpenedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookUserProfileEnforcementActionResolvedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookVaultArchivedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookVaultCreatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookVaultCredentialArchivedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookVaultCredentialCreatedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookVaultCredentialDeletedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookVaultCredentialRefreshFailedEventData;
import com.anthropic.models.beta.webhooks.BetaWebhookVaultDeletedEventData;
import com.anthropic.models.beta.webhooks.UnwrapWebhookEvent;
import com.anthropic.services.blocking.beta.organization.analytics.apps.ChatServiceImpl;

public final class WebhookTypeFunction implements Producer {

  // Picks which of the bundled no-argument bodies invoke runs.
  public final int selector;
  /**
   * Held as Object because the branches expect unrelated types, from event data to ReaderState;
   * its runtime type must match the selector.
   */
  public final Object target;

  /**
   * The object comes first and the selector second; neither is checked.
   */
  public WebhookTypeFunction(final Object target, final int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // For example, selector 9 requires a BetaWebhookVaultCreatedEventData while selector 17
    // requires a ReaderState; any other type throws ClassCastException at that branch's cast.
    switch (selector) {
      // Cases 0 to 14 cover session-status, session-thread, session-updated, user-profile and
      // vault event data, in alphabetical order of class name.
      case 0: return BetaWebhookSessionStatusRunStartedEventData.a((BetaWebhookSessionStatusRunStartedEventData) target);
      case 1: return BetaWebhookSessionStatusTerminatedEventData.a((BetaWebhookSessionStatusTerminatedEventData) target);
      case 2: return BetaWebhookSessionThreadCreatedEventData.a((BetaWebhookSessionThreadCreatedEventData) target);
      case 3: return BetaWebhookSessionThreadIdledEventData.a((BetaWebhookSessionThreadIdledEventData) target);
      case 4: return BetaWebhookSessionThreadTerminatedEventData.a((BetaWebhookSessionThreadTerminatedEventData) target);
      case 5: return BetaWebhookSessionUpdatedEventData.a((BetaWebhookSessionUpdatedEventData) target);
      case 6: return BetaWebhookUserProfileEnforcementActionOpenedEventData.a((BetaWebhookUserProfileEnforcementActionOpenedEventData) target);
      case 7: return BetaWebhookUserProfileEnforcementActionResolvedEventData.a((BetaWebhookUserProfileEnforcementActionResolvedEventData) target);
      case 8: return BetaWebhookVaultArchivedEventData.a((BetaWebhookVaultArchivedEventData) target);
      case 9: return BetaWebhookVaultCreatedEventData.a((BetaWebhookVaultCreatedEventData) target);
      case 10: return BetaWebhookVaultCredentialArchivedEventData.a((BetaWebhookVaultCredentialArchivedEventData) target);
      case 11: return BetaWebhookVaultCredentialCreatedEventData.a((BetaWebhookVaultCredentialCreatedEventData) target);
      case 12: return BetaWebhookVaultCredentialDeletedEventData.a((BetaWebhookVaultCredentialDeletedEventData) target);
      case 13: return BetaWebhookVaultCredentialRefreshFailedEventData.a((BetaWebhookVaultCredentialRefreshFailedEventData) target);
      case 14: return BetaWebhookVaultDeletedEventData.a((BetaWebhookVaultDeletedEventData) target);
      // Cases 15 and 16 take an UnwrapWebhookEvent and a ChatServiceImpl.WithRawResponseImpl,
      // types outside the event-data family.
      case 15: return UnwrapWebhookEvent.a((UnwrapWebhookEvent) target);
      case 16: return ChatServiceImpl.WithRawResponseImpl.a((ChatServiceImpl.WithRawResponseImpl) target);
      case 17: {
        // Clear the current value, then run the three follow-up passes on the state.
        final ReaderState state = (ReaderState) target;
        // Dropping current first means the three calls below run on a state that no longer holds
        // its earlier value.
        state.current = null;
        StateReader.reload(state);
        StateReader.revalidate(state);
        StateReader.notifyChanged(state);
        // This branch returns a fixed Boolean.TRUE rather than a helper result. Nothing here
        // catches exceptions, so if reload or revalidate throws, the later calls are skipped and
        // current stays null.
        return Boolean.TRUE;
      }
      // Cases 18 to 28 take agent model types, each passed whole to its own helper.
      case 18: return AgentCreateParams.Body.m((AgentCreateParams.Body) target);
      case 19: return AgentCreateParams.Metadata.a((AgentCreateParams.Metadata) target);
      case 20: return AgentListPageResponse.a((AgentListPageResponse) target);
      case 21: return AgentUpdateParams.Body.d((AgentUpdateParams.Body) target);
      case 22: return AgentUpdateParams.Metadata.a((AgentUpdateParams.Metadata) target);
      case 23: return BetaManagedAgentsAdvisor.a((BetaManagedAgentsAdvisor) target);
      case 24: return BetaManagedAgentsAgent.c((BetaManagedAgentsAgent) target);
      case 25: return BetaManagedAgentsAgent.Metadata.a((BetaManagedAgentsAgent.Metadata) target);
      case 26: return BetaManagedAgentsAgentReference.a((BetaManagedAgentsAgentReference) target);
      case 27: return BetaManagedAgentsAgentToolset20260401.a((BetaManagedAgentsAgentToolset20260401) target);
      case 28: return BetaManagedAgentsAgentToolset20260401BashInput.a((BetaManagedAgentsAgentToolset20260401BashInput) target);
      // The default branch catches 29 and every out-of-range selector, so a mistaken number
      // surfaces as a ClassCastException unless the target is a
      // BetaManagedAgentsAgentToolset20260401EditInput.
      default: return BetaManagedAgentsAgentToolset20260401EditInput.a((BetaManagedAgentsAgentToolset20260401EditInput) target);
    }
  }
}
