/*
 * Captures one target object and an int at construction; each invoke casts the target to the class
 * picked by kind and passes it to a static method of that same class that yields an int. The int
 * is returned boxed as an Integer through the Object return type. Targets span toolset inputs,
 * default toolset configs, permission policies, skills, execution identities, tools, custom
 * schemas and effort levels. Both fields are final, so each invoke sends the same object to the
 * same method.
 */
package agent.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401GlobInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401GrepInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401Params;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401ReadInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolset20260401WriteInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAlwaysAllowPolicy;
import com.anthropic.models.beta.agents.BetaManagedAgentsAlwaysAskPolicy;
import com.anthropic.models.beta.agents.BetaManagedAgentsAnthropicSkill;
import com.anthropic.models.beta.agents.BetaManagedAgentsAnthropicSkillParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAutoPolicy;
import com.anthropic.models.beta.agents.BetaManagedAgentsAwsRoleExecutionIdentity;
import com.anthropic.models.beta.agents.BetaManagedAgentsAwsRoleExecutionIdentityParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomSkill;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomSkillParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomTool;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomToolInputSchema;
import com.anthropic.models.beta.agents.BetaManagedAgentsCustomToolParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortHigh;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortLow;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortMax;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortMedium;
import com.anthropic.models.beta.agents.BetaManagedAgentsEffortXhigh;
import com.anthropic.models.beta.agents.BetaManagedAgentsGlobToolConfig;

import functions.Producer;

/**
 * invoke takes no argument; all input comes from the target field set in the constructor.
 */
public final class ValidatorCall implements Producer {
  /**
   * Values 0 through 28 choose a listed case; every other value, negatives included, falls to the
   * default branch.
   */
  public final int kind;

  /**
   * Held as Object and cast only inside invoke, so a target whose class does not match kind is
   * accepted by the constructor and fails with ClassCastException on the first invoke.
   */
  public final Object target;

  /**
   * Stores both values without checks; a null target is accepted here and is only passed on when
   * invoke runs.
   */
  public ValidatorCall(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Every branch assigns an int, so the method yields an Integer; e.g. kind 7 with a
    // BetaManagedAgentsAlwaysAllowPolicy target returns the int that class's a gives, boxed.
    int result;
    switch (kind) {
      case 0: result = BetaManagedAgentsAgentToolset20260401GlobInput.a((BetaManagedAgentsAgentToolset20260401GlobInput) target); break;
      case 1: result = BetaManagedAgentsAgentToolset20260401GrepInput.a((BetaManagedAgentsAgentToolset20260401GrepInput) target); break;
      // Kinds 2, 6, 15 and 23 call methods named d, c, e and c; every other case calls a on its
      // class or nested class.
      case 2: result = BetaManagedAgentsAgentToolset20260401Params.d((BetaManagedAgentsAgentToolset20260401Params) target); break;
      case 3: result = BetaManagedAgentsAgentToolset20260401ReadInput.a((BetaManagedAgentsAgentToolset20260401ReadInput) target); break;
      case 4: result = BetaManagedAgentsAgentToolset20260401WriteInput.a((BetaManagedAgentsAgentToolset20260401WriteInput) target); break;
      case 5: result = BetaManagedAgentsAgentToolsetDefaultConfig.a((BetaManagedAgentsAgentToolsetDefaultConfig) target); break;
      case 6: result = BetaManagedAgentsAgentToolsetDefaultConfigParams.c((BetaManagedAgentsAgentToolsetDefaultConfigParams) target); break;
      case 7: result = BetaManagedAgentsAlwaysAllowPolicy.a((BetaManagedAgentsAlwaysAllowPolicy) target); break;
      case 8: result = BetaManagedAgentsAlwaysAskPolicy.a((BetaManagedAgentsAlwaysAskPolicy) target); break;
      case 9: result = BetaManagedAgentsAnthropicSkill.a((BetaManagedAgentsAnthropicSkill) target); break;
      case 10: result = BetaManagedAgentsAnthropicSkillParams.a((BetaManagedAgentsAnthropicSkillParams) target); break;
      case 11: result = BetaManagedAgentsAutoPolicy.a((BetaManagedAgentsAutoPolicy) target); break;
      case 12: result = BetaManagedAgentsAwsRoleExecutionIdentity.a((BetaManagedAgentsAwsRoleExecutionIdentity) target); break;
      case 13: result = BetaManagedAgentsAwsRoleExecutionIdentityParams.a((BetaManagedAgentsAwsRoleExecutionIdentityParams) target); break;
      case 14: result = BetaManagedAgentsBashToolConfig.a((BetaManagedAgentsBashToolConfig) target); break;
      case 15: result = BetaManagedAgentsBashToolConfigParams.e((BetaManagedAgentsBashToolConfigParams) target); break;
      case 16: result = BetaManagedAgentsCustomSkill.a((BetaManagedAgentsCustomSkill) target); break;
      case 17: result = BetaManagedAgentsCustomSkillParams.a((BetaManagedAgentsCustomSkillParams) target); break;
      case 18: result = BetaManagedAgentsCustomTool.a((BetaManagedAgentsCustomTool) target); break;
      case 19: result = BetaManagedAgentsCustomToolInputSchema.a((BetaManagedAgentsCustomToolInputSchema) target); break;
      // Kind 20 expects the nested Properties of BetaManagedAgentsCustomToolInputSchema, while
      // kind 19 expects the schema object itself.
      case 20: result = BetaManagedAgentsCustomToolInputSchema.Properties.a((BetaManagedAgentsCustomToolInputSchema.Properties) target); break;
      case 21: result = BetaManagedAgentsCustomToolParams.a((BetaManagedAgentsCustomToolParams) target); break;
      case 22: result = BetaManagedAgentsEditToolConfig.a((BetaManagedAgentsEditToolConfig) target); break;
      case 23: result = BetaManagedAgentsEditToolConfigParams.c((BetaManagedAgentsEditToolConfigParams) target); break;
      // Kinds 24 to 28 cover the five effort classes in the order High, Low, Max, Medium, Xhigh.
      case 24: result = BetaManagedAgentsEffortHigh.a((BetaManagedAgentsEffortHigh) target); break;
      case 25: result = BetaManagedAgentsEffortLow.a((BetaManagedAgentsEffortLow) target); break;
      case 26: result = BetaManagedAgentsEffortMax.a((BetaManagedAgentsEffortMax) target); break;
      case 27: result = BetaManagedAgentsEffortMedium.a((BetaManagedAgentsEffortMedium) target); break;
      case 28: result = BetaManagedAgentsEffortXhigh.a((BetaManagedAgentsEffortXhigh) target); break;
      // Kind 29 and any kind outside 0 to 28 cast the target to BetaManagedAgentsGlobToolConfig,
      // which is a different class from the glob toolset input at kind 0, so those two kinds are
      // not interchangeable.
      default: result = BetaManagedAgentsGlobToolConfig.a((BetaManagedAgentsGlobToolConfig) target); break;
    }
    // The primitive is boxed to Integer on this return, so callers receive an object and must
    // unbox or cast it themselves.
    return result;
  }
}
