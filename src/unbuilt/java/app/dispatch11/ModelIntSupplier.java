/*
 * Computes an int from one captured model object when invoked, using a static helper chosen by a
 * fixed case index, and returns it boxed as an Integer. Every branch casts the operand to exactly
 * the model class whose helper it calls, so the operand's class and the index must agree or
 * ClassCastException is thrown. The helper runs again on each invoke and nothing is cached, so
 * repeated calls reflect whatever that helper returns each time.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaContainerParams;
import com.anthropic.models.beta.messages.BetaContainerSkill;
import com.anthropic.models.beta.messages.BetaContainerUploadBlock;
import com.anthropic.models.beta.messages.BetaContainerUploadBlockParam;
import com.anthropic.models.beta.messages.BetaContentBlockSource;
import com.anthropic.models.beta.messages.BetaContextManagementConfig;
import com.anthropic.models.beta.messages.BetaContextManagementResponse;
import com.anthropic.models.beta.messages.BetaCountTokensContextManagementResponse;
import com.anthropic.models.beta.messages.BetaDiagnostics;
import com.anthropic.models.beta.messages.BetaDiagnosticsParam;
import com.anthropic.models.beta.messages.BetaDirectCaller;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlock;
import com.anthropic.models.beta.messages.BetaEncryptedCodeExecutionResultBlockParam;
import com.anthropic.models.beta.messages.BetaFallbackBlock;
import com.anthropic.models.beta.messages.BetaFallbackBlockParam;
import com.anthropic.models.beta.messages.BetaFallbackCreditNotApplied;
import com.anthropic.models.beta.messages.BetaFallbackCreditRedeemed;
import com.anthropic.models.beta.messages.BetaFallbackCreditTokenParam;
import com.anthropic.models.beta.messages.BetaFallbackCreditUsage;
import com.anthropic.models.beta.messages.BetaFallbackInfo;
import com.anthropic.models.beta.messages.BetaFallbackInfoParam;
import com.anthropic.models.beta.messages.BetaFallbackMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaFallbackParam;
import com.anthropic.models.beta.messages.BetaFallbackRefusalTrigger;
import com.anthropic.models.beta.messages.BetaFileDocumentSource;
import com.anthropic.models.beta.messages.BetaFileImageSource;
import com.anthropic.models.beta.messages.BetaImageBlockParam;
import com.anthropic.models.beta.messages.BetaImageTransformationsParam;
import com.anthropic.models.beta.messages.BetaInputJsonDelta;

import functions.Producer;

// Supplier that computes an int from the captured operand with one of several
// static helpers, chosen by the case index, and returns it boxed.
public final class ModelIntSupplier implements Producer {

    /**
     * Picks the model class and helper. It is final, so one instance always computes the same kind
     * of value.
     */
    public final int caseIndex;
    /**
     * The object handed to the helper on every invoke. It is stored as Object, and its class is
     * checked only by the cast in the chosen branch.
     */
    public final Object operand;

    /**
     * Only stores the operand and index. A mismatch such as a BetaFallbackBlock with index 0 is
     * not detected until invoke casts it to BetaContainerParams.
     */
    public ModelIntSupplier(Object operand, int caseIndex) {
        this.caseIndex = caseIndex;
        this.operand = operand;
    }

    @Override
    public final Object invoke() {
        // Every branch, the default included, assigns this before the break, which lets it be
        // returned without an initial value.
        int result;
        switch (this.caseIndex) {
            // For example, new ModelIntSupplier(params, 0).invoke() with params a
            // BetaContainerParams returns BetaContainerParams.b(params) as an Integer.
            case 0:
                result = BetaContainerParams.b(
                    (BetaContainerParams) this.operand);
                break;
            case 1:
                result = BetaContainerSkill.a(
                    (BetaContainerSkill) this.operand);
                break;
            case 2:
                result = BetaContainerUploadBlock.a(
                    (BetaContainerUploadBlock) this.operand);
                break;
            case 3:
                result = BetaContainerUploadBlockParam.a(
                    (BetaContainerUploadBlockParam) this.operand);
                break;
            case 4:
                result = BetaContentBlockSource.a(
                    (BetaContentBlockSource) this.operand);
                break;
            case 5:
                result = BetaContextManagementConfig.a(
                    (BetaContextManagementConfig) this.operand);
                break;
            case 6:
                result = BetaContextManagementResponse.a(
                    (BetaContextManagementResponse) this.operand);
                break;
            case 7:
                result = BetaCountTokensContextManagementResponse.a(
                    (BetaCountTokensContextManagementResponse) this.operand);
                break;
            // BetaDiagnostics uses helper b here, while BuilderSetterConsumer and
            // ListBuilderFunction use its helpers c and a.
            case 8:
                result = BetaDiagnostics.b(
                    (BetaDiagnostics) this.operand);
                break;
            case 9:
                result = BetaDiagnosticsParam.a(
                    (BetaDiagnosticsParam) this.operand);
                break;
            case 10:
                result = BetaDirectCaller.a(
                    (BetaDirectCaller) this.operand);
                break;
            case 11:
                result = BetaDocumentBlock.a(
                    (BetaDocumentBlock) this.operand);
                break;
            case 12:
                result = BetaEncryptedCodeExecutionResultBlock.b(
                    (BetaEncryptedCodeExecutionResultBlock) this.operand);
                break;
            case 13:
                result = BetaEncryptedCodeExecutionResultBlockParam.a(
                    (BetaEncryptedCodeExecutionResultBlockParam) this.operand);
                break;
            case 14:
                result = BetaFallbackBlock.a(
                    (BetaFallbackBlock) this.operand);
                break;
            case 15:
                result = BetaFallbackBlockParam.a(
                    (BetaFallbackBlockParam) this.operand);
                break;
            case 16:
                result = BetaFallbackCreditNotApplied.a(
                    (BetaFallbackCreditNotApplied) this.operand);
                break;
            case 17:
                result = BetaFallbackCreditRedeemed.a(
                    (BetaFallbackCreditRedeemed) this.operand);
                break;
            // Several classes expose more than one helper, so the helper name differs by class.
            // This one uses b, BetaFallbackInfo at 20 uses b and BetaFallbackParam at 23 uses e.
            case 18:
                result = BetaFallbackCreditTokenParam.b(
                    (BetaFallbackCreditTokenParam) this.operand);
                break;
            case 19:
                result = BetaFallbackCreditUsage.a(
                    (BetaFallbackCreditUsage) this.operand);
                break;
            case 20:
                result = BetaFallbackInfo.b(
                    (BetaFallbackInfo) this.operand);
                break;
            case 21:
                result = BetaFallbackInfoParam.a(
                    (BetaFallbackInfoParam) this.operand);
                break;
            case 22:
                result = BetaFallbackMessageIterationUsage.a(
                    (BetaFallbackMessageIterationUsage) this.operand);
                break;
            case 23:
                result = BetaFallbackParam.e(
                    (BetaFallbackParam) this.operand);
                break;
            case 24:
                result = BetaFallbackRefusalTrigger.b(
                    (BetaFallbackRefusalTrigger) this.operand);
                break;
            case 25:
                result = BetaFileDocumentSource.a(
                    (BetaFileDocumentSource) this.operand);
                break;
            case 26:
                result = BetaFileImageSource.a(
                    (BetaFileImageSource) this.operand);
                break;
            // Case 27 calls BetaImageBlockParam.d and case 28 calls
            // BetaImageTransformationsParam.c, each with the operand cast to that class.
            case 27:
                result = BetaImageBlockParam.d(
                    (BetaImageBlockParam) this.operand);
                break;
            case 28:
                result = BetaImageTransformationsParam.c(
                    (BetaImageTransformationsParam) this.operand);
                break;
            // Covers index 29 and any other unlisted value, negatives included, treating the
            // operand as a BetaInputJsonDelta.
            default:
                result = BetaInputJsonDelta.a(
                    (BetaInputJsonDelta) this.operand);
                break;
        }
        // The int is autoboxed on return through Integer.valueOf, so callers of invoke receive an
        // Integer typed as Object.
        return result;
    }
}
