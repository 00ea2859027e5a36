/*
 * Passes one argument to one of thirty static calls, chosen by a final int index set at
 * construction. Indices 0 to 22 reach BetaWebSearchTool20260209, BetaWebSearchTool20260318 and the
 * web-search result block classes. Index 23 through the trailing call reach
 * MessageCountTokensParams.Body. invoke casts the Object argument to the selected call's parameter
 * type and returns the call's result as is. The selector is the only field and cannot change, so
 * each instance keeps one fixed mapping.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCompactionConfig;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaOutputConfig;
import com.anthropic.models.beta.messages.BetaToolChoice;
import com.anthropic.models.beta.messages.BetaUserLocation;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260318;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockContent;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParamContent;
import com.anthropic.models.beta.messages.MessageCountTokensParams;

import functions.Mapper;
import java.util.List;

/**
 * Raw Mapper, so callers get back Object and must cast it themselves.
 */
public final class WebSearchResultFunction implements Mapper {
    /** Index of the call this instance dispatches to; unknown values use the last call. */
    public final int selector;

    public WebSearchResultFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object object) {
        // A wrong argument type for the chosen index fails at the cast with ClassCastException,
        // for example passing a List to index 4, which expects BetaCacheControlEphemeral.
        switch (this.selector) {
            // Cases 0 to 3, 7 to 15, 24 and 27 take a raw List; only the List type is checked,
            // never its elements.
            case 0: {
                return BetaWebSearchTool20260209.Builder.h((List)object);
            }
            case 1: {
                return BetaWebSearchTool20260209.Builder.d((List)object);
            }
            case 2: {
                return BetaWebSearchTool20260209.Builder.g((List)object);
            }
            case 3: {
                return BetaWebSearchTool20260318.d((List)object);
            }
            case 4: {
                return BetaWebSearchTool20260318.i((BetaCacheControlEphemeral)object);
            }
            case 5: {
                return BetaWebSearchTool20260318.e((BetaWebSearchTool20260318.ResponseInclusion)object);
            }
            case 6: {
                return BetaWebSearchTool20260318.g((BetaUserLocation)object);
            }
            case 7: {
                return BetaWebSearchTool20260318.Builder.i((List)object);
            }
            case 8: {
                return BetaWebSearchTool20260318.Builder.g((List)object);
            }
            case 9: {
                return BetaWebSearchTool20260318.Builder.h((List)object);
            }
            case 10: {
                return BetaWebSearchTool20260318.Builder.f((List)object);
            }
            case 11: {
                return BetaWebSearchTool20260318.Builder.c((List)object);
            }
            case 12: {
                return BetaWebSearchTool20260318.Builder.b((List)object);
            }
            case 13: {
                return BetaWebSearchTool20260318.Builder.d((List)object);
            }
            case 14: {
                return BetaWebSearchTool20260318.Builder.a((List)object);
            }
            case 15: {
                return BetaWebSearchTool20260318.Builder.e((List)object);
            }
            case 16: {
                return BetaWebSearchToolResultBlock.b((BetaWebSearchToolResultBlockContent)object);
            }
            // Indices 17 and 18 take the same BetaWebSearchToolResultBlock.Caller but call
            // different methods, so mixing them up gives no cast error, only a different result.
            case 17: {
                return BetaWebSearchToolResultBlock.e((BetaWebSearchToolResultBlock.Caller)object);
            }
            case 18: {
                return BetaWebSearchToolResultBlock.d((BetaWebSearchToolResultBlock.Caller)object);
            }
            // Cases 19 and 22 hand an instance of a content type to that same type's nested
            // Deserializer.
            case 19: {
                return BetaWebSearchToolResultBlockContent.Deserializer.a((BetaWebSearchToolResultBlockContent)object);
            }
            case 20: {
                return BetaWebSearchToolResultBlockParam.e((BetaCacheControlEphemeral)object);
            }
            case 21: {
                return BetaWebSearchToolResultBlockParam.d((BetaWebSearchToolResultBlockParam.Caller)object);
            }
            case 22: {
                return BetaWebSearchToolResultBlockParamContent.Deserializer.a((BetaWebSearchToolResultBlockParamContent)object);
            }
            // From here on every target is a static method on MessageCountTokensParams.Body, a
            // different class from the web-search entries above; index 28 and the trailing call
            // complete this group.
            case 23: {
                return MessageCountTokensParams.Body.b((BetaToolChoice)object);
            }
            case 24: {
                return MessageCountTokensParams.Body.n((List)object);
            }
            case 25: {
                return MessageCountTokensParams.Body.t((BetaCompactionConfig)object);
            }
            case 26: {
                return MessageCountTokensParams.Body.u((BetaContextManagementConfig)object);
            }
            case 27: {
                return MessageCountTokensParams.Body.h((List)object);
            }
            case 28: {
                return MessageCountTokensParams.Body.o((BetaCacheControlEphemeral)object);
            }
            // Index 29, a negative index or any index above 29 all reach the trailing call, which
            // casts the argument to BetaOutputConfig.
            default: 
        }
        return MessageCountTokensParams.Body.d((BetaOutputConfig)object);
    }
}
