/*
 * Wraps one model object with an index, so that a later no-argument call can compute an int from
 * that object through a static helper on the object's class and return it boxed. The constructor
 * fixes both fields, and invoke only reads them, so one instance can be built once and invoked any
 * number of times. The index must match the runtime class of target. invoke casts target to the
 * class its case names, and a mismatch ends in ClassCastException rather than a fallback. Indices
 * 0 to 28 each select one class, and every other value, negative ones included, reaches the
 * default branch.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBase64ImageSource;
import com.anthropic.models.beta.messages.BetaBase64PdfSource;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionOutputBlock;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionOutputBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabConfig;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabInput;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserCoordinateTarget;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickInput;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadConfig;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadInput;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFindConfig;
import com.anthropic.models.beta.messages.BetaBrowserFindInput;
import com.anthropic.models.beta.messages.BetaBrowserFindToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFormInputConfig;
import com.anthropic.models.beta.messages.BetaBrowserFormInputInput;
import com.anthropic.models.beta.messages.BetaBrowserFormInputToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextConfig;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextInput;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyConfig;

// Picks, by index, a static int-returning helper and applies it to the captured model
public final class HashCodeSupplier implements functions.Producer {

    /**
     * Final and public, so it is read directly and cannot change after construction. Because the
     * switch tests only this value, two instances with the same index always call the same helper.
     */
    public final int index;
    /**
     * Held as Object so that one class can serve every model type in the switch. The cast happens
     * only inside invoke, so a target of the wrong type is not noticed when the object is
     * constructed.
     */
    public final Object target;

    /**
     * Takes target before index, the reverse of the field order. Nothing here ties the two
     * together, so a pairing such as a BetaBase64PdfSource with index 0 is accepted and fails only
     * when invoke casts it.
     */
    public HashCodeSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Runs exactly one branch per call and keeps no cached result, so each call reruns the helper
     * on target as it is at that moment. Integer.valueOf reuses cached Integer objects for values
     * from -128 to 127, so callers should compare results with equals rather than ==.
     */
    @Override
    public Object invoke() {
        // Only index decides the branch; the actual class of target plays no part until the cast
        // inside the chosen case.
        switch (index) {
            case 0: {
                // Example: index 0 with a BetaBase64ImageSource target is cast here, and a helper
                // result of, say, 42 comes back as Integer 42. The same index with any other
                // target type throws ClassCastException on this cast.
                BetaBase64ImageSource model = (BetaBase64ImageSource) target;
                return Integer.valueOf(BetaBase64ImageSource.a(model));
            }
            case 1: {
                BetaBase64PdfSource model = (BetaBase64PdfSource) target;
                return Integer.valueOf(BetaBase64PdfSource.a(model));
            }
            case 2: {
                BetaBashCodeExecutionOutputBlock model = (BetaBashCodeExecutionOutputBlock) target;
                return Integer.valueOf(BetaBashCodeExecutionOutputBlock.a(model));
            }
            case 3: {
                BetaBashCodeExecutionOutputBlockParam model = (BetaBashCodeExecutionOutputBlockParam) target;
                return Integer.valueOf(BetaBashCodeExecutionOutputBlockParam.a(model));
            }
            case 4: {
                BetaBashCodeExecutionResultBlock model = (BetaBashCodeExecutionResultBlock) target;
                // Unlike the cases around it, this one calls b, not a. Each class's helper letter
                // is specific to that class, so the letter must be checked whenever a case is
                // copied or added.
                return Integer.valueOf(BetaBashCodeExecutionResultBlock.b(model));
            }
            case 5: {
                BetaBashCodeExecutionResultBlockParam model = (BetaBashCodeExecutionResultBlockParam) target;
                return Integer.valueOf(BetaBashCodeExecutionResultBlockParam.a(model));
            }
            case 6: {
                BetaBashCodeExecutionToolResultBlock model = (BetaBashCodeExecutionToolResultBlock) target;
                return Integer.valueOf(BetaBashCodeExecutionToolResultBlock.a(model));
            }
            case 7: {
                BetaBashCodeExecutionToolResultBlockParam model = (BetaBashCodeExecutionToolResultBlockParam) target;
                // Another b helper. The letters follow no pattern across classes, so each case has
                // to be read on its own.
                return Integer.valueOf(BetaBashCodeExecutionToolResultBlockParam.b(model));
            }
            case 8: {
                BetaBashCodeExecutionToolResultError model = (BetaBashCodeExecutionToolResultError) target;
                // Also b. The Param counterpart in case 9 uses a, so the two must not be merged
                // into one shape.
                return Integer.valueOf(BetaBashCodeExecutionToolResultError.b(model));
            }
            case 9: {
                BetaBashCodeExecutionToolResultErrorParam model = (BetaBashCodeExecutionToolResultErrorParam) target;
                return Integer.valueOf(BetaBashCodeExecutionToolResultErrorParam.a(model));
            }
            case 10: {
                BetaBrowserCloseTabConfig model = (BetaBrowserCloseTabConfig) target;
                return Integer.valueOf(BetaBrowserCloseTabConfig.a(model));
            }
            case 11: {
                BetaBrowserCloseTabInput model = (BetaBrowserCloseTabInput) target;
                return Integer.valueOf(BetaBrowserCloseTabInput.a(model));
            }
            case 12: {
                BetaBrowserCloseTabToolUseBlock model = (BetaBrowserCloseTabToolUseBlock) target;
                // The close-tab tool-use block uses b while its config and input siblings in cases
                // 10 and 11 use a.
                return Integer.valueOf(BetaBrowserCloseTabToolUseBlock.b(model));
            }
            case 13: {
                BetaBrowserCoordinateTarget model = (BetaBrowserCoordinateTarget) target;
                return Integer.valueOf(BetaBrowserCoordinateTarget.a(model));
            }
            case 14: {
                BetaBrowserDoubleClickConfig model = (BetaBrowserDoubleClickConfig) target;
                return Integer.valueOf(BetaBrowserDoubleClickConfig.a(model));
            }
            case 15: {
                BetaBrowserDoubleClickInput model = (BetaBrowserDoubleClickInput) target;
                return Integer.valueOf(BetaBrowserDoubleClickInput.a(model));
            }
            case 16: {
                BetaBrowserDoubleClickToolUseBlock model = (BetaBrowserDoubleClickToolUseBlock) target;
                // Uses c. This case and cases 22 and 25 are the only branches calling a helper
                // named c.
                return Integer.valueOf(BetaBrowserDoubleClickToolUseBlock.c(model));
            }
            case 17: {
                BetaBrowserFileUploadConfig model = (BetaBrowserFileUploadConfig) target;
                return Integer.valueOf(BetaBrowserFileUploadConfig.a(model));
            }
            case 18: {
                BetaBrowserFileUploadInput model = (BetaBrowserFileUploadInput) target;
                return Integer.valueOf(BetaBrowserFileUploadInput.a(model));
            }
            case 19: {
                BetaBrowserFileUploadToolUseBlock model = (BetaBrowserFileUploadToolUseBlock) target;
                return Integer.valueOf(BetaBrowserFileUploadToolUseBlock.a(model));
            }
            case 20: {
                BetaBrowserFindConfig model = (BetaBrowserFindConfig) target;
                return Integer.valueOf(BetaBrowserFindConfig.a(model));
            }
            case 21: {
                BetaBrowserFindInput model = (BetaBrowserFindInput) target;
                return Integer.valueOf(BetaBrowserFindInput.a(model));
            }
            case 22: {
                BetaBrowserFindToolUseBlock model = (BetaBrowserFindToolUseBlock) target;
                // The second c case. It sits among a-helper cases for the find config and input,
                // so the letter differs within one group of related classes.
                return Integer.valueOf(BetaBrowserFindToolUseBlock.c(model));
            }
            case 23: {
                BetaBrowserFormInputConfig model = (BetaBrowserFormInputConfig) target;
                return Integer.valueOf(BetaBrowserFormInputConfig.a(model));
            }
            case 24: {
                BetaBrowserFormInputInput model = (BetaBrowserFormInputInput) target;
                return Integer.valueOf(BetaBrowserFormInputInput.a(model));
            }
            case 25: {
                BetaBrowserFormInputToolUseBlock model = (BetaBrowserFormInputToolUseBlock) target;
                // The last c case, again following the config and input cases that use a.
                return Integer.valueOf(BetaBrowserFormInputToolUseBlock.c(model));
            }
            case 26: {
                BetaBrowserGetPageTextConfig model = (BetaBrowserGetPageTextConfig) target;
                return Integer.valueOf(BetaBrowserGetPageTextConfig.a(model));
            }
            case 27: {
                BetaBrowserGetPageTextInput model = (BetaBrowserGetPageTextInput) target;
                return Integer.valueOf(BetaBrowserGetPageTextInput.a(model));
            }
            case 28: {
                BetaBrowserGetPageTextToolUseBlock model = (BetaBrowserGetPageTextToolUseBlock) target;
                // The final b case before the default.
                return Integer.valueOf(BetaBrowserGetPageTextToolUseBlock.b(model));
            }
            // Reached for index 29 and for every value outside 0 to 28, such as -1 or 100. An
            // out-of-range index therefore does not fail in the switch; it fails at this cast
            // unless target really is a BetaBrowserHoldKeyConfig. A class added later needs its
            // own numbered case placed before this branch, or it would be shadowed by this cast.
            default: {
                BetaBrowserHoldKeyConfig model = (BetaBrowserHoldKeyConfig) target;
                return Integer.valueOf(BetaBrowserHoldKeyConfig.a(model));
            }
        }
    }
}
