/*
 * Defers one call on a captured model object. The constructor stores the object and an integer
 * code, and each invoke passes that object to a static helper on the model class the code names,
 * returning whatever that helper returns. Every branch casts the stored object to the exact type
 * its helper takes, several of them nested InputExample or Input types, so the code must match the
 * object's runtime class. Nothing is cached, so each invoke repeats the call.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;
import com.anthropic.models.beta.messages.BetaToolReferenceBlock;
import com.anthropic.models.beta.messages.BetaToolReferenceBlockParam;
import com.anthropic.models.beta.messages.BetaToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolBm25_20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolRegex20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultError;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlock;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolTextEditor20241022;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250124;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250728;
import com.anthropic.models.beta.messages.BetaToolUseBlock;
import com.anthropic.models.beta.messages.BetaToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaToolUsesKeep;
import com.anthropic.models.beta.messages.BetaToolUsesTrigger;
import com.anthropic.models.beta.messages.BetaUrlImageSource;
import com.anthropic.models.beta.messages.BetaUrlPdfSource;
import com.anthropic.models.beta.messages.BetaUsage;

import ia.Producer;

// Computes an int for the wrapped model object; the selector picks which model type it is.
public final class ToolHashSupplier implements Producer {

    /**
     * Chooses the branch in invoke. Values outside 0 to 28 go to the default, which expects a
     * BetaUsage.
     */
    public final int selector;

    /**
     * Stored as a plain Object and given a type only inside invoke. A null value passes any of the
     * casts.
     */
    public final Object value;

    /**
     * The object comes first and the code second. No check ties the object's class to the code at
     * this point.
     */
    public ToolHashSupplier(final Object value, final int selector) {
        this.selector = selector;
        this.value = value;
    }

    /**
     * As an example, new ToolHashSupplier(block, 21) with a BetaToolUseBlock calls
     * BetaToolUseBlock.b on that block. The same block with code 22 throws ClassCastException,
     * because 22 expects the nested Input type.
     */
    @Override
    public Object invoke() {
        return switch (this.selector) {
            case 0 -> BetaToolComputerUse20251124.b((BetaToolComputerUse20251124) this.value);
            // Codes 0 and 1 split between a tool and its nested InputExample type. Codes 21 to 24
            // make the same split with Input types.
            case 1 -> BetaToolComputerUse20251124.InputExample.a((BetaToolComputerUse20251124.InputExample) this.value);
            case 2 -> BetaToolReferenceBlock.a((BetaToolReferenceBlock) this.value);
            case 3 -> BetaToolReferenceBlockParam.a((BetaToolReferenceBlockParam) this.value);
            case 4 -> BetaToolResultBlockParam.d((BetaToolResultBlockParam) this.value);
            case 5 -> BetaToolSearchToolBm25_20251119.b((BetaToolSearchToolBm25_20251119) this.value);
            case 6 -> BetaToolSearchToolRegex20251119.a((BetaToolSearchToolRegex20251119) this.value);
            case 7 -> BetaToolSearchToolResultBlock.b((BetaToolSearchToolResultBlock) this.value);
            case 8 -> BetaToolSearchToolResultBlockParam.b((BetaToolSearchToolResultBlockParam) this.value);
            case 9 -> BetaToolSearchToolResultError.b((BetaToolSearchToolResultError) this.value);
            case 10 -> BetaToolSearchToolResultErrorParam.a((BetaToolSearchToolResultErrorParam) this.value);
            case 11 -> BetaToolSearchToolSearchResultBlock.b((BetaToolSearchToolSearchResultBlock) this.value);
            case 12 -> BetaToolSearchToolSearchResultBlockParam.a((BetaToolSearchToolSearchResultBlockParam) this.value);
            // Within codes 13 to 20, odd codes take a text editor tool and even codes take that
            // tool's nested InputExample.
            case 13 -> BetaToolTextEditor20241022.b((BetaToolTextEditor20241022) this.value);
            case 14 -> BetaToolTextEditor20241022.InputExample.a((BetaToolTextEditor20241022.InputExample) this.value);
            case 15 -> BetaToolTextEditor20250124.a((BetaToolTextEditor20250124) this.value);
            case 16 -> BetaToolTextEditor20250124.InputExample.a((BetaToolTextEditor20250124.InputExample) this.value);
            case 17 -> BetaToolTextEditor20250429.d((BetaToolTextEditor20250429) this.value);
            case 18 -> BetaToolTextEditor20250429.InputExample.a((BetaToolTextEditor20250429.InputExample) this.value);
            case 19 -> BetaToolTextEditor20250728.d((BetaToolTextEditor20250728) this.value);
            case 20 -> BetaToolTextEditor20250728.InputExample.a((BetaToolTextEditor20250728.InputExample) this.value);
            case 21 -> BetaToolUseBlock.b((BetaToolUseBlock) this.value);
            case 22 -> BetaToolUseBlock.Input.a((BetaToolUseBlock.Input) this.value);
            case 23 -> BetaToolUseBlockParam.a((BetaToolUseBlockParam) this.value);
            case 24 -> BetaToolUseBlockParam.Input.a((BetaToolUseBlockParam.Input) this.value);
            case 25 -> BetaToolUsesKeep.a((BetaToolUsesKeep) this.value);
            case 26 -> BetaToolUsesTrigger.a((BetaToolUsesTrigger) this.value);
            case 27 -> BetaUrlImageSource.a((BetaUrlImageSource) this.value);
            case 28 -> BetaUrlPdfSource.a((BetaUrlPdfSource) this.value);
            // Any code other than 0 to 28, including 29, lands here and needs a BetaUsage.
            default -> BetaUsage.d((BetaUsage) this.value);
        };
    }
}
