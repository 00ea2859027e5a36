/*
 * Produces a value on demand, with no input, by calling a no-argument static a() picked by the int
 * given at construction, or on kind 14 a static a() on BetaManagedAgentsModel itself. The other
 * targets are nested Type, PermissionPolicy.Type, Effort, EffortLevel and Speed members of the
 * tool-config, execution-identity, model-config and multiagent classes. kind is final, so repeated
 * get calls on one instance reach the same method; whether they return the same object depends on
 * that method.
 */
package agent.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsExecutionIdentity;
import com.anthropic.models.beta.agents.BetaManagedAgentsExecutionIdentityParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetDefaultConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsModel;
import com.anthropic.models.beta.agents.BetaManagedAgentsModelConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsModelConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisor;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisorParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentCoordinator;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgents;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentInlineAgentsParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagents;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflows;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams;

import java.util.function.Supplier;

/**
 * Implements the raw java.util.function.Supplier, so get returns Object and callers must cast the
 * result to the type they expect.
 */
public final class TypeSupplier implements Supplier {
  /**
   * Values 0 through 28 choose a listed case; any other value, negatives included, is served by
   * the default branch.
   */
  public final int kind;

  public TypeSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    // No argument and no cast occur here, so a kind mismatched to the caller's need does not fail
    // in this method; it returns a value of another type, which surfaces as a ClassCastException
    // only at the caller's own cast.
    switch (kind) {
      // A config class with both a policy and a type keeps its PermissionPolicy.Type case just
      // before its Type case, e.g. kinds 5 and 6 for the glob parameters class.
      case 0: return BetaManagedAgentsEditToolConfigParams.PermissionPolicy.Type.a();
      case 1: return BetaManagedAgentsEditToolConfigParams.Type.a();
      case 2: return BetaManagedAgentsExecutionIdentity.Type.a();
      case 3: return BetaManagedAgentsExecutionIdentityParams.Type.a();
      case 4: return BetaManagedAgentsGlobToolConfig.PermissionPolicy.Type.a();
      case 5: return BetaManagedAgentsGlobToolConfigParams.PermissionPolicy.Type.a();
      case 6: return BetaManagedAgentsGlobToolConfigParams.Type.a();
      case 7: return BetaManagedAgentsGrepToolConfig.PermissionPolicy.Type.a();
      case 8: return BetaManagedAgentsGrepToolConfigParams.PermissionPolicy.Type.a();
      case 9: return BetaManagedAgentsGrepToolConfigParams.Type.a();
      case 10: return BetaManagedAgentsMcpToolConfig.PermissionPolicy.Type.a();
      case 11: return BetaManagedAgentsMcpToolConfigParams.PermissionPolicy.Type.a();
      case 12: return BetaManagedAgentsMcpToolsetDefaultConfig.PermissionPolicy.Type.a();
      case 13: return BetaManagedAgentsMcpToolsetDefaultConfigParams.PermissionPolicy.Type.a();
      // Kind 14 is the only target called on a top-level class, BetaManagedAgentsModel, instead of
      // on a nested type.
      case 14: return BetaManagedAgentsModel.a();
      case 15: return BetaManagedAgentsModelConfig.Effort.Type.a();
      case 16: return BetaManagedAgentsModelConfig.Speed.a();
      case 17: return BetaManagedAgentsModelConfigParams.Effort.BetaManagedAgentsEffortLevel.a();
      case 18: return BetaManagedAgentsModelConfigParams.Speed.a();
      // From kind 19 to 27 each multiagent class comes first and its Params class next, except
      // kind 21, which reaches the Coordinator's nested Agent.Type.
      case 19: return BetaManagedAgentsMultiagentAdvisor.Type.a();
      case 20: return BetaManagedAgentsMultiagentAdvisorParams.Type.a();
      case 21: return BetaManagedAgentsMultiagentCoordinator.Agent.Type.a();
      case 22: return BetaManagedAgentsMultiagentInlineAgents.Type.a();
      case 23: return BetaManagedAgentsMultiagentInlineAgentsParams.Type.a();
      case 24: return BetaManagedAgentsMultiagentSubagents.Type.a();
      case 25: return BetaManagedAgentsMultiagentSubagentsParams.Type.a();
      case 26: return BetaManagedAgentsMultiagentWorkflows.Type.a();
      case 27: return BetaManagedAgentsMultiagentWorkflowsParams.Type.a();
      case 28: return BetaManagedAgentsReadToolConfig.PermissionPolicy.Type.a();
      // Kind 29 and every kind outside 0 to 28 return the read tool parameters'
      // PermissionPolicy.Type value; kind 30 gives the same result as kind 29.
      default: return BetaManagedAgentsReadToolConfigParams.PermissionPolicy.Type.a();
    }
  }
}
