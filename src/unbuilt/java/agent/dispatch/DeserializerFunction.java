/*
 * Forwards one argument to a static method picked once by the int passed to the constructor, and
 * returns that method's result without inspecting it. The targets sit on the tool-config,
 * custom-tool-schema, MCP-toolset, model-config and multiagent parameter classes. Most take a
 * nested PermissionPolicy, Type, Effort or Speed value or a List, and three take a whole
 * parameters object. kind is the only state and never changes after construction.
 */
package agent.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomToolInputSchema;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsGrepToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolset;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMcpToolsetParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsModelConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsModelConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagent20261001Params;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentAdvisorParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentSubagentsParams;

import java.util.List;

import functions.Mapper;

public final class DeserializerFunction implements Mapper {
  /**
   * Values 0 through 28 select a listed case; every other value, including negatives, falls
   * through to the default branch.
   */
  public final int kind;

  public DeserializerFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    // The cast in each branch runs before the call, so a mismatched argument fails with
    // ClassCastException here, while null passes the cast unchanged.
    switch (kind) {
      case 0: return BetaManagedAgentsAgentToolsetDefaultConfigParams.b((BetaManagedAgentsAgentToolsetDefaultConfigParams.PermissionPolicy) value);
      // For bash, edit, glob and grep the PermissionPolicy case comes directly before the Type
      // case, e.g. kinds 9 and 10 for the glob parameters class.
      case 1: return BetaManagedAgentsBashToolConfigParams.d((BetaManagedAgentsBashToolConfigParams.PermissionPolicy) value);
      case 2: return BetaManagedAgentsBashToolConfigParams.a((BetaManagedAgentsBashToolConfigParams.Type) value);
      // Kind 3 takes the nested Properties value while kinds 4 to 6 take Lists on the Builder, so
      // passing a Properties to kind 4 fails at the List cast.
      case 3: return BetaManagedAgentsCustomToolInputSchema.b((BetaManagedAgentsCustomToolInputSchema.Properties) value);
      case 4: return BetaManagedAgentsCustomToolInputSchema.Builder.c((List) value);
      case 5: return BetaManagedAgentsCustomToolInputSchema.Builder.b((List) value);
      case 6: return BetaManagedAgentsCustomToolInputSchema.Builder.a((List) value);
      case 7: return BetaManagedAgentsEditToolConfigParams.b((BetaManagedAgentsEditToolConfigParams.PermissionPolicy) value);
      case 8: return BetaManagedAgentsEditToolConfigParams.a((BetaManagedAgentsEditToolConfigParams.Type) value);
      case 9: return BetaManagedAgentsGlobToolConfigParams.c((BetaManagedAgentsGlobToolConfigParams.PermissionPolicy) value);
      case 10: return BetaManagedAgentsGlobToolConfigParams.d((BetaManagedAgentsGlobToolConfigParams.Type) value);
      case 11: return BetaManagedAgentsGrepToolConfigParams.e((BetaManagedAgentsGrepToolConfigParams.PermissionPolicy) value);
      case 12: return BetaManagedAgentsGrepToolConfigParams.d((BetaManagedAgentsGrepToolConfigParams.Type) value);
      case 13: return BetaManagedAgentsMcpToolConfigParams.b((BetaManagedAgentsMcpToolConfigParams.PermissionPolicy) value);
      case 14: return BetaManagedAgentsMcpToolset.Builder.b((List) value);
      case 15: return BetaManagedAgentsMcpToolset.Builder.a((List) value);
      case 16: return BetaManagedAgentsMcpToolset.Builder.c((List) value);
      case 17: return BetaManagedAgentsMcpToolsetDefaultConfigParams.b((BetaManagedAgentsMcpToolsetDefaultConfigParams.PermissionPolicy) value);
      // Kinds 18 and 19 target the same class with different argument types, a List and a
      // BetaManagedAgentsMcpToolsetDefaultConfigParams, so callers must choose the kind by the
      // value they hold.
      case 18: return BetaManagedAgentsMcpToolsetParams.a((List) value);
      case 19: return BetaManagedAgentsMcpToolsetParams.e((BetaManagedAgentsMcpToolsetDefaultConfigParams) value);
      case 20: return BetaManagedAgentsMcpToolsetParams.Builder.b((List) value);
      case 21: return BetaManagedAgentsMcpToolsetParams.Builder.c((List) value);
      case 22: return BetaManagedAgentsMcpToolsetParams.Builder.a((List) value);
      // BetaManagedAgentsModelConfig and BetaManagedAgentsModelConfigParams each get an Effort
      // case and a Speed case; kind 27 instead passes the Params Effort value to its nested
      // Deserializer.
      case 23: return BetaManagedAgentsModelConfig.e((BetaManagedAgentsModelConfig.Effort) value);
      case 24: return BetaManagedAgentsModelConfig.c((BetaManagedAgentsModelConfig.Speed) value);
      case 25: return BetaManagedAgentsModelConfigParams.d((BetaManagedAgentsModelConfigParams.Effort) value);
      case 26: return BetaManagedAgentsModelConfigParams.e((BetaManagedAgentsModelConfigParams.Speed) value);
      case 27: return BetaManagedAgentsModelConfigParams.Effort.Deserializer.a((BetaManagedAgentsModelConfigParams.Effort) value);
      case 28: return BetaManagedAgentsMultiagent20261001Params.e((BetaManagedAgentsMultiagentAdvisorParams) value);
      // Kind 29 and any kind outside 0 to 28 end here and cast the argument to
      // BetaManagedAgentsMultiagentSubagentsParams; kind 30 thus behaves exactly like kind 29.
      default: return BetaManagedAgentsMultiagent20261001Params.g((BetaManagedAgentsMultiagentSubagentsParams) value);
    }
  }
}
