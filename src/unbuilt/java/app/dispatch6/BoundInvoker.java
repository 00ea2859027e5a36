/*
 * Stores one target object with an integer code, and on each invoke hands the target to one of
 * thirty static helpers chosen by that code. The helpers sit on message count and create bodies,
 * usage, token count, metadata, raw stream event, refusal, search result, server tool, signature,
 * skill and structured types. Its shape matches BoundCopier: same constructor order, final fields
 * and fall-through default, differing only in which helpers the codes reach. A code therefore has
 * meaning only together with the class it is passed to. Codes 0 to 28 pick one helper each, and
 * others go to the last.
 */
package app.dispatch6;

import com.anthropic.models.messages.MessageCountTokensParams;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageDeltaUsage;
import com.anthropic.models.messages.MessageTokensCount;
import com.anthropic.models.messages.Metadata;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.OutputTokensDetails;
import com.anthropic.models.messages.PlainTextSource;
import com.anthropic.models.messages.RawContentBlockDeltaEvent;
import com.anthropic.models.messages.RawContentBlockStartEvent;
import com.anthropic.models.messages.RawContentBlockStopEvent;
import com.anthropic.models.messages.RawMessageDeltaEvent;
import com.anthropic.models.messages.RawMessageStartEvent;
import com.anthropic.models.messages.RawMessageStopEvent;
import com.anthropic.models.messages.RedactedThinkingBlock;
import com.anthropic.models.messages.RedactedThinkingBlockParam;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.SearchResultBlockParam;
import com.anthropic.models.messages.ServerToolCaller;
import com.anthropic.models.messages.ServerToolCaller20260120;
import com.anthropic.models.messages.ServerToolUsage;
import com.anthropic.models.messages.ServerToolUseBlock;
import com.anthropic.models.messages.ServerToolUseBlockParam;
import com.anthropic.models.messages.SignatureDelta;
import com.anthropic.models.messages.SkillParams;
import com.anthropic.models.messages.StructuredContentBlock;
import com.anthropic.models.messages.StructuredMessage;
import functions.Producer;

// Passes the bound target to the static helper selected by kind.
public final class BoundInvoker implements Producer {
    /**
     * Fixed routing code; together with the target it decides the single helper every invoke
     * calls.
     */
    public final int kind;
    /**
     * Cast only at call time, so a target that fits no branch is accepted here and fails later, on
     * invoke.
     */
    public final Object target;

    public BoundInvoker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Example: a RawMessageDeltaEvent target with kind 11 reaches RawMessageDeltaEvent.a, while
     * the Delta type nested in that event needs kind 12. Passing the outer event with kind 12
     * fails the cast with ClassCastException unless the object is also a
     * RawMessageDeltaEvent.Delta.
     */
    @Override
    public Object invoke() {
        // Pairs such as 22 and 23 or 24 and 25 split an outer server tool type from its nested
        // Input type, so the code must match the target's exact nested class.
        switch (kind) {
            case 0: return MessageCountTokensParams.Body.h((MessageCountTokensParams.Body) target);
            case 1: return MessageCreateParams.Body.k((MessageCreateParams.Body) target);
            case 2: return MessageDeltaUsage.b((MessageDeltaUsage) target);
            case 3: return MessageTokensCount.a((MessageTokensCount) target);
            case 4: return Metadata.a((Metadata) target);
            case 5: return OutputConfig.d((OutputConfig) target);
            case 6: return OutputTokensDetails.a((OutputTokensDetails) target);
            case 7: return PlainTextSource.a((PlainTextSource) target);
            case 8: return RawContentBlockDeltaEvent.a((RawContentBlockDeltaEvent) target);
            case 9: return RawContentBlockStartEvent.a((RawContentBlockStartEvent) target);
            case 10: return RawContentBlockStopEvent.a((RawContentBlockStopEvent) target);
            case 11: return RawMessageDeltaEvent.a((RawMessageDeltaEvent) target);
            case 12: return RawMessageDeltaEvent.Delta.d((RawMessageDeltaEvent.Delta) target);
            case 13: return RawMessageStartEvent.a((RawMessageStartEvent) target);
            case 14: return RawMessageStopEvent.a((RawMessageStopEvent) target);
            case 15: return RedactedThinkingBlock.a((RedactedThinkingBlock) target);
            case 16: return RedactedThinkingBlockParam.a((RedactedThinkingBlockParam) target);
            case 17: return RefusalStopDetails.a((RefusalStopDetails) target);
            case 18: return SearchResultBlockParam.c((SearchResultBlockParam) target);
            case 19: return ServerToolCaller.a((ServerToolCaller) target);
            case 20: return ServerToolCaller20260120.a((ServerToolCaller20260120) target);
            case 21: return ServerToolUsage.a((ServerToolUsage) target);
            case 22: return ServerToolUseBlock.a((ServerToolUseBlock) target);
            case 23: return ServerToolUseBlock.Input.a((ServerToolUseBlock.Input) target);
            case 24: return ServerToolUseBlockParam.d((ServerToolUseBlockParam) target);
            case 25: return ServerToolUseBlockParam.Input.a((ServerToolUseBlockParam.Input) target);
            case 26: return SignatureDelta.a((SignatureDelta) target);
            case 27: return SkillParams.a((SkillParams) target);
            case 28: return StructuredContentBlock.a((StructuredContentBlock) target);
            // Reached for 29 and for every code outside 0 to 28, so a wrong code ends in this cast
            // and throws ClassCastException unless the target is a StructuredMessage.
            default: return StructuredMessage.a((StructuredMessage) target);
        }
    }
}
