/*
 * Dispatches one untyped argument to one of thirty static helpers on the beta computer-use,
 * tool-reference, tool-result and tool-search model classes, and returns the helper's result. The
 * helper is selected by an index fixed at construction. It follows the same one-index-per-instance
 * pattern as the other Mapper classes in this package, so each instance acts as one fixed
 * function. The caller's argument must match the chosen case: a List, a BetaCacheControlEphemeral,
 * one of the Content types, or an ErrorCode.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;
import com.anthropic.models.beta.messages.BetaToolReferenceBlockParam;
import com.anthropic.models.beta.messages.BetaToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolBm25_20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolRegex20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultError;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlock;

import functions.Mapper;

import java.util.List;

public final class ToolSearchFunction implements Mapper
{
  /**
   * Selects the branch in invoke and never changes after construction.
   */
  public final int caseIndex;

  public ToolSearchFunction(final int caseIndex)
  {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(final Object object)
  {
    // There is no default label. Any index the switch does not match, including 29 and negatives,
    // leaves the switch and reaches the return after it. Every case returns, so no case falls
    // through into another.
    switch(this.caseIndex)
    {
      case 0:
        return BetaToolComputerUse20251124.g((List)object);
      case 1:
        return BetaToolComputerUse20251124.d((BetaCacheControlEphemeral)object);
      case 2:
        return BetaToolComputerUse20251124.c((List)object);
      case 3:
        return BetaToolComputerUse20251124.Builder.d((List)object);
      case 4:
        return BetaToolComputerUse20251124.Builder.a((List)object);
      case 5:
        return BetaToolComputerUse20251124.Builder.c((List)object);
      case 6:
        return BetaToolComputerUse20251124.Builder.b((List)object);
      case 7:
        return BetaToolComputerUse20251124.Builder.f((List)object);
      case 8:
        return BetaToolComputerUse20251124.Builder.e((List)object);
      case 9:
        return BetaToolReferenceBlockParam.b((BetaCacheControlEphemeral)object);
      case 10:
        return BetaToolResultBlockParam.a((BetaCacheControlEphemeral)object);
      case 11:
        // Cases 11 and 12 both take a BetaToolResultBlockParam.Content, so the same content object
        // reaches a different helper depending on which of the two indexes the instance holds.
        return BetaToolResultBlockParam.e((BetaToolResultBlockParam.Content)object);
      case 12:
        return BetaToolResultBlockParam.Content.Deserializer.a((BetaToolResultBlockParam.Content)object);
      case 13:
        return BetaToolSearchToolBm25_20251119.c((List)object);
      case 14:
        return BetaToolSearchToolBm25_20251119.e((BetaCacheControlEphemeral)object);
      case 15:
        return BetaToolSearchToolBm25_20251119.Builder.c((List)object);
      case 16:
        return BetaToolSearchToolBm25_20251119.Builder.a((List)object);
      case 17:
        return BetaToolSearchToolBm25_20251119.Builder.b((List)object);
      case 18:
        return BetaToolSearchToolRegex20251119.b((List)object);
      case 19:
        return BetaToolSearchToolRegex20251119.c((BetaCacheControlEphemeral)object);
      case 20:
        return BetaToolSearchToolRegex20251119.Builder.b((List)object);
      case 21:
        return BetaToolSearchToolRegex20251119.Builder.c((List)object);
      case 22:
        return BetaToolSearchToolRegex20251119.Builder.a((List)object);
      case 23:
        return BetaToolSearchToolResultBlock.a((BetaToolSearchToolResultBlock.Content)object);
      case 24:
        return BetaToolSearchToolResultBlock.Content.Deserializer.a((BetaToolSearchToolResultBlock.Content)object);
      case 25:
        return BetaToolSearchToolResultBlockParam.a((BetaCacheControlEphemeral)object);
      case 26:
        return BetaToolSearchToolResultBlockParam.Content.Deserializer.a((BetaToolSearchToolResultBlockParam.Content)object);
      case 27:
        return BetaToolSearchToolResultError.a((BetaToolSearchToolResultError.ErrorCode)object);
      case 28:
        return BetaToolSearchToolSearchResultBlock.a((List)object);
    }
    // Fallback for every unmatched index. It casts to List, so a wrongly typed argument paired
    // with a stray index throws ClassCastException here.
    return BetaToolSearchToolSearchResultBlock.Builder.c((List)object);
  }
}
