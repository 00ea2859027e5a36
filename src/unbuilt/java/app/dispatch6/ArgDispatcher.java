/*
 * Maps one argument to a result by sending it to one of thirty static helpers. The helpers sit on
 * message request, usage, output config, delta, search result and server tool types, and an
 * integer code set at construction picks which one runs. The object holds no other state, so one
 * instance can be reused for any number of arguments. Each call casts the argument to the type the
 * chosen helper takes and returns whatever that helper returns. Codes 0 to 28 each pick one
 * helper, and every other code, negative ones included, goes to the last.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CitationsConfigParam;
import com.anthropic.models.messages.Container;
import com.anthropic.models.messages.JsonOutputFormat;
import com.anthropic.models.messages.MessageCreateParams;
import com.anthropic.models.messages.MessageCreateParamsContainer;
import com.anthropic.models.messages.MessageDeltaUsage;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.OutputTokensDetails;
import com.anthropic.models.messages.RawMessageDeltaEvent;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.SearchResultBlockParam;
import com.anthropic.models.messages.ServerToolUsage;
import com.anthropic.models.messages.ServerToolUseBlock;
import com.anthropic.models.messages.StopReason;
import com.anthropic.models.messages.ThinkingConfigParam;
import com.anthropic.models.messages.ToolChoice;
import functions.Mapper;

import java.util.List;

// Passes the argument to the static helper selected by kind.
public final class ArgDispatcher implements Mapper {
    /**
     * Routing code fixed for the life of the object; to change the helper a new dispatcher must be
     * built with another code.
     */
    public final int kind;

    /**
     * The code is not range-checked, so an out-of-range value is stored as given and later behaves
     * as the default branch.
     */
    public ArgDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The casts are checked at run time, so an argument of the wrong type for the chosen branch
     * throws ClassCastException before any helper runs. For example, kind 3 with a List argument
     * fails at the ToolChoice cast, while kind 4 with that same List reaches the builder helper.
     */
    @Override
    public Object invoke(Object arg) {
        // Codes 4 to 12 and 25 to 27 cast to the raw List type, so element types are not checked
        // here; a list of any element type passes and only the helper sees its contents.
        switch (kind) {
            case 0: return MessageCreateParams.Body.n((MessageCreateParams.Speed) arg);
            case 1: return MessageCreateParams.Body.f((MessageCreateParams.System) arg);
            case 2: return MessageCreateParams.Body.i((ThinkingConfigParam) arg);
            case 3: return MessageCreateParams.Body.p((ToolChoice) arg);
            case 4: return MessageCreateParams.Body.Builder.a((List) arg);
            case 5: return MessageCreateParams.Body.Builder.c((List) arg);
            case 6: return MessageCreateParams.Body.Builder.h((List) arg);
            case 7: return MessageCreateParams.Body.Builder.b((List) arg);
            case 8: return MessageCreateParams.Body.Builder.g((List) arg);
            case 9: return MessageCreateParams.Body.Builder.f((List) arg);
            case 10: return MessageCreateParams.Body.Builder.e((List) arg);
            case 11: return MessageCreateParams.Body.Builder.i((List) arg);
            case 12: return MessageCreateParams.Body.Builder.d((List) arg);
            case 13: return MessageCreateParams.System.Deserializer.a((MessageCreateParams.System) arg);
            case 14: return MessageCreateParamsContainer.Deserializer.a((MessageCreateParamsContainer) arg);
            case 15: return MessageDeltaUsage.a((OutputTokensDetails) arg);
            case 16: return MessageDeltaUsage.d((ServerToolUsage) arg);
            case 17: return OutputConfig.b((OutputConfig.Effort) arg);
            case 18: return OutputConfig.e((JsonOutputFormat) arg);
            case 19: return RawMessageDeltaEvent.Delta.b((Container) arg);
            case 20: return RawMessageDeltaEvent.Delta.g((RefusalStopDetails) arg);
            case 21: return RawMessageDeltaEvent.Delta.f((StopReason) arg);
            case 22: return RefusalStopDetails.b((RefusalStopDetails.Category) arg);
            case 23: return SearchResultBlockParam.d((CacheControlEphemeral) arg);
            case 24: return SearchResultBlockParam.a((CitationsConfigParam) arg);
            case 25: return SearchResultBlockParam.Builder.a((List) arg);
            case 26: return SearchResultBlockParam.Builder.c((List) arg);
            case 27: return SearchResultBlockParam.Builder.b((List) arg);
            case 28: return ServerToolUseBlock.c((ServerToolUseBlock.Name) arg);
            // Reached for 29 and for any code outside 0 to 28, such as -1 or 100. A mistyped code
            // therefore raises no unknown-kind error but sends the argument here, where a
            // non-Caller argument throws ClassCastException.
            default: return ServerToolUseBlock.b((ServerToolUseBlock.Caller) arg);
        }
    }
}
