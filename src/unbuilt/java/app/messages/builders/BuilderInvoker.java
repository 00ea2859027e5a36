/*
 * Packs thirty single-argument static helpers from spend-limit, bash code execution and browser
 * model types into one Mapper, selected by a case index fixed at construction. invoke casts its
 * argument to the type the chosen helper declares and returns that helper's result. It implements
 * app.functional.Mapper, whereas the dispatch6 classes implement functions.Mapper.
 */
package app.messages.builders;

import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitPeriod;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitListPageResponse;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitSetParams;
import com.anthropic.models.messages.BashCodeExecutionResultBlock;
import com.anthropic.models.messages.BashCodeExecutionResultBlockParam;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlock;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.BrowserFileUploadInput;
import com.anthropic.models.messages.BrowserFormInputValue;
import com.anthropic.models.messages.BrowserReadPageFilter;
import com.anthropic.models.messages.BrowserReadPageInput;
import com.anthropic.models.messages.BrowserStateBlockParam;
import com.anthropic.models.messages.BrowserToolset20260801;
import com.anthropic.models.messages.CacheControlEphemeral;

import app.functional.Mapper;

import java.util.List;

// Shared one-argument callback; caseIndex selects which library helper it forwards to.
public final class BuilderInvoker implements Mapper {
  /**
   * Values 0 through 28 select the listed helpers in order. Every other value, including
   * negatives, selects the BrowserToolset20260801 helper in the default branch.
   */
  public final int caseIndex;

  public BuilderInvoker(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object v) {
    // Most branches cast to List. The rest take a specific model type: index 1 takes a
    // BetaSpendLimitPeriod, and indices 11, 21 and the default take a CacheControlEphemeral. The
    // caller must match the argument to the index or get a ClassCastException.
    switch (caseIndex) {
      case 0: return SpendLimitListPageResponse.Builder.a((List) v);
      case 1: return SpendLimitSetParams.Body.c((BetaSpendLimitPeriod) v);
      case 2: return BashCodeExecutionResultBlock.a((List) v);
      case 3: return BashCodeExecutionResultBlock.Builder.b((List) v);
      case 4: return BashCodeExecutionResultBlock.Builder.a((List) v);
      case 5: return BashCodeExecutionResultBlock.Builder.c((List) v);
      case 6: return BashCodeExecutionResultBlockParam.Builder.c((List) v);
      case 7: return BashCodeExecutionResultBlockParam.Builder.a((List) v);
      case 8: return BashCodeExecutionResultBlockParam.Builder.b((List) v);
      // Index 9 passes a Content to the outer class helper, while index 10 passes the same kind of
      // value to its nested Deserializer helper.
      case 9: return BashCodeExecutionToolResultBlock.a((BashCodeExecutionToolResultBlock.Content) v);
      case 10: return BashCodeExecutionToolResultBlock.Content.Deserializer.a((BashCodeExecutionToolResultBlock.Content) v);
      case 11: return BashCodeExecutionToolResultBlockParam.c((CacheControlEphemeral) v);
      case 12: return BashCodeExecutionToolResultBlockParam.Content.Deserializer.a((BashCodeExecutionToolResultBlockParam.Content) v);
      // Indices 13 through 18 all feed a List to different BrowserFileUploadInput.Builder helpers.
      // Swapping two of these indices still passes the cast and calls the other helper without any
      // error.
      case 13: return BrowserFileUploadInput.Builder.c((List) v);
      case 14: return BrowserFileUploadInput.Builder.e((List) v);
      case 15: return BrowserFileUploadInput.Builder.b((List) v);
      case 16: return BrowserFileUploadInput.Builder.d((List) v);
      case 17: return BrowserFileUploadInput.Builder.a((List) v);
      case 18: return BrowserFileUploadInput.Builder.f((List) v);
      case 19: return BrowserFormInputValue.Deserializer.a((BrowserFormInputValue) v);
      case 20: return BrowserReadPageInput.a((BrowserReadPageFilter) v);
      case 21: return BrowserStateBlockParam.b((CacheControlEphemeral) v);
      case 22: return BrowserStateBlockParam.e((List) v);
      case 23: return BrowserStateBlockParam.Builder.e((List) v);
      case 24: return BrowserStateBlockParam.Builder.c((List) v);
      case 25: return BrowserStateBlockParam.Builder.d((List) v);
      case 26: return BrowserStateBlockParam.Builder.a((List) v);
      case 27: return BrowserStateBlockParam.Builder.b((List) v);
      case 28: return BrowserStateBlockParam.Builder.f((List) v);
      default: return BrowserToolset20260801.d((CacheControlEphemeral) v);
    }
  }
}
