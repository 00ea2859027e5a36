/*
 * Captures one object and an index at construction. On each invoke it hands that object to one of
 * thirty static helpers on the beta cache, citation, context-edit and code-execution model
 * classes, and returns the helper's result. Unlike the Mapper classes in this package, invoke
 * takes no argument: its input is the stored value, so the same instance can be invoked repeatedly
 * against the same object. In every case the stored value is cast to the class that owns the
 * helper, so value and index must be chosen together. A mismatch throws ClassCastException only
 * when invoke runs.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheMissUnavailable;
import com.anthropic.models.beta.messages.BetaCitationCharLocation;
import com.anthropic.models.beta.messages.BetaCitationCharLocationParam;
import com.anthropic.models.beta.messages.BetaCitationConfig;
import com.anthropic.models.beta.messages.BetaCitationContentBlockLocation;
import com.anthropic.models.beta.messages.BetaCitationContentBlockLocationParam;
import com.anthropic.models.beta.messages.BetaCitationPageLocation;
import com.anthropic.models.beta.messages.BetaCitationPageLocationParam;
import com.anthropic.models.beta.messages.BetaCitationSearchResultLocation;
import com.anthropic.models.beta.messages.BetaCitationSearchResultLocationParam;
import com.anthropic.models.beta.messages.BetaCitationWebSearchResultLocationParam;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaCitationsDelta;
import com.anthropic.models.beta.messages.BetaCitationsWebSearchResultLocation;
import com.anthropic.models.beta.messages.BetaClearThinking20251015Edit;
import com.anthropic.models.beta.messages.BetaClearThinking20251015EditResponse;
import com.anthropic.models.beta.messages.BetaClearToolUses20250919Edit;
import com.anthropic.models.beta.messages.BetaClearToolUses20250919EditResponse;
import com.anthropic.models.beta.messages.BetaCodeExecutionOutputBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionOutputBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250522;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250825;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260120;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260521;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultErrorParam;

import functions.Producer;

public final class ValidatedIntSupplier implements Producer {
    /**
     * Selects both the helper and the cast applied to value, and is fixed for the instance. Values
     * 0 to 28 have their own case; anything else takes the default.
     */
    public final int caseIndex;

    /**
     * Held as Object and cast only inside invoke, so construction with a value of the wrong class
     * succeeds and the error appears later. A null value passes any cast and reaches the helper as
     * null.
     */
    public final Object value;

    /**
     * Performs no check of value against caseIndex, so construction succeeds for any pair.
     */
    public ValidatedIntSupplier(final Object value, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The case labels are not in numeric order: 12 sits right after 0, and 11, 13 and 10
        // follow 9. Matching is by value, so this order has no effect. When adding or renumbering
        // a case, make sure no label repeats, because duplicate labels fail to compile. Example:
        // caseIndex 12 with a BetaCitationsDelta calls BetaCitationsDelta.a on it. CaseIndex 10
        // expects a BetaCitationWebSearchResultLocationParam, not the similarly named
        // BetaCitationsWebSearchResultLocation used by 13.
        switch (this.caseIndex) {
            case 0:
                return BetaCacheMissUnavailable.a((BetaCacheMissUnavailable) this.value);
            case 12:
                return BetaCitationsDelta.a((BetaCitationsDelta) this.value);
            case 1:
                return BetaCitationCharLocation.a((BetaCitationCharLocation) this.value);
            case 2:
                return BetaCitationCharLocationParam.a((BetaCitationCharLocationParam) this.value);
            case 3:
                return BetaCitationConfig.a((BetaCitationConfig) this.value);
            case 4:
                return BetaCitationContentBlockLocation.a((BetaCitationContentBlockLocation) this.value);
            case 5:
                return BetaCitationContentBlockLocationParam.a((BetaCitationContentBlockLocationParam) this.value);
            case 6:
                return BetaCitationPageLocation.a((BetaCitationPageLocation) this.value);
            case 7:
                return BetaCitationPageLocationParam.a((BetaCitationPageLocationParam) this.value);
            case 8:
                return BetaCitationSearchResultLocation.a((BetaCitationSearchResultLocation) this.value);
            case 9:
                return BetaCitationSearchResultLocationParam.a((BetaCitationSearchResultLocationParam) this.value);
            case 11:
                return BetaCitationsConfigParam.a((BetaCitationsConfigParam) this.value);
            case 13:
                return BetaCitationsWebSearchResultLocation.a((BetaCitationsWebSearchResultLocation) this.value);
            case 10:
                return BetaCitationWebSearchResultLocationParam.a((BetaCitationWebSearchResultLocationParam) this.value);
            case 14:
                return BetaClearThinking20251015Edit.b((BetaClearThinking20251015Edit) this.value);
            case 15:
                return BetaClearThinking20251015EditResponse.a((BetaClearThinking20251015EditResponse) this.value);
            case 16:
                return BetaClearToolUses20250919Edit.a((BetaClearToolUses20250919Edit) this.value);
            case 17:
                return BetaClearToolUses20250919EditResponse.a((BetaClearToolUses20250919EditResponse) this.value);
            case 18:
                return BetaCodeExecutionOutputBlock.a((BetaCodeExecutionOutputBlock) this.value);
            case 19:
                return BetaCodeExecutionOutputBlockParam.a((BetaCodeExecutionOutputBlockParam) this.value);
            case 20:
                return BetaCodeExecutionResultBlock.a((BetaCodeExecutionResultBlock) this.value);
            case 21:
                return BetaCodeExecutionResultBlockParam.a((BetaCodeExecutionResultBlockParam) this.value);
            case 22:
                // Cases 22 to 25 each need their own exact code-execution tool class. A
                // BetaCodeExecutionTool20250825 given with index 22 fails the cast even though the
                // class names differ only in their digits.
                return BetaCodeExecutionTool20250522.c((BetaCodeExecutionTool20250522) this.value);
            case 23:
                return BetaCodeExecutionTool20250825.d((BetaCodeExecutionTool20250825) this.value);
            case 24:
                return BetaCodeExecutionTool20260120.c((BetaCodeExecutionTool20260120) this.value);
            case 25:
                return BetaCodeExecutionTool20260521.a((BetaCodeExecutionTool20260521) this.value);
            case 26:
                return BetaCodeExecutionToolResultBlock.a((BetaCodeExecutionToolResultBlock) this.value);
            case 27:
                return BetaCodeExecutionToolResultBlockParam.c((BetaCodeExecutionToolResultBlockParam) this.value);
            case 28:
                return BetaCodeExecutionToolResultError.a((BetaCodeExecutionToolResultError) this.value);
            // Reached for 29 and every unmatched index, so in all those cases value must be a
            // BetaCodeExecutionToolResultErrorParam.
            default:
                return BetaCodeExecutionToolResultErrorParam.a((BetaCodeExecutionToolResultErrorParam) this.value);
        }
    }
}
