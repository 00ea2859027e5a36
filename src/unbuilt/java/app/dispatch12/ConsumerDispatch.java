/*
 * Adapts a stored k_2 into a java.util.function.Consumer. Each accept call passes that k_2 and the
 * incoming value to one of twelve static model helpers chosen by the selector. Selectors 0 to 6
 * require the k_2 to be a BuilderFunction and the rest a ModelFunction, since each branch casts it
 * before the call. Both fields are final, so nothing changes after construction and nothing is
 * returned.
 */
package app.dispatch12;

import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionUsageSnapshot;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanModelUsage;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolResultEventParams;
import com.anthropic.models.beta.sessions.events.EventListPageResponse;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsGitHubRepositoryResource;
import com.anthropic.models.beta.sessions.resources.BetaManagedAgentsMemoryStoreResource;
import com.anthropic.models.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.organization.serviceaccounts.ServiceAccountUpdateParams;

import ia.k_2;

import java.util.function.Consumer;

// Shared consumer that forwards each value, together with the stored function, to the helper picked by the selector.
public final class ConsumerDispatch implements Consumer {
  public final int selector;

  /**
   * Cast on every accept rather than at construction, so a mismatched target shows up only when a
   * value arrives, as a ClassCastException.
   */
  public final k_2 target;

  public ConsumerDispatch(
      k_2 target,
      int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (selector) {
      // Cases 0 to 6 cast the target to BuilderFunction, while the value itself is passed on
      // uncast as Object, leaving any type check to the helper.
      case 0: BetaManagedAgentsSessionUsageSnapshot.f((BuilderFunction) target, value); return;
      case 1: BetaManagedAgentsSessionUsageSnapshot.g((BuilderFunction) target, value); return;
      case 2: BetaManagedAgentsSessionUsageSnapshot.b((BuilderFunction) target, value); return;
      case 3: BetaManagedAgentsSpanModelUsage.c((BuilderFunction) target, value); return;
      case 4: BetaManagedAgentsUserCustomToolResultEvent.a((BuilderFunction) target, value); return;
      case 5: BetaManagedAgentsUserCustomToolResultEventParams.a((BuilderFunction) target, value); return;
      case 6: BetaManagedAgentsUserToolResultEventParams.b((BuilderFunction) target, value); return;
      // From this case on, including the default, the target must be a ModelFunction.
      case 7: EventListPageResponse.b((ModelFunction) target, value); return;
      case 8: ServiceAccountCreateParams.Body.b((ModelFunction) target, value); return;
      case 9: ServiceAccountUpdateParams.Body.b((ModelFunction) target, value); return;
      case 10: BetaManagedAgentsGitHubRepositoryResource.c((ModelFunction) target, value); return;
      // Selector 11 and any value outside 0 to 10, such as -1, end here.
      default: BetaManagedAgentsMemoryStoreResource.c((ModelFunction) target, value); return;
    }
  }
}
