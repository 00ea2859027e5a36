/*
 * Maps one Object argument through one of thirty static SDK helpers picked by an integer fixed at
 * construction, returning the helper's result unchanged. The argument is cast to the type the
 * chosen helper takes: a raw List for the builder helpers, otherwise a specific model or params
 * type. Each index must therefore be paired with an argument of that type. Instances keep only the
 * index and hold no state across calls.
 */
package agent.dispatch;

import functions.Mapper;
import com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceExcept;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceOnly;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilter;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilterParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceUserInputParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams;

import java.util.List;

/** Passes its single argument to the static SDK helper selected by {@code caseIndex}. */
public final class ParamsBuilderFunction implements Mapper {

  /**
   * Read on every invoke. Values 0 to 28 select an explicit case, and every other int selects the
   * default branch.
   */
  public final int caseIndex;

  public ParamsBuilderFunction(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object input) {
    // A wrong argument type throws ClassCastException at the cast before any helper runs, while
    // null passes the cast and goes to the helper as is. For example, index 5 with a List argument
    // fails at the cast to BetaManagedAgentsWebFetchUrlSources.
    switch (caseIndex) {
      case 0:
        return BetaManagedAgentsSessionThreadAgent.Builder.f((List) input);
      case 1:
        return BetaManagedAgentsSessionThreadAgent.Builder.d((List) input);
      case 2:
        return BetaManagedAgentsSessionThreadAgent.Builder.b((List) input);
      case 3:
        return BetaManagedAgentsSessionThreadAgent.Builder.c((List) input);
      case 4:
        return BetaManagedAgentsSessionThreadAgent.Builder.g((List) input);
      case 5:
        // Cases 5, 12 to 14, 27, 28 and the default take typed arguments. The other cases take a
        // raw List whose elements the cast does not check.
        return BetaManagedAgentsWebFetchToolConfig.b((BetaManagedAgentsWebFetchUrlSources) input);
      case 6:
        return BetaManagedAgentsWebFetchToolConfig.Builder.f((List) input);
      case 7:
        return BetaManagedAgentsWebFetchToolConfig.Builder.a((List) input);
      case 8:
        return BetaManagedAgentsWebFetchToolConfig.Builder.e((List) input);
      case 9:
        return BetaManagedAgentsWebFetchToolConfig.Builder.c((List) input);
      case 10:
        return BetaManagedAgentsWebFetchToolConfig.Builder.b((List) input);
      case 11:
        return BetaManagedAgentsWebFetchToolConfig.Builder.d((List) input);
      case 12:
        return BetaManagedAgentsWebFetchToolConfigParams.b((BetaManagedAgentsWebFetchToolConfigParams.PermissionPolicy) input);
      case 13:
        return BetaManagedAgentsWebFetchToolConfigParams.f((BetaManagedAgentsWebFetchToolConfigParams.Type) input);
      case 14:
        return BetaManagedAgentsWebFetchToolConfigParams.d((BetaManagedAgentsWebFetchUrlSourcesParams) input);
      case 15:
        return BetaManagedAgentsWebFetchToolConfigParams.Builder.b((List) input);
      case 16:
        return BetaManagedAgentsWebFetchToolConfigParams.Builder.e((List) input);
      case 17:
        return BetaManagedAgentsWebFetchToolConfigParams.Builder.a((List) input);
      case 18:
        return BetaManagedAgentsWebFetchToolConfigParams.Builder.f((List) input);
      case 19:
        return BetaManagedAgentsWebFetchToolConfigParams.Builder.d((List) input);
      case 20:
        return BetaManagedAgentsWebFetchToolConfigParams.Builder.c((List) input);
      case 21:
        return BetaManagedAgentsWebFetchUrlSourceExcept.Builder.b((List) input);
      case 22:
        return BetaManagedAgentsWebFetchUrlSourceExcept.Builder.a((List) input);
      case 23:
        return BetaManagedAgentsWebFetchUrlSourceExcept.Builder.c((List) input);
      case 24:
        return BetaManagedAgentsWebFetchUrlSourceOnly.Builder.c((List) input);
      case 25:
        return BetaManagedAgentsWebFetchUrlSourceOnly.Builder.b((List) input);
      case 26:
        return BetaManagedAgentsWebFetchUrlSourceOnly.Builder.a((List) input);
      case 27:
        // Cases 27 and 28 call a static helper on a nested Deserializer type but pass it an
        // already typed params object as the argument.
        return BetaManagedAgentsWebFetchUrlSourceToolFilterParams.Deserializer.a((BetaManagedAgentsWebFetchUrlSourceToolFilterParams) input);
      case 28:
        return BetaManagedAgentsWebFetchUrlSourceUserInputParams.Deserializer.a((BetaManagedAgentsWebFetchUrlSourceUserInputParams) input);
      // Index 29 and any value outside 0 to 28 land here, so the argument must be a
      // BetaManagedAgentsWebFetchUrlSourceToolFilter or null, or the cast throws.
      default:
        return BetaManagedAgentsWebFetchUrlSources.f((BetaManagedAgentsWebFetchUrlSourceToolFilter) input);
    }
  }
}
