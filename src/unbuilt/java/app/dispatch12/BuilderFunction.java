/*
 * Lets one class stand in for thirty one-argument functions. The selector given at construction
 * fixes a branch, and each invoke call casts its argument to that branch's type and returns that
 * static model helper's result. Twenty-four branches take a List, and the other six take a single
 * model value. The selector is the only state and is final, so an instance routes to the same
 * helper for its whole life. ConsumerDispatch casts its stored k_2 to this class for its selectors
 * 0 to 6.
 */
package app.dispatch12;

import com.anthropic.models.beta.BetaMonetaryAmount;
import com.anthropic.models.beta.sessions.BetaManagedAgentsCacheCreationUsage;
import com.anthropic.models.beta.sessions.BetaManagedAgentsServerToolUsage;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRefusalStopDetails;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionRequiresAction;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionThreadStatusIdleEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSessionUsageSnapshot;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSpanModelUsage;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsSystemMessageEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserCustomToolResultEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEvent;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserMessageEventParams;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsUserToolResultEventParams;

import ia.k_2;

import java.util.List;

// Shared one-argument function whose selector picks which model helper receives the value.
public final class BuilderFunction implements k_2 {
  /**
   * Fixed at construction. Each value from 0 to 28 names a case, and every other int, negative or
   * above 28, falls to the default branch.
   */
  public final int selector;

  /**
   * Accepts any int without a range check, so a wrong selector is not reported here and reaches
   * the default helper later.
   */
  public BuilderFunction(int selector) {
    this.selector = selector;
  }

  /**
   * The argument arrives as Object and is cast inside the chosen branch, so a value of the wrong
   * type throws ClassCastException only when invoke runs. Null passes any cast and reaches the
   * helper as null, and the raw List casts do not check element types.
   */
  @Override
  public final Object invoke(Object value) {
    // Example: new BuilderFunction(6).invoke(amount) casts amount to BetaMonetaryAmount and
    // returns BetaManagedAgentsSessionUsageSnapshot.e(amount).
    switch (selector) {
      case 0: return BetaManagedAgentsSessionRequiresAction.Builder.b((List) value);
      case 1: return BetaManagedAgentsSessionRequiresAction.Builder.a((List) value);
      case 2: return BetaManagedAgentsSessionRequiresAction.Builder.c((List) value);
      // Cases 3 and 4 take the same argument type but reach different classes, so the selector,
      // not the value's type, decides the route.
      case 3: return BetaManagedAgentsSessionStatusIdleEvent.c((BetaManagedAgentsSessionRefusalStopDetails) value);
      case 4: return BetaManagedAgentsSessionThreadStatusIdleEvent.a((BetaManagedAgentsSessionRefusalStopDetails) value);
      case 5: return BetaManagedAgentsSessionUsageSnapshot.a((BetaManagedAgentsCacheCreationUsage) value);
      case 6: return BetaManagedAgentsSessionUsageSnapshot.e((BetaMonetaryAmount) value);
      case 7: return BetaManagedAgentsSessionUsageSnapshot.d((BetaManagedAgentsServerToolUsage) value);
      case 8: return BetaManagedAgentsSpanModelUsage.b((BetaManagedAgentsSpanModelUsage.Speed) value);
      case 9: return BetaManagedAgentsSystemMessageEventParams.Builder.c((List) value);
      case 10: return BetaManagedAgentsSystemMessageEventParams.Builder.a((List) value);
      case 11: return BetaManagedAgentsSystemMessageEventParams.Builder.b((List) value);
      // Case 12 calls a helper on the event class itself while 13 to 15 use its Builder; cases 16
      // and 26 split the same way for the two params classes.
      case 12: return BetaManagedAgentsUserCustomToolResultEvent.c((List) value);
      case 13: return BetaManagedAgentsUserCustomToolResultEvent.Builder.b((List) value);
      case 14: return BetaManagedAgentsUserCustomToolResultEvent.Builder.c((List) value);
      case 15: return BetaManagedAgentsUserCustomToolResultEvent.Builder.a((List) value);
      case 16: return BetaManagedAgentsUserCustomToolResultEventParams.b((List) value);
      case 17: return BetaManagedAgentsUserCustomToolResultEventParams.Builder.b((List) value);
      case 18: return BetaManagedAgentsUserCustomToolResultEventParams.Builder.a((List) value);
      case 19: return BetaManagedAgentsUserCustomToolResultEventParams.Builder.c((List) value);
      case 20: return BetaManagedAgentsUserMessageEvent.Builder.c((List) value);
      case 21: return BetaManagedAgentsUserMessageEvent.Builder.b((List) value);
      case 22: return BetaManagedAgentsUserMessageEvent.Builder.a((List) value);
      case 23: return BetaManagedAgentsUserMessageEventParams.Builder.b((List) value);
      case 24: return BetaManagedAgentsUserMessageEventParams.Builder.a((List) value);
      case 25: return BetaManagedAgentsUserMessageEventParams.Builder.c((List) value);
      case 26: return BetaManagedAgentsUserToolResultEventParams.a((List) value);
      case 27: return BetaManagedAgentsUserToolResultEventParams.Builder.a((List) value);
      case 28: return BetaManagedAgentsUserToolResultEventParams.Builder.c((List) value);
      // Selector 29 and any unlisted value end here, so a mistyped selector runs this helper
      // instead of failing.
      default: return BetaManagedAgentsUserToolResultEventParams.Builder.b((List) value);
    }
  }
}
