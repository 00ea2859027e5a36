/*
 * Applies one of thirty calls on Anthropic SDK beta message model classes to its input, chosen by
 * an integer fixed at construction. It uses the same pattern as the content-block dispatcher: one
 * instance per selector, an unchecked cast of the argument to whatever that branch needs, and the
 * call's result returned as Object. Argument kinds vary by branch between raw Lists, enum or
 * nested value types, and other model objects.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaCitationsConfigParam;
import com.anthropic.models.beta.messages.BetaContainer;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaCountTokensContextManagementResponse;
import com.anthropic.models.beta.messages.BetaFallbackCreditUsage;
import com.anthropic.models.beta.messages.BetaJsonOutputFormat;
import com.anthropic.models.beta.messages.BetaMessage;
import com.anthropic.models.beta.messages.BetaMessageContentParam;
import com.anthropic.models.beta.messages.BetaMessageDeltaUsage;
import com.anthropic.models.beta.messages.BetaMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaMessageParam;
import com.anthropic.models.beta.messages.BetaMessageTokensCount;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaOutputTokensDetails;
import com.anthropic.models.beta.messages.BetaRawMessageDeltaEvent;
import com.anthropic.models.beta.messages.BetaRefusalStopDetails;
import com.anthropic.models.beta.messages.BetaRequestDocumentBlock;
import com.anthropic.models.beta.messages.BetaRequestMcpServerToolConfiguration;
import com.anthropic.models.beta.messages.BetaServerToolUsage;
import com.anthropic.models.beta.messages.BetaStopReason;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTokenTaskBudget;

import java.util.List;

import functions.Mapper;

public final class BetaMessageAdapter implements Mapper {
    /**
     * Branch selector, set once by the constructor; 0 to 28 name a case, and every other value
     * goes to the default.
     */
    public final int type_;

    public BetaMessageAdapter(final int type_) {
        super();
        this.type_ = type_;
    }

    /**
     * Casts without instanceof checks, so a wrong argument type raises ClassCastException at the
     * cast, and null passes through to the target call.
     */
    @Override
    public Object invoke(final Object input) {
        final int type = this.type_;
        switch (type) {
            // Cases 0 and 1 both take a List and call different methods on the BetaMessage
            // Builder, so the selector alone decides which method receives the list.
            case 0: {
                return BetaMessage.Builder.f((List)input);
            }
            case 1: {
                return BetaMessage.Builder.a((List)input);
            }
            case 2: {
                return BetaMessageContentParam.Deserializer.a((BetaMessageContentParam)input);
            }
            // Cases 3 to 9 all target the delta-usage type. Cases 3, 5 and 6 take a single object,
            // 4 takes a List on the type itself, and 7 to 9 take Lists on its Builder, so
            // confusing 4 with 7, 8 or 9 goes unnoticed at runtime because every List passes the
            // cast.
            case 3: {
                return BetaMessageDeltaUsage.a((BetaFallbackCreditUsage)input);
            }
            case 4: {
                return BetaMessageDeltaUsage.d((List)input);
            }
            case 5: {
                return BetaMessageDeltaUsage.h((BetaOutputTokensDetails)input);
            }
            case 6: {
                return BetaMessageDeltaUsage.b((BetaServerToolUsage)input);
            }
            case 7: {
                return BetaMessageDeltaUsage.Builder.b((List)input);
            }
            case 8: {
                return BetaMessageDeltaUsage.Builder.a((List)input);
            }
            case 9: {
                return BetaMessageDeltaUsage.Builder.c((List)input);
            }
            case 10: {
                return BetaMessageIterationUsage.c((BetaCacheCreation)input);
            }
            // The argument is cast to the system-message content type even though the call goes
            // into BetaMessageParam, so the expected input follows the cast rather than the class
            // named in the call.
            case 11: {
                return BetaMessageParam.a((BetaSystemMessageParam.Content)input);
            }
            case 12: {
                return BetaMessageTokensCount.a((BetaCountTokensContextManagementResponse)input);
            }
            // Cases 13 to 15 each pass a different argument type into BetaOutputConfig: an effort
            // value, a JSON output format and a task budget.
            case 13: {
                return BetaOutputConfig.c((BetaOutputConfig.Effort)input);
            }
            case 14: {
                return BetaOutputConfig.f((BetaJsonOutputFormat)input);
            }
            case 15: {
                return BetaOutputConfig.b((BetaTokenTaskBudget)input);
            }
            // Cases 16 to 23 target the message-delta event and its nested Delta. Cases 17 to 20
            // take Lists, and 21 to 23 call into Delta with a container, refusal details or a stop
            // reason.
            case 16: {
                return BetaRawMessageDeltaEvent.a((BetaContextManagementResponse)input);
            }
            case 17: {
                return BetaRawMessageDeltaEvent.c((List)input);
            }
            case 18: {
                return BetaRawMessageDeltaEvent.Builder.b((List)input);
            }
            case 19: {
                return BetaRawMessageDeltaEvent.Builder.a((List)input);
            }
            case 20: {
                return BetaRawMessageDeltaEvent.Builder.c((List)input);
            }
            case 21: {
                return BetaRawMessageDeltaEvent.Delta.d((BetaContainer)input);
            }
            case 22: {
                return BetaRawMessageDeltaEvent.Delta.g((BetaRefusalStopDetails)input);
            }
            case 23: {
                return BetaRawMessageDeltaEvent.Delta.c((BetaStopReason)input);
            }
            case 24: {
                return BetaRefusalStopDetails.a((BetaRefusalStopDetails.Category)input);
            }
            case 25: {
                return BetaRequestDocumentBlock.d((BetaCacheControlEphemeral)input);
            }
            case 26: {
                return BetaRequestDocumentBlock.b((BetaCitationsConfigParam)input);
            }
            case 27: {
                return BetaRequestMcpServerToolConfiguration.Builder.c((List)input);
            }
            case 28: {
                return BetaRequestMcpServerToolConfiguration.Builder.a((List)input);
            }
            // Serves selector 29 and every out-of-range value by casting to List, so an
            // out-of-range selector given a List argument is not detected here at all.
            default: {
                return BetaRequestMcpServerToolConfiguration.Builder.b((List)input);
            }
        }
    }
}
