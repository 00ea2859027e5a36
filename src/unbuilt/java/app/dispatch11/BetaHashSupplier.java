/*
 * Defers one of thirty calls on Anthropic SDK beta message model classes until invoke runs,
 * passing the stored value as the only argument. Both the value and the branch number are captured
 * at construction and never change, so repeated invokes repeat the same call on the same object.
 * Every branch here takes an instance of the class it calls into, or of a nested type of it, so
 * the stored value must match the class that the selector names.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaMetadata;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaOutputTokensDetails;
import com.anthropic.models.beta.messages.BetaPlainTextSource;
import com.anthropic.models.beta.messages.BetaRawContentBlockDeltaEvent;
import com.anthropic.models.beta.messages.BetaRawContentBlockStartEvent;
import com.anthropic.models.beta.messages.BetaRawContentBlockStopEvent;
import com.anthropic.models.beta.messages.BetaRawMessageDeltaEvent;
import com.anthropic.models.beta.messages.BetaRawMessageStartEvent;
import com.anthropic.models.beta.messages.BetaRawMessageStopEvent;
import com.anthropic.models.beta.messages.BetaRedactedThinkingBlock;
import com.anthropic.models.beta.messages.BetaRedactedThinkingBlockParam;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaRequestDocumentBlock;
import com.anthropic.models.beta.messages.BetaRequestMcpServerToolConfiguration;
import com.anthropic.models.beta.messages.BetaRequestMcpServerUrlDefinition;
import com.anthropic.models.beta.messages.BetaRequestMcpToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaRequestToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaRequestToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseTool;
import com.anthropic.models.beta.messages.BetaResponseToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaResponseToolChangeMcpToolReference;
import com.anthropic.models.beta.messages.BetaResponseToolChangeMcpToolsetReference;
import com.anthropic.models.beta.messages.BetaResponseToolChangeToolReference;
import com.anthropic.models.beta.messages.BetaResponseToolInputSchema;
import com.anthropic.models.beta.messages.BetaResponseToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaSearchResultBlockParam;

import functions.Producer;

public final class BetaHashSupplier implements Producer {
    /**
     * Selects the branch: 0 to 28 pick a numbered case, and every other int, negatives included,
     * reaches the default.
     */
    public final int type_;
    /**
     * Argument for the selected call, held as Object and cast only inside invoke, so a mismatched
     * value is accepted by the constructor and throws ClassCastException on the first invoke
     * instead.
     */
    public final Object value_;

    /**
     * Stores both arguments without validation. A null value is kept as-is and, since casting null
     * succeeds, is passed on to whichever call the selector picks.
     */
    public BetaHashSupplier(final Object value_, final int type_) {
        super();
        this.type_ = type_;
        this.value_ = value_;
    }

    /**
     * Reads the selector into a local, switches on it, casts value_ to the type that branch
     * expects and returns the call's result directly. Nothing is cached, so each invoke performs
     * the call again.
     */
    @Override
    public Object invoke() {
        final int type = this.type_;
        switch (type) {
            case 0: {
                return BetaMetadata.a((BetaMetadata)this.value_);
            }
            case 1: {
                return BetaOutputConfig.e((BetaOutputConfig)this.value_);
            }
            case 2: {
                return BetaOutputTokensDetails.a((BetaOutputTokensDetails)this.value_);
            }
            case 3: {
                return BetaPlainTextSource.a((BetaPlainTextSource)this.value_);
            }
            // Cases 4 to 10 cover the raw streaming event types. Cases 7 and 8 both concern the
            // message-delta event, 7 the event itself and 8 its nested Delta, so the stored value
            // must be whichever of those two types the chosen case casts to.
            case 4: {
                return BetaRawContentBlockDeltaEvent.a((BetaRawContentBlockDeltaEvent)this.value_);
            }
            case 5: {
                return BetaRawContentBlockStartEvent.a((BetaRawContentBlockStartEvent)this.value_);
            }
            case 6: {
                return BetaRawContentBlockStopEvent.a((BetaRawContentBlockStopEvent)this.value_);
            }
            case 7: {
                return BetaRawMessageDeltaEvent.b((BetaRawMessageDeltaEvent)this.value_);
            }
            case 8: {
                return BetaRawMessageDeltaEvent.Delta.e((BetaRawMessageDeltaEvent.Delta)this.value_);
            }
            case 9: {
                return BetaRawMessageStartEvent.a((BetaRawMessageStartEvent)this.value_);
            }
            case 10: {
                return BetaRawMessageStopEvent.a((BetaRawMessageStopEvent)this.value_);
            }
            case 11: {
                return BetaRedactedThinkingBlock.a((BetaRedactedThinkingBlock)this.value_);
            }
            case 12: {
                return BetaRedactedThinkingBlockParam.a((BetaRedactedThinkingBlockParam)this.value_);
            }
            case 13: {
                return BetaRefusalStopDetails.c((BetaRefusalStopDetails)this.value_);
            }
            case 14: {
                return BetaRequestDocumentBlock.a((BetaRequestDocumentBlock)this.value_);
            }
            case 15: {
                return BetaRequestMcpServerToolConfiguration.a((BetaRequestMcpServerToolConfiguration)this.value_);
            }
            case 16: {
                return BetaRequestMcpServerUrlDefinition.a((BetaRequestMcpServerUrlDefinition)this.value_);
            }
            case 17: {
                return BetaRequestMcpToolResultBlockParam.c((BetaRequestMcpToolResultBlockParam)this.value_);
            }
            case 18: {
                return BetaRequestToolAdditionBlock.b((BetaRequestToolAdditionBlock)this.value_);
            }
            case 19: {
                return BetaRequestToolRemovalBlock.c((BetaRequestToolRemovalBlock)this.value_);
            }
            // Cases 20 and 21, and likewise 26 and 27, pair an outer type with one of its nested
            // types, and the selector must match whichever of the two the value actually is.
            case 20: {
                return BetaResponseTool.h((BetaResponseTool)this.value_);
            }
            case 21: {
                return BetaResponseTool.InputExample.a((BetaResponseTool.InputExample)this.value_);
            }
            case 22: {
                return BetaResponseToolAdditionBlock.a((BetaResponseToolAdditionBlock)this.value_);
            }
            case 23: {
                return BetaResponseToolChangeMcpToolReference.a((BetaResponseToolChangeMcpToolReference)this.value_);
            }
            case 24: {
                return BetaResponseToolChangeMcpToolsetReference.a((BetaResponseToolChangeMcpToolsetReference)this.value_);
            }
            case 25: {
                return BetaResponseToolChangeToolReference.a((BetaResponseToolChangeToolReference)this.value_);
            }
            case 26: {
                return BetaResponseToolInputSchema.b((BetaResponseToolInputSchema)this.value_);
            }
            case 27: {
                return BetaResponseToolInputSchema.Properties.a((BetaResponseToolInputSchema.Properties)this.value_);
            }
            case 28: {
                return BetaResponseToolRemovalBlock.b((BetaResponseToolRemovalBlock)this.value_);
            }
            // Handles 29 and every out-of-range selector alike, so a mistyped selector shows up as
            // a cast to BetaSearchResultBlockParam rather than as a range error, and it goes
            // unnoticed if the value happens to be of that type.
            default: {
                return BetaSearchResultBlockParam.c((BetaSearchResultBlockParam)this.value_);
            }
        }
    }
}
