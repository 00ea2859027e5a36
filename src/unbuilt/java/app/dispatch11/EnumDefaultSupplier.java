/*
 * Returns, on each get(), the result of one of thirty no-argument static calls on nested beta
 * message model types such as BetaMessageParam.Role or BetaStopReason. The call is picked by an
 * int index given to the constructor and kept in a final field. get() reads that index through a
 * switch: indices 0 to 28 reach one call each, and every other value falls through to the call
 * after the switch. The final selector is the only state, so which call runs depends on nothing
 * but the index.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaFallbackRefusalTrigger;
import com.anthropic.models.beta.messages.BetaImageBlockParam;
import com.anthropic.models.beta.messages.BetaImageTransformationsParam;
import com.anthropic.models.beta.messages.BetaInputTransformation;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818;
import com.anthropic.models.beta.messages.BetaMemoryTool20250818Command;
import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;
import com.anthropic.models.beta.messages.BetaMessageParam;
import com.anthropic.models.beta.messages.BetaMessageThreadParam;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaRawContentBlockDelta;
import com.anthropic.models.beta.messages.BetaRawContentBlockStartEvent;
import com.anthropic.models.beta.messages.BetaRawMessageStreamEvent;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaRequestDocumentBlock;
import com.anthropic.models.beta.messages.BetaRequestToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaRequestToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseTool;
import com.anthropic.models.beta.messages.BetaResponseToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaResponseToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaSkillParams;
import com.anthropic.models.beta.messages.BetaStopReason;
import com.anthropic.models.beta.messages.BetaSystemMessageOutputConfig;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;

import java.util.function.Supplier;

/**
 * Raw Supplier, so get() returns Object and the caller has to cast it to the nested type that
 * matches the index it built the instance with; a wrong cast fails in the caller, not here.
 */
public final class EnumDefaultSupplier implements Supplier {
    /** Index of the call this instance dispatches to; unknown values use the last call. */
    public final int selector;

    /**
     * No range check is done, so a mistyped index such as 30 raises no error and quietly selects
     * the trailing call.
     */
    public EnumDefaultSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        // Indices are positional and run from 0 to 28 with no gaps, so inserting or reordering a
        // case changes which call every later index reaches.
        switch (this.selector) {
            case 0: {
                return BetaFallbackRefusalTrigger.Category.a();
            }
            case 1: {
                return BetaImageBlockParam.Source.Type.a();
            }
            case 2: {
                return BetaImageTransformationsParam.OversizedImage.a();
            }
            case 3: {
                return BetaInputTransformation.Type.a();
            }
            case 4: {
                return BetaMemoryTool20250818.AllowedCaller.a();
            }
            case 5: {
                return BetaMemoryTool20250818Command.Command.a();
            }
            case 6: {
                return BetaMessageDeltaUsage.Iteration.Type.a();
            }
            case 7: {
                return BetaMessageParam.Role.a();
            }
            case 8: {
                return BetaMessageThreadParam.Type.a();
            }
            case 9: {
                return BetaOutputConfig.Effort.a();
            }
            case 10: {
                return BetaRawContentBlockDelta.Type.a();
            }
            case 11: {
                return BetaRawContentBlockStartEvent.ContentBlock.Type.a();
            }
            case 12: {
                return BetaRawMessageStreamEvent.Type.a();
            }
            case 13: {
                return BetaRefusalStopDetails.Category.a();
            }
            case 14: {
                return BetaRequestDocumentBlock.Source.Type.a();
            }
            case 15: {
                return BetaRequestToolAdditionBlock.Tool.Type.a();
            }
            case 16: {
                return BetaRequestToolRemovalBlock.Tool.Type.a();
            }
            // Cases 17 and 18 both draw from BetaResponseTool, and 21 to 24 alternate between
            // BetaServerToolUseBlock and BetaServerToolUseBlockParam with matching nested names,
            // so choose the index by the outer class, not by the nested name alone.
            case 17: {
                return BetaResponseTool.AllowedCaller.a();
            }
            case 18: {
                return BetaResponseTool.Type.a();
            }
            case 19: {
                return BetaResponseToolAdditionBlock.Tool.Type.a();
            }
            case 20: {
                return BetaResponseToolRemovalBlock.Tool.Type.a();
            }
            case 21: {
                return BetaServerToolUseBlock.Caller.Type.a();
            }
            case 22: {
                return BetaServerToolUseBlock.Name.a();
            }
            case 23: {
                return BetaServerToolUseBlockParam.Caller.Type.a();
            }
            case 24: {
                return BetaServerToolUseBlockParam.Name.a();
            }
            case 25: {
                return BetaSkillParams.Type.a();
            }
            case 26: {
                return BetaStopReason.a();
            }
            case 27: {
                return BetaSystemMessageOutputConfig.Effort.a();
            }
            case 28: {
                return BetaSystemMessageParam.ClearAt.a();
            }
            // There is no case 29. Index 29, like -1 or 1000, leaves the switch without returning
            // and reaches the statement below.
            default: 
        }
        // This trailing call is both the thirtieth entry and the catch-all, so changing it also
        // changes the result for every out-of-range index.
        return BetaSystemMessageParam.Content.SystemMessageContentBlock.Type.a();
    }
}
