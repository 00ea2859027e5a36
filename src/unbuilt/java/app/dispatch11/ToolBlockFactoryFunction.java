/*
 * Passes a single argument to one of thirty static calls on beta message block, fallback and MCP
 * types and returns whatever that call returns. The call is chosen by an int index fixed at
 * construction. invoke casts the Object argument to the chosen call's parameter type, so each
 * index must be paired with an argument of the matching type. Apart from the final selector no
 * state is held, and nothing is checked or changed on the way in or out beyond that cast.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaFallbackBlock;
import com.anthropic.models.beta.messages.BetaFallbackCreditNotApplied;
import com.anthropic.models.beta.messages.BetaFallbackCreditTokenParam;
import com.anthropic.models.beta.messages.BetaFallbackInfo;
import com.anthropic.models.beta.messages.BetaFallbackMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaFallbackParam;
import com.anthropic.models.beta.messages.BetaFallbackRefusalTrigger;
import com.anthropic.models.beta.messages.BetaFallbacksParam;
import com.anthropic.models.beta.messages.BetaImageBlockParam;
import com.anthropic.models.beta.messages.BetaImageTransformationsParam;
import com.anthropic.models.beta.messages.BetaMcpTool;
import com.anthropic.models.beta.messages.BetaMcpToolListingBlock;
import com.anthropic.models.beta.messages.BetaMcpToolListingBlockParam;
import com.anthropic.models.beta.messages.BetaMcpToolResultBlock;
import com.anthropic.models.beta.messages.BetaMcpToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.messages.Model;

import functions.Mapper;
import java.util.List;

/**
 * Raw Mapper implementation: both argument and result are Object, and keeping the index and the
 * argument type in agreement is left to the caller.
 */
public final class ToolBlockFactoryFunction implements Mapper {
    /** Index of the call this instance dispatches to; unknown values use the last call. */
    public final int selector;

    public ToolBlockFactoryFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object) {
        // Indices are contiguous from 0 to 28, so adding a case in the middle renumbers every
        // later entry for existing callers.
        switch (this.selector) {
            // Entries 0 to 2, 5 to 7 and 20 to 26 take a raw List; the cast checks only that the
            // argument is a List, not its element type.
            case 0: {
                return BetaEncryptedCodeExecutionResultBlockParam.Builder.a((List)object);
            }
            case 1: {
                return BetaEncryptedCodeExecutionResultBlockParam.Builder.c((List)object);
            }
            case 2: {
                return BetaEncryptedCodeExecutionResultBlockParam.Builder.b((List)object);
            }
            // Cases 3 and 4 accept the same type, BetaFallbackInfo, but call different methods on
            // BetaFallbackBlock, so swapping these two indices produces no cast error, only a
            // different result.
            case 3: {
                return BetaFallbackBlock.b((BetaFallbackInfo)object);
            }
            case 4: {
                return BetaFallbackBlock.c((BetaFallbackInfo)object);
            }
            case 5: {
                return BetaFallbackCreditNotApplied.Builder.c((List)object);
            }
            case 6: {
                return BetaFallbackCreditNotApplied.Builder.b((List)object);
            }
            case 7: {
                return BetaFallbackCreditNotApplied.Builder.a((List)object);
            }
            case 8: {
                return BetaFallbackCreditTokenParam.a((BetaFallbackCreditTokenParam.Mode)object);
            }
            case 9: {
                return BetaFallbackInfo.a((Model)object);
            }
            case 10: {
                return BetaFallbackMessageIterationUsage.b((BetaCacheCreation)object);
            }
            case 11: {
                return BetaFallbackParam.d((BetaOutputConfig)object);
            }
            case 12: {
                return BetaFallbackParam.c((BetaFallbackParam.Speed)object);
            }
            case 13: {
                return BetaFallbackParam.b((BetaFallbackParam.Thinking)object);
            }
            case 14: {
                return BetaFallbackRefusalTrigger.c((BetaFallbackRefusalTrigger.Category)object);
            }
            case 15: {
                return BetaFallbacksParam.Deserializer.a((BetaFallbacksParam)object);
            }
            // Index 16 and the trailing call both take BetaCacheControlEphemeral but target
            // different classes: BetaImageBlockParam here and BetaMcpToolUseBlockParam at the end.
            case 16: {
                return BetaImageBlockParam.c((BetaCacheControlEphemeral)object);
            }
            case 17: {
                return BetaImageBlockParam.e((BetaImageTransformationsParam)object);
            }
            case 18: {
                return BetaImageTransformationsParam.a((BetaImageTransformationsParam.OversizedImage)object);
            }
            case 19: {
                return BetaMcpTool.b((BetaMcpTool.InputSchema)object);
            }
            case 20: {
                return BetaMcpToolListingBlock.a((List)object);
            }
            case 21: {
                return BetaMcpToolListingBlock.Builder.a((List)object);
            }
            case 22: {
                return BetaMcpToolListingBlock.Builder.c((List)object);
            }
            case 23: {
                return BetaMcpToolListingBlock.Builder.b((List)object);
            }
            case 24: {
                return BetaMcpToolListingBlockParam.Builder.b((List)object);
            }
            case 25: {
                return BetaMcpToolListingBlockParam.Builder.c((List)object);
            }
            case 26: {
                return BetaMcpToolListingBlockParam.Builder.a((List)object);
            }
            case 27: {
                return BetaMcpToolResultBlock.a((BetaMcpToolResultBlock.Content)object);
            }
            // Cases 27 and 28 both take BetaMcpToolResultBlock.Content; 28 sends it through the
            // nested Content.Deserializer instead of a method on BetaMcpToolResultBlock.
            case 28: {
                return BetaMcpToolResultBlock.Content.Deserializer.a((BetaMcpToolResultBlock.Content)object);
            }
            // For index 29 and any value outside 0 to 28, control leaves the switch, and the
            // argument must then be a BetaCacheControlEphemeral or the cast below throws
            // ClassCastException.
            default: 
        }
        return BetaMcpToolUseBlockParam.c((BetaCacheControlEphemeral)object);
    }
}
