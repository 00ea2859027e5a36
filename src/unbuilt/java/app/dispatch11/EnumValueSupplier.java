/*
 * Holds only an integer, and on each get call returns the object produced by a no-argument static
 * helper on a model type chosen by that integer. It reads no input and changes no state, so what
 * it returns depends only on the selector and on what that helper returns. Selectors 0 to 28 each
 * name one type, and every other value, negatives included, reaches the default branch for
 * BetaToolTextEditor20250429.AllowedCaller. Each branch returns directly, so cases never fall
 * through.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaTextCitation;
import com.anthropic.models.beta.messages.BetaTextCitationParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlockParam;
import com.anthropic.models.beta.messages.BetaThinkingConfigAdaptive;
import com.anthropic.models.beta.messages.BetaThinkingConfigEnabled;
import com.anthropic.models.beta.messages.BetaThinkingConfigParam;
import com.anthropic.models.beta.messages.BetaThinkingDroppedInputTransformation;
import com.anthropic.models.beta.messages.BetaThinkingMismatchAllowedInputTransformation;
import com.anthropic.models.beta.messages.BetaThinkingPrefixMismatchBehavior;
import com.anthropic.models.beta.messages.BetaTool;
import com.anthropic.models.beta.messages.BetaToolBash20241022;
import com.anthropic.models.beta.messages.BetaToolBash20250124;
import com.anthropic.models.beta.messages.BetaToolChoice;
import com.anthropic.models.beta.messages.BetaToolComputerUse20241022;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;
import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;
import com.anthropic.models.beta.messages.BetaToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolBm25_20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolRegex20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultError;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaToolTextEditor20241022;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250124;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;

import java.util.function.Supplier;

// Supplies the value produced by the static helper of the type selected by tag.
public final class EnumValueSupplier implements Supplier<Object> {
    /**
     * Fixed at construction; it is the only thing that decides which helper get calls.
     */
    public final int tag;

    /**
     * No range check is made, so an out-of-range selector is accepted here and silently maps to
     * the default branch later.
     */
    public EnumValueSupplier(int tag) { this.tag = tag; }

    /**
     * Example: tag 12 returns the result of BetaTool.AllowedCaller.a() and tag 13 that of
     * BetaTool.Type.a(); both belong to BetaTool, but they call different nested types, so
     * neighbouring selectors cannot be swapped.
     */
    @Override public final Object get() {
        switch (tag) {
            case 0: return BetaTextCitation.Type.a();
            case 1: return BetaTextCitationParam.Type.a();
            case 2: return BetaTextEditorCodeExecutionToolResultError.ErrorCode.a();
            case 3: return BetaTextEditorCodeExecutionToolResultErrorParam.ErrorCode.a();
            case 4: return BetaTextEditorCodeExecutionViewResultBlock.FileType.a();
            case 5: return BetaTextEditorCodeExecutionViewResultBlockParam.FileType.a();
            case 6: return BetaThinkingConfigAdaptive.Display.a();
            case 7: return BetaThinkingConfigEnabled.Display.a();
            case 8: return BetaThinkingConfigParam.Type.a();
            case 9: return BetaThinkingDroppedInputTransformation.Reason.a();
            case 10: return BetaThinkingMismatchAllowedInputTransformation.Reason.a();
            // Unlike the cases around it, this helper sits on the top-level
            // BetaThinkingPrefixMismatchBehavior type itself rather than on a type nested inside
            // it.
            case 11: return BetaThinkingPrefixMismatchBehavior.a();
            case 12: return BetaTool.AllowedCaller.a();
            case 13: return BetaTool.Type.a();
            case 14: return BetaToolBash20241022.AllowedCaller.a();
            case 15: return BetaToolBash20250124.AllowedCaller.a();
            case 16: return BetaToolChoice.Type.a();
            case 17: return BetaToolComputerUse20241022.AllowedCaller.a();
            case 18: return BetaToolComputerUse20250124.AllowedCaller.a();
            case 19: return BetaToolComputerUse20251124.AllowedCaller.a();
            // Reaches two nesting levels below BetaToolResultBlockParam, through Content and then
            // Block, before calling the helper on Type.
            case 20: return BetaToolResultBlockParam.Content.Block.Type.a();
            case 21: return BetaToolSearchToolBm25_20251119.AllowedCaller.a();
            // Selectors 21 and 22 share the outer class, one using its AllowedCaller helper and
            // the other its Type helper; 23 and 24 repeat the same pairing for the regex class.
            case 22: return BetaToolSearchToolBm25_20251119.Type.a();
            case 23: return BetaToolSearchToolRegex20251119.AllowedCaller.a();
            case 24: return BetaToolSearchToolRegex20251119.Type.a();
            case 25: return BetaToolSearchToolResultError.ErrorCode.a();
            case 26: return BetaToolSearchToolResultErrorParam.ErrorCode.a();
            case 27: return BetaToolTextEditor20241022.AllowedCaller.a();
            case 28: return BetaToolTextEditor20250124.AllowedCaller.a();
            // Covers 29 and every selector not listed above, so get never throws for a bad tag; it
            // returns this helper's result instead.
            default: return BetaToolTextEditor20250429.AllowedCaller.a();
        }
    }
}
