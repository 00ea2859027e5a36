/*
 * Supplies one model value on demand. get calls a no-argument static a() chosen by the selector
 * and returns its result as Object. The selector is the only state and is final, so every get on
 * one instance calls the same factory. This class keeps no result, so each call reaches the
 * factory again. Of the thirty targets, twenty-nine are nested members of a model class, such as a
 * Type, Status, Role or Order.
 */
package app.dispatch12;

import com.anthropic.models.beta.organization.BetaOrganizationRole;
import com.anthropic.models.beta.organization.invites.BetaOrganizationInvite;
import com.anthropic.models.beta.organization.invites.InviteCreateParams;
import com.anthropic.models.beta.organization.invites.InviteListParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRefusalStopDetails;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanModelUsage;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsStreamSessionEvents;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUnknownError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserDefineOutcomeEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserDefineOutcomeEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolConfirmationEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolConfirmationEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunError;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsWorkflowRunResult;
import com.anthropic.models.beta.sessions.events.EventListParams;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsGitHubRepositoryResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsMemoryStoreResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsSessionResource;
import com.anthropic.models.beta.sessions.resources.ResourceRetrieveResponse;
import com.anthropic.models.beta.sessions.resources.ResourceUpdateResponse;
import com.anthropic.models.organization.serviceaccounts.ServiceAccount;
import com.anthropic.models.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.organization.serviceaccounts.ServiceAccountUpdateParams;

import java.util.function.Supplier;

// Shared supplier whose selector picks which model type factory to call.
public final class TypeFactorySupplier implements Supplier {
  /**
   * Values 0 to 28 name a case; any other value, such as 30 or -1, takes the default branch for
   * ResourceUpdateResponse.Type.
   */
  public final int selector;

  /**
   * No range check, so an out-of-range selector still builds an instance that returns the default
   * factory's result.
   */
  public TypeFactorySupplier(int selector) {
    this.selector = selector;
  }

  /**
   * Takes no input, so the result depends only on the selector and on what the called factory
   * returns.
   */
  @Override
  public final Object get() {
    // Example: new TypeFactorySupplier(17).get() returns EventListParams.Order.a(), and selector
    // 29 returns ResourceUpdateResponse.Type.a().
    switch (selector) {
      case 0: return BetaManagedAgentsSessionRefusalStopDetails.Category.a();
      case 1: return BetaManagedAgentsSessionStatusIdleEvent.StopReason.Type.a();
      case 2: return BetaManagedAgentsSessionThreadStatusIdleEvent.StopReason.Type.a();
      case 3: return BetaManagedAgentsSpanModelUsage.Speed.a();
      case 4: return BetaManagedAgentsStreamSessionEvents.Type.a();
      case 5: return BetaManagedAgentsUnknownError.RetryStatus.Type.a();
      // Cases 6, 7, 10, 11 and 14 each reach a Content.Type nested in a different event or params
      // class; these are separate types.
      case 6: return BetaManagedAgentsUserCustomToolResultEvent.Content.Type.a();
      case 7: return BetaManagedAgentsUserCustomToolResultEventParams.Content.Type.a();
      case 8: return BetaManagedAgentsUserDefineOutcomeEvent.Rubric.Type.a();
      case 9: return BetaManagedAgentsUserDefineOutcomeEventParams.Rubric.Type.a();
      case 10: return BetaManagedAgentsUserMessageEvent.Content.Type.a();
      case 11: return BetaManagedAgentsUserMessageEventParams.Content.Type.a();
      case 12: return BetaManagedAgentsUserToolConfirmationEvent.Result.a();
      case 13: return BetaManagedAgentsUserToolConfirmationEventParams.Result.a();
      case 14: return BetaManagedAgentsUserToolResultEventParams.Content.Type.a();
      case 15: return BetaManagedAgentsWorkflowRunError.Type.a();
      case 16: return BetaManagedAgentsWorkflowRunResult.Type.a();
      case 17: return EventListParams.Order.a();
      // Cases 18 to 20 reach three separate OrganizationRole types, one nested in each
      // service-account class.
      case 18: return ServiceAccount.OrganizationRole.a();
      case 19: return ServiceAccountCreateParams.OrganizationRole.a();
      case 20: return ServiceAccountUpdateParams.OrganizationRole.a();
      // Case 21 is the only one that calls a top-level class rather than a nested member.
      case 21: return BetaOrganizationRole.a();
      case 22: return BetaOrganizationInvite.Status.a();
      case 23: return InviteCreateParams.Role.a();
      case 24: return InviteListParams.Status.a();
      case 25: return BetaManagedAgentsGitHubRepositoryResource.Checkout.Type.a();
      case 26: return BetaManagedAgentsMemoryStoreResource.Access.a();
      case 27: return BetaManagedAgentsSessionResource.Type.a();
      case 28: return ResourceRetrieveResponse.Type.a();
      // Selector 29 and every value not listed above end here.
      default: return ResourceUpdateResponse.Type.a();
    }
  }
}
