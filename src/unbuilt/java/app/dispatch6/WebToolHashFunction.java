/*
 * Defers one call over thirty types drawn from two packages: the web fetch and web search message
 * types take indexes 0 to 22, and the managed agents deployment run types take 23 to 29. The
 * constructor only stores operand and selector. Later, invoke casts the operand to the selected
 * type and returns the result of that type's static helper, whose name varies from type to type.
 * Selector and operand must agree, or the cast throws ClassCastException when invoke runs.
 */
package app.dispatch6;

import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsAgentArchivedRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsDeploymentRun;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsEnvironmentArchivedRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsEnvironmentNotFoundRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsFileNotFoundRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsManualTriggerContext;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsMcpEgressBlockedRunError;
import com.anthropic.models.messages.WebFetchTool20250910;
import com.anthropic.models.messages.WebFetchTool20260209;
import com.anthropic.models.messages.WebFetchTool20260309;
import com.anthropic.models.messages.WebFetchTool20260318;
import com.anthropic.models.messages.WebFetchToolResultBlock;
import com.anthropic.models.messages.WebFetchToolResultBlockParam;
import com.anthropic.models.messages.WebFetchToolResultErrorBlock;
import com.anthropic.models.messages.WebFetchToolResultErrorBlockParam;
import com.anthropic.models.messages.WebFetchUrlSourceAll;
import com.anthropic.models.messages.WebFetchUrlSourceExcept;
import com.anthropic.models.messages.WebFetchUrlSourceNone;
import com.anthropic.models.messages.WebFetchUrlSourceOnly;
import com.anthropic.models.messages.WebFetchUrlSourceToolReference;
import com.anthropic.models.messages.WebFetchUrlSources;
import com.anthropic.models.messages.WebSearchResultBlock;
import com.anthropic.models.messages.WebSearchResultBlockParam;
import com.anthropic.models.messages.WebSearchTool20250305;
import com.anthropic.models.messages.WebSearchTool20260209;
import com.anthropic.models.messages.WebSearchTool20260318;
import com.anthropic.models.messages.WebSearchToolRequestError;
import com.anthropic.models.messages.WebSearchToolResultBlock;
import com.anthropic.models.messages.WebSearchToolResultBlockParam;
import com.anthropic.models.messages.WebSearchToolResultError;
import ia.a_2;

/**
 * The public final fields fix the pair once the object is built; invoke reads both on every call
 * and keeps no result.
 */
public final class WebToolHashFunction implements a_2 {
  /**
   * 0 to 28 match explicit cases; every other int selects
   * BetaManagedAgentsMcpEgressBlockedRunError.
   */
  public final int selector;
  public final Object operand;

  /**
   * Operand comes first and selector second; two int arguments swapped by mistake still compile,
   * since the first is boxed to Integer, and then fail the cast at invoke.
   */
  public WebToolHashFunction(Object operand, int selector) {
    this.selector = selector;
    this.operand = operand;
  }

  @Override
  public final Object invoke() {
    // selector picks the type whose static helper is applied to operand
    switch (selector) {
      // Within each package group the indexes follow the alphabetical order of the type names, so
      // the four numbered WebFetchTool versions take 0 to 3 in ascending numeric order and the
      // result types follow them.
      case 0:
        return (Object) WebFetchTool20250910.a((WebFetchTool20250910) operand);
      case 1:
        return (Object) WebFetchTool20260209.e((WebFetchTool20260209) operand);
      case 2:
        return (Object) WebFetchTool20260309.i((WebFetchTool20260309) operand);
      case 3:
        return (Object) WebFetchTool20260318.b((WebFetchTool20260318) operand);
      case 4:
        // Helper names are not uniform: this case and 3 use b, 1 uses e, 2 uses i, and 13, 16, 17,
        // 18 and 21 also differ from a, so each helper must stay paired with its own type.
        return (Object) WebFetchToolResultBlock.b((WebFetchToolResultBlock) operand);
      case 5:
        return (Object) WebFetchToolResultBlockParam.a((WebFetchToolResultBlockParam) operand);
      case 6:
        return (Object) WebFetchToolResultErrorBlock.a((WebFetchToolResultErrorBlock) operand);
      case 7:
        return (Object) WebFetchToolResultErrorBlockParam.a((WebFetchToolResultErrorBlockParam) operand);
      case 8:
        // 8 to 12 are the WebFetchUrlSource types, and 13 is WebFetchUrlSources, which sorts after
        // WebFetchUrlSourceToolReference because lowercase s follows uppercase T.
        return (Object) WebFetchUrlSourceAll.a((WebFetchUrlSourceAll) operand);
      case 9:
        return (Object) WebFetchUrlSourceExcept.a((WebFetchUrlSourceExcept) operand);
      case 10:
        return (Object) WebFetchUrlSourceNone.a((WebFetchUrlSourceNone) operand);
      case 11:
        return (Object) WebFetchUrlSourceOnly.a((WebFetchUrlSourceOnly) operand);
      case 12:
        return (Object) WebFetchUrlSourceToolReference.a((WebFetchUrlSourceToolReference) operand);
      case 13:
        return (Object) WebFetchUrlSources.e((WebFetchUrlSources) operand);
      case 14:
        return (Object) WebSearchResultBlock.a((WebSearchResultBlock) operand);
      case 15:
        return (Object) WebSearchResultBlockParam.a((WebSearchResultBlockParam) operand);
      case 16:
        // 16 to 18 are the three numbered WebSearchTool versions in ascending numeric order.
        return (Object) WebSearchTool20250305.b((WebSearchTool20250305) operand);
      case 17:
        return (Object) WebSearchTool20260209.g((WebSearchTool20260209) operand);
      case 18:
        return (Object) WebSearchTool20260318.f((WebSearchTool20260318) operand);
      case 19:
        return (Object) WebSearchToolRequestError.a((WebSearchToolRequestError) operand);
      case 20:
        return (Object) WebSearchToolResultBlock.a((WebSearchToolResultBlock) operand);
      case 21:
        return (Object) WebSearchToolResultBlockParam.d(
            (WebSearchToolResultBlockParam) operand
        );
      case 22:
        return (Object) WebSearchToolResultError.a((WebSearchToolResultError) operand);
      case 23:
        // From 23 the table switches to the deployment run package and restarts alphabetical
        // order, so these indexes cannot be derived from the web types above.
        return (Object) BetaManagedAgentsAgentArchivedRunError.a(
            (BetaManagedAgentsAgentArchivedRunError) operand
        );
      case 24:
        return (Object) BetaManagedAgentsDeploymentRun.a((BetaManagedAgentsDeploymentRun) operand);
      case 25:
        return (Object) BetaManagedAgentsEnvironmentArchivedRunError.a(
            (BetaManagedAgentsEnvironmentArchivedRunError) operand
        );
      case 26:
        return (Object) BetaManagedAgentsEnvironmentNotFoundRunError.a(
            (BetaManagedAgentsEnvironmentNotFoundRunError) operand
        );
      case 27:
        return (Object) BetaManagedAgentsFileNotFoundRunError.a(
            (BetaManagedAgentsFileNotFoundRunError) operand
        );
      case 28:
        return (Object) BetaManagedAgentsManualTriggerContext.a(
            (BetaManagedAgentsManualTriggerContext) operand
        );
      // 29 and any out-of-range selector, such as 30 or -1, end here; with an operand of another
      // type the cast throws ClassCastException, otherwise the bad selector passes silently.
      default:
        return (Object) BetaManagedAgentsMcpEgressBlockedRunError.a(
            (BetaManagedAgentsMcpEgressBlockedRunError) operand
        );
    }
  }
}
