/*
 * Maps one argument to a result by sending it to a static helper chosen by a fixed case index,
 * across thirty branches over beta message model classes and their Builder types. Each branch
 * casts the argument to the single type its helper takes (BetaToolUseCaller, a raw List,
 * BetaCacheControlEphemeral, a content type, BetaCacheMissReason or BetaCitationConfig), so an
 * argument of another type throws ClassCastException. BuilderSetterConsumer casts its target to
 * this class for its cases 8 to 17, so instances built here can be passed to those helpers there.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheMissReason;
import com.anthropic.models.beta.messages.BetaCitationConfig;
import com.anthropic.models.beta.messages.BetaComputerTripleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerTypeToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerWaitToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerZoomInput;
import com.anthropic.models.beta.messages.BetaComputerZoomToolUseBlock;
import com.anthropic.models.beta.messages.BetaContainer;
import com.anthropic.models.beta.messages.BetaContainerParams;
import com.anthropic.models.beta.messages.BetaContainerUploadBlockParam;
import com.anthropic.models.beta.messages.BetaContentBlockSource;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaDiagnostics;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaToolUseCaller;

import functions.Mapper;

import java.util.List;

// Function that passes its argument to one of several static helpers,
// chosen by the case index, and returns the helper's result.
public final class ListBuilderFunction implements Mapper {

    /**
     * Fixed at construction, so every invoke on one instance uses the same helper and expects the
     * same argument type.
     */
    public final int caseIndex;

    /**
     * Any int is accepted. Indices outside 0 to 28 all fall to the default branch.
     */
    public ListBuilderFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case returns directly, so no branch falls through to the next. The argument is cast
        // just before the call, and a null argument passes the cast unchanged.
        switch (this.caseIndex) {
            // Cases 0, 1, 2 and 6 take a BetaToolUseCaller and call one helper each on the
            // triple-click, type, wait and zoom tool-use block classes.
            case 0:
                return BetaComputerTripleClickToolUseBlock.a(
                    (BetaToolUseCaller) value);
            case 1:
                return BetaComputerTypeToolUseBlock.b(
                    (BetaToolUseCaller) value);
            case 2:
                return BetaComputerWaitToolUseBlock.b(
                    (BetaToolUseCaller) value);
            // Cases 3 to 5 call three BetaComputerZoomInput.Builder helpers. The raw List cast
            // checks only that the argument is a List, not what its elements are.
            case 3:
                return BetaComputerZoomInput.Builder.b(
                    (List) value);
            case 4:
                return BetaComputerZoomInput.Builder.a(
                    (List) value);
            case 5:
                return BetaComputerZoomInput.Builder.c(
                    (List) value);
            case 6:
                return BetaComputerZoomToolUseBlock.a(
                    (BetaToolUseCaller) value);
            case 7:
                // Case 7 calls a helper on BetaContainer itself, and cases 8 to 10 call helpers on
                // its Builder. BetaContainerParams repeats the same layout at 11 to 14.
                return BetaContainer.b(
                    (List) value);
            case 8:
                return BetaContainer.Builder.c(
                    (List) value);
            case 9:
                return BetaContainer.Builder.b(
                    (List) value);
            case 10:
                return BetaContainer.Builder.a(
                    (List) value);
            case 11:
                return BetaContainerParams.c(
                    (List) value);
            case 12:
                return BetaContainerParams.Builder.b(
                    (List) value);
            case 13:
                return BetaContainerParams.Builder.a(
                    (List) value);
            case 14:
                return BetaContainerParams.Builder.c(
                    (List) value);
            case 15:
                return BetaContainerUploadBlockParam.b(
                    (BetaCacheControlEphemeral) value);
            // Case 16 is the only branch that reaches a Deserializer. It passes a
            // BetaContentBlockSource.Content to BetaContentBlockSource.Content.Deserializer.a.
            case 16:
                return BetaContentBlockSource.Content.Deserializer.a(
                    (BetaContentBlockSource.Content) value);
            case 17:
                return BetaContextManagementConfig.b(
                    (List) value);
            case 18:
                return BetaContextManagementConfig.Builder.a(
                    (List) value);
            case 19:
                return BetaContextManagementConfig.Builder.c(
                    (List) value);
            case 20:
                return BetaContextManagementConfig.Builder.b(
                    (List) value);
            case 21:
                // Cases 21 to 23 call the BetaContextManagementResponse.Builder helpers b, a and
                // c, all taking a List.
                return BetaContextManagementResponse.Builder.b(
                    (List) value);
            case 22:
                return BetaContextManagementResponse.Builder.a(
                    (List) value);
            case 23:
                return BetaContextManagementResponse.Builder.c(
                    (List) value);
            // Cases 24 and 25 are the only non-List, non-caller arguments left, taking a
            // BetaCacheMissReason and a BetaCitationConfig respectively.
            case 24:
                return BetaDiagnostics.a(
                    (BetaCacheMissReason) value);
            case 25:
                return BetaDocumentBlock.b(
                    (BetaCitationConfig) value);
            case 26:
                return BetaEncryptedCodeExecutionResultBlock.a(
                    (List) value);
            case 27:
                return BetaEncryptedCodeExecutionResultBlock.Builder.c(
                    (List) value);
            case 28:
                return BetaEncryptedCodeExecutionResultBlock.Builder.a(
                    (List) value);
            // Catches index 29 and every unlisted index, calling
            // BetaEncryptedCodeExecutionResultBlock.Builder.b with the argument cast to List.
            default:
                return BetaEncryptedCodeExecutionResultBlock.Builder.b(
                    (List) value);
        }
    }
}
