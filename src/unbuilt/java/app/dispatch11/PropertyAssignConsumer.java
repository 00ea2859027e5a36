/*
 * Forwards each accepted value, together with a stored mapper, to one static helper on a model
 * class and returns nothing, so any effect lies in the helper called. kind fixes which helper runs
 * and also what the mapper must really be. Kinds 0 to 8 cast it to SerializerFunction, 9 to 18 to
 * BetaObjectDispatcher, and 19 and above, plus any negative kind, to ValueConverter. A mapper of
 * another class fails with ClassCastException on the first accept call.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaRequestMcpToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaRequestToolAdditionBlock;
import com.anthropic.models.beta.messages.BetaRequestToolRemovalBlock;
import com.anthropic.models.beta.messages.BetaResponseTool;
import com.anthropic.models.beta.messages.BetaResponseToolInputSchema;
import com.anthropic.models.beta.messages.BetaSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaServerToolUseBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaSystemMessageOutputConfig;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTextBlock;
import com.anthropic.models.beta.messages.BetaTextBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaThinkingBlockBinding;
import com.anthropic.models.beta.messages.BetaThinkingConfigAdaptive;
import com.anthropic.models.beta.messages.BetaThinkingConfigEnabled;
import com.anthropic.models.beta.messages.BetaTool;

import java.util.function.Consumer;

// Passes the captured mapper and the accepted value to a static helper chosen by kind
public final class PropertyAssignConsumer implements Consumer {

    /**
     * Read on every accept call. It must agree with the runtime class of delegate according to the
     * cast groups, or the call throws before the helper runs.
     */
    public final int kind;
    /**
     * Declared as functions.Mapper but never used through that type here. Each branch narrows it
     * to a concrete class before passing it on.
     */
    public final functions.Mapper delegate;

    /**
     * The parameter name differs from the field it fills. Nothing is validated, so a null mapper
     * or a kind that does not match the mapper's class is only discovered when accept runs.
     */
    public PropertyAssignConsumer(functions.Mapper inputConverter, int kind) {
        this.kind = kind;
        this.delegate = inputConverter;
    }

    /**
     * This is a raw Consumer, so arg0 arrives as Object and is passed on without a cast. Any type
     * check on it is left to the helper.
     */
    @Override
    public void accept(Object arg0) {
        switch (kind) {
            // The SerializerFunction group starts here. An instance of the SerializerFunction
            // class in this package is the mapper these nine cases expect.
            case 0: {
                BetaRequestMcpToolResultBlockParam.b(((SerializerFunction) delegate), arg0);
                break;
            }
            case 1: {
                BetaRequestToolAdditionBlock.a(((SerializerFunction) delegate), arg0);
                break;
            }
            case 2: {
                BetaRequestToolRemovalBlock.a(((SerializerFunction) delegate), arg0);
                break;
            }
            case 3: {
                // Cases 3 to 5 all target BetaResponseTool, through helpers e, k and a. Only kind
                // tells them apart, so renumbering cases changes which of them runs.
                BetaResponseTool.e(((SerializerFunction) delegate), arg0);
                break;
            }
            case 4: {
                BetaResponseTool.k(((SerializerFunction) delegate), arg0);
                break;
            }
            case 5: {
                BetaResponseTool.a(((SerializerFunction) delegate), arg0);
                break;
            }
            case 6: {
                BetaResponseToolInputSchema.c(((SerializerFunction) delegate), arg0);
                break;
            }
            case 7: {
                // Cases 7 and 8 share BetaSearchResultBlockParam through d and e, and this pair
                // closes the SerializerFunction group.
                BetaSearchResultBlockParam.d(((SerializerFunction) delegate), arg0);
                break;
            }
            case 8: {
                BetaSearchResultBlockParam.e(((SerializerFunction) delegate), arg0);
                break;
            }
            case 9: {
                // From kind 9 on, the mapper is cast to BetaObjectDispatcher instead. Moving a
                // case across this boundary means changing its cast too.
                BetaServerToolUseBlock.c(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 10: {
                BetaServerToolUseBlockParam.d(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 11: {
                BetaServerToolUseBlockParam.e(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 12: {
                BetaSystemMessageOutputConfig.b(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 13: {
                // Cases 13 to 15 all call helpers of BetaSystemMessageParam, in the order e, g, d
                // rather than alphabetically.
                BetaSystemMessageParam.e(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 14: {
                BetaSystemMessageParam.g(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 15: {
                BetaSystemMessageParam.d(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 16: {
                BetaTextBlock.c(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 17: {
                BetaTextBlockParam.b(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 18: {
                BetaTextBlockParam.c(((BetaObjectDispatcher) delegate), arg0);
                break;
            }
            case 19: {
                // From kind 19 on, the cast is to ValueConverter, and this group runs on into the
                // default branch.
                BetaTextEditorCodeExecutionToolResultBlockParam.c(((ValueConverter) delegate), arg0);
                break;
            }
            case 20: {
                BetaThinkingBlockBinding.c(((ValueConverter) delegate), arg0);
                break;
            }
            case 21: {
                BetaThinkingConfigAdaptive.d(((ValueConverter) delegate), arg0);
                break;
            }
            case 22: {
                BetaThinkingConfigAdaptive.c(((ValueConverter) delegate), arg0);
                break;
            }
            case 23: {
                BetaThinkingConfigEnabled.d(((ValueConverter) delegate), arg0);
                break;
            }
            case 24: {
                BetaThinkingConfigEnabled.e(((ValueConverter) delegate), arg0);
                break;
            }
            case 25: {
                BetaTool.f(((ValueConverter) delegate), arg0);
                break;
            }
            case 26: {
                BetaTool.h(((ValueConverter) delegate), arg0);
                break;
            }
            case 27: {
                BetaTool.b(((ValueConverter) delegate), arg0);
                break;
            }
            case 28: {
                BetaTool.i(((ValueConverter) delegate), arg0);
                break;
            }
            default: {
                // Taken for kind 29 and for every kind outside 0 to 28. An unexpected kind
                // therefore calls BetaTool.InputSchema.c with a ValueConverter cast instead of
                // being ignored.
                BetaTool.InputSchema.c(((ValueConverter) delegate), arg0);
                break;
            }
        }
    }
}
