/*
 * Exposes thirty no-argument static helpers as one java.util.function.Supplier chosen by a case
 * index. Most of these helpers sit on nested Type, AllowedCaller, Speed or similar member types of
 * message and spend-limit models. get takes no input and performs no cast, so unlike the sibling
 * mappers it cannot fail on a wrong argument; the only choice is which helper runs. Each call
 * invokes the helper again rather than storing its result.
 */
package app.messages.builders;

import com.anthropic.models.beta.organization.spendlimits.SpendLimitSetParams;
import com.anthropic.models.messages.Base64ImageSource;
import com.anthropic.models.messages.BashCodeExecutionToolResultErrorCode;
import com.anthropic.models.messages.BrowserClickTarget;
import com.anthropic.models.messages.BrowserReadPageFilter;
import com.anthropic.models.messages.BrowserScrollDirection;
import com.anthropic.models.messages.BrowserStateChange;
import com.anthropic.models.messages.BrowserToolUseBlock;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CacheMissReason;
import com.anthropic.models.messages.CitationsDelta;
import com.anthropic.models.messages.CodeExecutionTool20250522;
import com.anthropic.models.messages.CodeExecutionTool20250825;
import com.anthropic.models.messages.CodeExecutionTool20260120;
import com.anthropic.models.messages.CodeExecutionTool20260521;
import com.anthropic.models.messages.CodeExecutionToolResultErrorCode;
import com.anthropic.models.messages.ComputerScrollDirection;
import com.anthropic.models.messages.ComputerToolUseBlock;
import com.anthropic.models.messages.ContainerSkill;
import com.anthropic.models.messages.ContentBlock;
import com.anthropic.models.messages.ContentBlockParam;
import com.anthropic.models.messages.ContentBlockSourceContent;
import com.anthropic.models.messages.DocumentBlock;
import com.anthropic.models.messages.DocumentBlockParam;
import com.anthropic.models.messages.ImageBlockParam;
import com.anthropic.models.messages.ImageTransformationsParam;
import com.anthropic.models.messages.MemoryTool20250818;
import com.anthropic.models.messages.MessageCountTokensParams;
import com.anthropic.models.messages.MessageCreateParams;

import java.util.function.Supplier;

// Shared supplier; caseIndex selects which library helper it forwards to.
public final class EnumDefaultSupplier implements Supplier {
  /**
   * Indices 0 through 28 pick helpers in the listed order. Index 29 and any value outside that
   * range, negative or large, fall to MessageCreateParams.Speed in the default branch.
   */
  public final int caseIndex;

  public EnumDefaultSupplier(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object get() {
    // Example: index 8 returns CacheControlEphemeral.Ttl.a(), and index 12 returns
    // CodeExecutionTool20250825.AllowedCaller.a(). The four CodeExecutionTool versions occupy
    // adjacent indices 11 through 14, so an off-by-one index yields another version's helper with
    // no error.
    switch (caseIndex) {
      case 0: return SpendLimitSetParams.Scope.Type.a();
      case 1: return Base64ImageSource.MediaType.a();
      case 2: return BashCodeExecutionToolResultErrorCode.a();
      case 3: return BrowserClickTarget.Type.a();
      case 4: return BrowserReadPageFilter.a();
      case 5: return BrowserScrollDirection.a();
      case 6: return BrowserStateChange.Type.a();
      case 7: return BrowserToolUseBlock.Name.a();
      case 8: return CacheControlEphemeral.Ttl.a();
      case 9: return CacheMissReason.Type.a();
      case 10: return CitationsDelta.Citation.Type.a();
      case 11: return CodeExecutionTool20250522.AllowedCaller.a();
      case 12: return CodeExecutionTool20250825.AllowedCaller.a();
      case 13: return CodeExecutionTool20260120.AllowedCaller.a();
      case 14: return CodeExecutionTool20260521.AllowedCaller.a();
      case 15: return CodeExecutionToolResultErrorCode.a();
      case 16: return ComputerScrollDirection.a();
      case 17: return ComputerToolUseBlock.Name.a();
      case 18: return ContainerSkill.Type.a();
      case 19: return ContentBlock.Type.a();
      case 20: return ContentBlockParam.Type.a();
      case 21: return ContentBlockSourceContent.Type.a();
      case 22: return DocumentBlock.Source.Type.a();
      case 23: return DocumentBlockParam.Source.Type.a();
      case 24: return ImageBlockParam.Source.Type.a();
      case 25: return ImageTransformationsParam.OversizedImage.a();
      case 26: return MemoryTool20250818.AllowedCaller.a();
      // Indices 27 and 29 call distinct Speed helpers on two different parameter classes,
      // MessageCountTokensParams and MessageCreateParams, even though the nested names match.
      case 27: return MessageCountTokensParams.Speed.a();
      case 28: return MessageCreateParams.ServiceTier.a();
      default: return MessageCreateParams.Speed.a();
    }
  }
}
