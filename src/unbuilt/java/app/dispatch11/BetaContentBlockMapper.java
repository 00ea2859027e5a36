/*
 * Routes one input object to one of thirty calls on Anthropic SDK beta message model classes,
 * chosen by the integer fixed at construction. Each instance acts as a single-purpose function:
 * the caller picks the case number once, and every invoke casts its argument to the type that case
 * expects and returns whatever that call returns. Case numbers 0 to 28 each have an explicit
 * branch, and any other number, including negatives, takes the default branch.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultError;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadInput;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFindToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFormInputToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFormInputValue;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoverToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserJavascriptExecToolUseBlock;
import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaToolUseCaller;

import java.util.List;

import functions.Mapper;

public final class BetaContentBlockMapper implements Mapper {
    /**
     * Branch selector, final, so every call to invoke on one instance takes the same branch.
     * Values 0 to 28 select a numbered case, and any other value, for example 29 or -1, falls to
     * the default.
     */
    public final int type_;

    /**
     * No range check is made here, so an out-of-range selector is not rejected but routes to the
     * default branch when invoke runs.
     */
    public BetaContentBlockMapper(final int type_) {
        super();
        this.type_ = type_;
    }

    /**
     * Copies the selector into a local and switches on it. The input is cast without an instanceof
     * check, so an argument of the wrong type for the chosen case throws ClassCastException, while
     * null passes the cast and reaches the target call unchanged.
     */
    @Override
    public Object invoke(final Object input) {
        final int type = this.type_;
        switch (type) {
            // Case 0 hands a content value to a method of the nested Deserializer; cases 10, 12
            // and 25 follow the same shape for other content types.
            case 0: {
                return BetaAdvisorToolResultBlockParam.Content.Deserializer.a((BetaAdvisorToolResultBlockParam.Content)input);
            }
            case 1: {
                return BetaAdvisorToolResultError.a((BetaAdvisorToolResultError.ErrorCode)input);
            }
            // Cases 2 through 8 all take a raw List, and the unchecked cast does not inspect the
            // elements, so element types are not checked at this point.
            case 2: {
                return BetaBashCodeExecutionResultBlock.a((List)input);
            }
            // Cases 3, 4 and 5 call three different methods on the same Builder with the same List
            // argument, so swapping two of these case numbers changes which method runs without
            // any compile or cast error.
            case 3: {
                return BetaBashCodeExecutionResultBlock.Builder.b((List)input);
            }
            case 4: {
                return BetaBashCodeExecutionResultBlock.Builder.c((List)input);
            }
            case 5: {
                return BetaBashCodeExecutionResultBlock.Builder.a((List)input);
            }
            case 6: {
                return BetaBashCodeExecutionResultBlockParam.Builder.a((List)input);
            }
            case 7: {
                return BetaBashCodeExecutionResultBlockParam.Builder.b((List)input);
            }
            case 8: {
                return BetaBashCodeExecutionResultBlockParam.Builder.c((List)input);
            }
            case 9: {
                return BetaBashCodeExecutionToolResultBlock.b((BetaBashCodeExecutionToolResultBlock.Content)input);
            }
            case 10: {
                return BetaBashCodeExecutionToolResultBlock.Content.Deserializer.a((BetaBashCodeExecutionToolResultBlock.Content)input);
            }
            // Case 11 is the only one here that takes a cache-control value, so any other model
            // type passed with selector 11 throws ClassCastException.
            case 11: {
                return BetaBashCodeExecutionToolResultBlockParam.c((BetaCacheControlEphemeral)input);
            }
            case 12: {
                return BetaBashCodeExecutionToolResultBlockParam.Content.Deserializer.a((BetaBashCodeExecutionToolResultBlockParam.Content)input);
            }
            case 13: {
                return BetaBashCodeExecutionToolResultError.a((BetaBashCodeExecutionToolResultError.ErrorCode)input);
            }
            // Cases 14, 15, 22, 23, 24, 26, 27, 28 and the default all take a BetaToolUseCaller,
            // each passing it to a different tool-use block class.
            case 14: {
                return BetaBrowserCloseTabToolUseBlock.a((BetaToolUseCaller)input);
            }
            case 15: {
                return BetaBrowserDoubleClickToolUseBlock.b((BetaToolUseCaller)input);
            }
            // Cases 16 to 21 use six distinct methods of one Builder in the order e, c, f, b, d,
            // a, which is not alphabetical, so check the mapping here rather than assume a
            // pattern.
            case 16: {
                return BetaBrowserFileUploadInput.Builder.e((List)input);
            }
            case 17: {
                return BetaBrowserFileUploadInput.Builder.c((List)input);
            }
            case 18: {
                return BetaBrowserFileUploadInput.Builder.f((List)input);
            }
            case 19: {
                return BetaBrowserFileUploadInput.Builder.b((List)input);
            }
            case 20: {
                return BetaBrowserFileUploadInput.Builder.d((List)input);
            }
            case 21: {
                return BetaBrowserFileUploadInput.Builder.a((List)input);
            }
            case 22: {
                return BetaBrowserFileUploadToolUseBlock.c((BetaToolUseCaller)input);
            }
            case 23: {
                return BetaBrowserFindToolUseBlock.a((BetaToolUseCaller)input);
            }
            case 24: {
                return BetaBrowserFormInputToolUseBlock.a((BetaToolUseCaller)input);
            }
            case 25: {
                return BetaBrowserFormInputValue.Deserializer.a((BetaBrowserFormInputValue)input);
            }
            case 26: {
                return BetaBrowserGetPageTextToolUseBlock.a((BetaToolUseCaller)input);
            }
            case 27: {
                return BetaBrowserHoldKeyToolUseBlock.c((BetaToolUseCaller)input);
            }
            case 28: {
                return BetaBrowserHoverToolUseBlock.a((BetaToolUseCaller)input);
            }
            // Covers selector 29 and also every value outside 0 to 28, so an unexpected selector
            // does not fail on range but casts the input to BetaToolUseCaller.
            default: {
                return BetaBrowserJavascriptExecToolUseBlock.b((BetaToolUseCaller)input);
            }
        }
    }
}
