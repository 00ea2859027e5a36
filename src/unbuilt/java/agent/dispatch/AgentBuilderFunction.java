/*
 * Forwards one argument to one fixed static method, chosen once by the int given to the
 * constructor, and returns that method's result unchanged. The targets are static methods on
 * AgentUpdateParams, BetaManagedAgentsAgent, the 20260401 toolset classes and their Builder or
 * Deserializer nested types. kind is the only state and is final, so one instance reaches the same
 * target on every invoke, and instances with different kinds act as different one-argument
 * functions.
 */
package agent.dispatch;

import com.anthropic.models.beta.agents.AgentUpdateParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401Params;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401ReadInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfigParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsMultiagent;

import java.util.List;

import functions.Mapper;

public final class AgentBuilderFunction implements Mapper {
  /**
   * Values 0 through 28 pick a listed case; any other value, negative ones included, lands on the
   * default branch instead of failing.
   */
  public final int kind;

  public AgentBuilderFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    // Each branch casts before the call, so an argument of the wrong type throws
    // ClassCastException here; null passes any cast and reaches the target as null.
    switch (kind) {
      case 0: return AgentUpdateParams.Body.Builder.b((List) value);
      case 1: return AgentUpdateParams.Body.Builder.h((List) value);
      case 2: return AgentUpdateParams.Body.Builder.a((List) value);
      case 3: return AgentUpdateParams.Body.Builder.e((List) value);
      case 4: return AgentUpdateParams.Body.Builder.c((List) value);
      case 5: return AgentUpdateParams.Body.Builder.g((List) value);
      case 6: return AgentUpdateParams.Body.Builder.f((List) value);
      case 7: return AgentUpdateParams.Body.Builder.i((List) value);
      // Cases 8 and 9 are the only ones whose argument is not a List: an AgentUpdateParams.Model
      // and a BetaManagedAgentsMultiagent.
      case 8: return AgentUpdateParams.Model.Deserializer.a((AgentUpdateParams.Model) value);
      case 9: return BetaManagedAgentsAgent.b((BetaManagedAgentsMultiagent) value);
      case 10: return BetaManagedAgentsAgent.Builder.i((List) value);
      case 11: return BetaManagedAgentsAgent.Builder.a((List) value);
      case 12: return BetaManagedAgentsAgent.Builder.c((List) value);
      case 13: return BetaManagedAgentsAgent.Builder.h((List) value);
      case 14: return BetaManagedAgentsAgent.Builder.d((List) value);
      case 15: return BetaManagedAgentsAgent.Builder.f((List) value);
      case 16: return BetaManagedAgentsAgent.Builder.g((List) value);
      case 17: return BetaManagedAgentsAgent.Builder.e((List) value);
      case 18: return BetaManagedAgentsAgent.Builder.b((List) value);
      case 19: return BetaManagedAgentsAgentToolset20260401.Builder.c((List) value);
      case 20: return BetaManagedAgentsAgentToolset20260401.Builder.a((List) value);
      case 21: return BetaManagedAgentsAgentToolset20260401.Builder.b((List) value);
      // Case 22 takes a List but case 23 on the same class takes a
      // BetaManagedAgentsAgentToolsetDefaultConfigParams, so the kind must match the argument the
      // caller holds.
      case 22: return BetaManagedAgentsAgentToolset20260401Params.a((List) value);
      case 23: return BetaManagedAgentsAgentToolset20260401Params.c((BetaManagedAgentsAgentToolsetDefaultConfigParams) value);
      case 24: return BetaManagedAgentsAgentToolset20260401Params.Builder.a((List) value);
      case 25: return BetaManagedAgentsAgentToolset20260401Params.Builder.c((List) value);
      case 26: return BetaManagedAgentsAgentToolset20260401Params.Builder.b((List) value);
      case 27: return BetaManagedAgentsAgentToolset20260401ReadInput.Builder.a((List) value);
      case 28: return BetaManagedAgentsAgentToolset20260401ReadInput.Builder.b((List) value);
      // Reached for kind 29 and for any out-of-range kind; kind 40 or -1 both cast the argument to
      // List and call this method.
      default: return BetaManagedAgentsAgentToolset20260401ReadInput.Builder.c((List) value);
    }
  }
}
