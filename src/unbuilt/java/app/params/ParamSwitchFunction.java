/*
 * Dispatches one argument to one of thirty static helpers on the agent and service-account
 * parameter and page-response classes, chosen by an integer fixed at construction. A caller builds
 * the function with a selector and later calls invoke with a value; invoke casts that value to the
 * type the chosen helper expects and returns whatever the helper returns. Nothing is read beyond
 * the selector and the argument, and no state is shared between instances.
 */
package app.params;

import com.anthropic.models.beta.agents.AgentCreateParams;
import com.anthropic.models.beta.agents.AgentListPageResponse;
import com.anthropic.models.beta.agents.AgentUpdateParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsExecutionIdentityParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountListPageResponse;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountUpdateParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMultiagentParams;

import app.functions.Mapper;

import java.util.List;

public final class ParamSwitchFunction implements Mapper {

  // Picks which of the bundled single-argument bodies invoke runs.
  public final int selector;

  /**
   * Any int is accepted here, negatives included; values outside 0 to 28 are not rejected and
   * later fall through to the default branch.
   */
  public ParamSwitchFunction(final int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(final Object value) {
    // For example, selector 5 casts value to List and returns AgentCreateParams.Body.h of it,
    // while a selector of 29 or -1 reaches default and calls AgentCreateParams.Body.Builder.d. A
    // value of the wrong type fails its cast with ClassCastException before any helper runs, and a
    // null value passes every cast and reaches the helper as is.
    switch (selector) {
      case 0: return ServiceAccountListPageResponse.Builder.a((List) value);
      case 1: return ServiceAccountListPageResponse.Builder.c((List) value);
      case 2: return ServiceAccountUpdateParams.Body.c((ServiceAccountUpdateParams.OrganizationRole) value);
      case 3: return AgentCreateParams.Body.l((BetaManagedAgentsExecutionIdentityParams) value);
      case 4: return AgentCreateParams.Body.a((List) value);
      case 5: return AgentCreateParams.Body.h((List) value);
      case 6: return AgentCreateParams.Body.g((List) value);
      case 7: return AgentCreateParams.Body.i((AgentCreateParams.Metadata) value);
      case 8: return AgentCreateParams.Body.b((BetaManagedAgentsMultiagentParams) value);
      case 9: return AgentCreateParams.Body.Builder.g((List) value);
      case 10: return AgentCreateParams.Body.Builder.f((List) value);
      case 11: return AgentCreateParams.Body.Builder.d((List) value);
      case 12: return AgentCreateParams.Body.Builder.i((List) value);
      case 13: return AgentCreateParams.Body.Builder.h((List) value);
      case 14: return AgentCreateParams.Body.Builder.c((List) value);
      case 15: return AgentCreateParams.Body.Builder.a((List) value);
      case 16: return AgentCreateParams.Body.Builder.b((List) value);
      case 17: return AgentCreateParams.Body.Builder.e((List) value);
      case 18: return AgentCreateParams.Model.Deserializer.a((AgentCreateParams.Model) value);
      case 19: return AgentListPageResponse.Builder.b((List) value);
      case 20: return AgentListPageResponse.Builder.a((List) value);
      case 21: return AgentListPageResponse.Builder.c((List) value);
      case 22: return AgentUpdateParams.Body.h((AgentUpdateParams.Model) value);
      case 23: return AgentUpdateParams.Body.g((BetaManagedAgentsMultiagentParams) value);
      case 24: return AgentUpdateParams.Body.n((BetaManagedAgentsExecutionIdentityParams) value);
      case 25: return AgentUpdateParams.Body.j((List) value);
      case 26: return AgentUpdateParams.Body.l((List) value);
      case 27: return AgentUpdateParams.Body.c((List) value);
      case 28: return AgentUpdateParams.Body.a((AgentUpdateParams.Metadata) value);
      default: return AgentUpdateParams.Body.Builder.d((List) value);
    }
  }
}
