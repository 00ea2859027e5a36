/*
 * Wraps one of thirty static helpers on tool, usage and web fetch model types as a single-argument
 * Mapper chosen by a fixed case index. invoke casts its argument to the type the selected helper
 * takes, most often a List, and returns the helper's result unchanged. ToolConsumer casts its
 * handler to this class for its indices 0 through 10, so instances made here are what those
 * indices need.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CacheCreation;
import com.anthropic.models.messages.CitationsConfig;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.DocumentBlock;
import com.anthropic.models.messages.OutputTokensDetails;
import com.anthropic.models.messages.ServerToolUsage;
import com.anthropic.models.messages.ToolTextEditor20250429;
import com.anthropic.models.messages.ToolTextEditor20250728;
import com.anthropic.models.messages.ToolUnion;
import com.anthropic.models.messages.ToolUseBlock;
import com.anthropic.models.messages.ToolUseBlockParam;
import com.anthropic.models.messages.ToolsetToolUseBlock;
import com.anthropic.models.messages.Usage;
import com.anthropic.models.messages.WebFetchBlock;
import com.anthropic.models.messages.WebFetchTool20250910;
import com.anthropic.models.messages.WebFetchUrlSources;

import functions.Mapper;

import java.util.List;

// Shared one-argument callback; caseIndex selects which library helper it forwards to.
public final class ToolMapper implements Mapper {
  /**
   * Fixed at construction. Values 0 through 28 pick a listed helper, and any other value selects
   * the WebFetchTool20250910.Builder helper in the default branch.
   */
  public final int caseIndex;

  public ToolMapper(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object v) {
    // The cast, not the parameter type, enforces the input type. Index 3 expects a
    // CacheControlEphemeral while index 2 expects a List, so passing a List to index 3 throws
    // ClassCastException before the helper runs. Casting null succeeds, so a null argument reaches
    // the helper unchanged.
    switch (caseIndex) {
      case 0: return ToolTextEditor20250429.Builder.f((List) v);
      case 1: return ToolTextEditor20250429.Builder.b((List) v);
      case 2: return ToolTextEditor20250728.d((List) v);
      case 3: return ToolTextEditor20250728.g((CacheControlEphemeral) v);
      case 4: return ToolTextEditor20250728.f((List) v);
      case 5: return ToolTextEditor20250728.Builder.a((List) v);
      case 6: return ToolTextEditor20250728.Builder.b((List) v);
      case 7: return ToolTextEditor20250728.Builder.d((List) v);
      case 8: return ToolTextEditor20250728.Builder.e((List) v);
      case 9: return ToolTextEditor20250728.Builder.c((List) v);
      case 10: return ToolTextEditor20250728.Builder.f((List) v);
      // Indices 11 and 15 call a nested Deserializer helper with an instance of the enclosing type
      // rather than with a List.
      case 11: return ToolUnion.Deserializer.a((ToolUnion) v);
      case 12: return ToolUseBlock.a((ToolUseBlock.Caller) v);
      case 13: return ToolUseBlockParam.c((CacheControlEphemeral) v);
      case 14: return ToolUseBlockParam.e((ToolUseBlockParam.Caller) v);
      case 15: return ToolsetToolUseBlock.Deserializer.a((ToolsetToolUseBlock) v);
      case 16: return Usage.i((CacheCreation) v);
      case 17: return Usage.j((OutputTokensDetails) v);
      case 18: return Usage.c((ServerToolUsage) v);
      case 19: return Usage.e((Usage.ServiceTier) v);
      case 20: return Usage.k((Usage.Speed) v);
      case 21: return WebFetchBlock.b((DocumentBlock) v);
      case 22: return WebFetchBlock.a((DocumentBlock.Source) v);
      case 23: return WebFetchBlock.d((CitationsConfig) v);
      case 24: return WebFetchTool20250910.h((List) v);
      case 25: return WebFetchTool20250910.f((CacheControlEphemeral) v);
      case 26: return WebFetchTool20250910.e((CitationsConfigParam) v);
      case 27: return WebFetchTool20250910.d((WebFetchUrlSources) v);
      case 28: return WebFetchTool20250910.Builder.d((List) v);
      default: return WebFetchTool20250910.Builder.c((List) v);
    }
  }
}
