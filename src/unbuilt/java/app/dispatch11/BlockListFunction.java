/*
 * Routes one argument to one of thirty static helpers in the beta message model classes and
 * returns whatever that helper returns. The helper is chosen by an index fixed at construction, so
 * each instance stands for one function. Code that needs several such functions creates several
 * instances that differ only in caseIndex. The argument arrives untyped and is cast to the type
 * the chosen helper takes, so the caller's object and the index must agree. SwitchingConsumer
 * takes instances of this class as its target for several of its selectors.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBrowserTripleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserTypeToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserWaitToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserZoomInput;
import com.anthropic.models.beta.messages.BetaBrowserZoomToolUseBlock;
import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaClearThinking20251015Edit;
import com.anthropic.models.beta.messages.BetaClearToolUses20250919Edit;
import com.anthropic.models.beta.messages.BetaCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250522;
import com.anthropic.models.beta.messages.BetaInputTokensClearAtLeast;
import com.anthropic.models.beta.messages.BetaToolUseCaller;
import com.anthropic.models.beta.messages.BetaToolUsesKeep;

import functions.Mapper;

import java.util.List;

public final class BlockListFunction implements Mapper {
    /**
     * Picks the branch in invoke. It is final, so an instance never changes which helper it calls.
     * Values 0 to 28 select their own case; any other value, including negatives, falls to the
     * default branch.
     */
    public final int caseIndex;

    public BlockListFunction(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object object) {
        // Each case casts the argument before the call, so an object of the wrong type for the
        // chosen index raises ClassCastException here. A null argument passes every cast
        // unchanged. Example: caseIndex 3 with a List calls BetaBrowserZoomInput.Builder.a on that
        // list, while caseIndex 7 with the same list fails at the Ttl cast.
        switch (this.caseIndex) {
        case 0:
            return BetaBrowserTripleClickToolUseBlock.a((BetaToolUseCaller) object);
        case 1:
            return BetaBrowserTypeToolUseBlock.c((BetaToolUseCaller) object);
        case 2:
            return BetaBrowserWaitToolUseBlock.a((BetaToolUseCaller) object);
        case 3:
            // The raw List cast checks only that the object is a List, not what its elements are,
            // so a list of the wrong element type gets past this point.
            return BetaBrowserZoomInput.Builder.a((List) object);
        case 4:
            return BetaBrowserZoomInput.Builder.b((List) object);
        case 5:
            return BetaBrowserZoomInput.Builder.c((List) object);
        case 6:
            return BetaBrowserZoomToolUseBlock.a((BetaToolUseCaller) object);
        case 7:
            return BetaCacheControlEphemeral.b((BetaCacheControlEphemeral.Ttl) object);
        case 8:
            return BetaClearThinking20251015Edit.a((BetaClearThinking20251015Edit.Keep) object);
        case 9:
            return BetaClearThinking20251015Edit.Keep.Deserializer.a((BetaClearThinking20251015Edit.Keep) object);
        case 10:
            return BetaClearToolUses20250919Edit.f((BetaInputTokensClearAtLeast) object);
        case 11:
            return BetaClearToolUses20250919Edit.d((BetaClearToolUses20250919Edit.ClearToolInputs) object);
        case 12:
            return BetaClearToolUses20250919Edit.h((BetaToolUsesKeep) object);
        case 13:
            return BetaClearToolUses20250919Edit.c((BetaClearToolUses20250919Edit.Trigger) object);
        case 14:
            return BetaClearToolUses20250919Edit.Builder.c((List) object);
        case 15:
            return BetaClearToolUses20250919Edit.Builder.a((List) object);
        case 16:
            return BetaClearToolUses20250919Edit.Builder.b((List) object);
        case 17:
            return BetaClearToolUses20250919Edit.ClearToolInputs.Deserializer.a((BetaClearToolUses20250919Edit.ClearToolInputs) object);
        case 18:
            return BetaCodeExecutionResultBlock.b((List) object);
        case 19:
            return BetaCodeExecutionResultBlock.Builder.c((List) object);
        case 20:
            return BetaCodeExecutionResultBlock.Builder.b((List) object);
        case 21:
            return BetaCodeExecutionResultBlock.Builder.a((List) object);
        case 22:
            return BetaCodeExecutionResultBlockParam.Builder.a((List) object);
        case 23:
            return BetaCodeExecutionResultBlockParam.Builder.c((List) object);
        case 24:
            return BetaCodeExecutionResultBlockParam.Builder.b((List) object);
        case 25:
            return BetaCodeExecutionTool20250522.d((List) object);
        case 26:
            return BetaCodeExecutionTool20250522.a((BetaCacheControlEphemeral) object);
        case 27:
            return BetaCodeExecutionTool20250522.Builder.b((List) object);
        case 28:
            return BetaCodeExecutionTool20250522.Builder.c((List) object);
        // Reached for 29 and for every index outside 0 to 28. A mistyped index therefore does not
        // fail on its own; it calls this helper, and fails only if the argument is not a List.
        default:
            return BetaCodeExecutionTool20250522.Builder.a((List) object);
        }
    }
}
