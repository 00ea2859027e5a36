/*
 * Turns one of thirty static helpers into a java.util.function.Consumer that hands each accepted
 * value to the helper together with a stored Mapper handler. The case index picks the helper, and
 * the handler is cast to the concrete class that helper expects. That class is ToolMapper for
 * indices 0 through 10, ToolBuilderFunction for 11 through 18, WebFetchMapper for 19 through 26,
 * and WebSearchMapper for 27, 28 and the default. accept returns nothing, so any effect comes from
 * the helper itself.
 */
package app.dispatch6;

import com.anthropic.models.messages.ToolUseBlockParam;
import com.anthropic.models.messages.Usage;
import com.anthropic.models.messages.WebFetchTool20250910;
import com.anthropic.models.messages.WebFetchTool20260209;
import com.anthropic.models.messages.WebFetchTool20260309;
import com.anthropic.models.messages.WebFetchTool20260318;
import com.anthropic.models.messages.WebFetchToolResultBlockParam;
import com.anthropic.models.messages.WebFetchUrlSources;
import com.anthropic.models.messages.WebSearchTool20250305;

import functions.Mapper;

import java.util.function.Consumer;

// Shared consumer wrapping a handler; caseIndex selects which library helper receives both.
public final class ToolConsumer implements Consumer {
  public final int caseIndex;
  /**
   * Declared as the Mapper interface but cast to a concrete class in every branch of accept. The
   * constructor accepts any Mapper, so a handler of the wrong class for its index fails with
   * ClassCastException only when accept runs.
   */
  public final Mapper handler;

  public ToolConsumer(Mapper handler, int caseIndex) {
    this.caseIndex = caseIndex;
    this.handler = handler;
  }

  @Override
  public final void accept(Object v) {
    // The value v is passed through uncast, so checking its type is left to each helper. The break
    // after each call keeps a case from falling into the next. Example: index 13 casts the handler
    // to ToolBuilderFunction and calls WebFetchTool20260209.i with it and v.
    switch (caseIndex) {
      case 0: ToolUseBlockParam.a((ToolMapper) handler, v); break;
      case 1: ToolUseBlockParam.d((ToolMapper) handler, v); break;
      case 2: Usage.a((ToolMapper) handler, v); break;
      case 3: Usage.f((ToolMapper) handler, v); break;
      case 4: Usage.h((ToolMapper) handler, v); break;
      case 5: Usage.d((ToolMapper) handler, v); break;
      case 6: Usage.g((ToolMapper) handler, v); break;
      case 7: WebFetchTool20250910.g((ToolMapper) handler, v); break;
      case 8: WebFetchTool20250910.i((ToolMapper) handler, v); break;
      case 9: WebFetchTool20250910.c((ToolMapper) handler, v); break;
      case 10: WebFetchTool20250910.b((ToolMapper) handler, v); break;
      case 11: WebFetchTool20260209.h((ToolBuilderFunction) handler, v); break;
      case 12: WebFetchTool20260209.f((ToolBuilderFunction) handler, v); break;
      case 13: WebFetchTool20260209.i((ToolBuilderFunction) handler, v); break;
      case 14: WebFetchTool20260209.b((ToolBuilderFunction) handler, v); break;
      case 15: WebFetchTool20260309.a((ToolBuilderFunction) handler, v); break;
      case 16: WebFetchTool20260309.h((ToolBuilderFunction) handler, v); break;
      case 17: WebFetchTool20260309.g((ToolBuilderFunction) handler, v); break;
      case 18: WebFetchTool20260309.b((ToolBuilderFunction) handler, v); break;
      case 19: WebFetchTool20260318.c((WebFetchMapper) handler, v); break;
      case 20: WebFetchTool20260318.h((WebFetchMapper) handler, v); break;
      case 21: WebFetchTool20260318.f((WebFetchMapper) handler, v); break;
      case 22: WebFetchTool20260318.d((WebFetchMapper) handler, v); break;
      case 23: WebFetchTool20260318.i((WebFetchMapper) handler, v); break;
      case 24: WebFetchToolResultBlockParam.d((WebFetchMapper) handler, v); break;
      case 25: WebFetchToolResultBlockParam.c((WebFetchMapper) handler, v); break;
      case 26: WebFetchUrlSources.d((WebFetchMapper) handler, v); break;
      case 27: WebFetchUrlSources.a((WebSearchMapper) handler, v); break;
      case 28: WebFetchUrlSources.f((WebSearchMapper) handler, v); break;
      // Handles index 29 and every index outside 0 to 28, casting the handler to WebSearchMapper
      // as cases 27 and 28 do.
      default: WebSearchTool20250305.g((WebSearchMapper) handler, v); break;
    }
  }
}
