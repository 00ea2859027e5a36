/*
 * Implements Producer by holding one target and, when invoked, passing it to one of thirty static
 * methods on Beta model types, chosen by kind. These types cover server tool use, system messages,
 * text, text-editor code execution and thinking, among others. Both fields are set once in the
 * constructor, so each instance always makes the same call on the same object. The target is kept
 * as Object and cast inside invoke to the class whose method is called, so a mismatched target is
 * accepted at construction and fails only on the first invoke.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaServerToolCaller;
import com.anthropic.models.beta.messages.BetaServerToolCaller20260120;
import com.anthropic.models.beta.messages.BetaServerToolUsage;
import com.anthropic.models.beta.messages.BetaServerToolUseBlock;
import com.anthropic.models.beta.messages.BetaServerToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaSignatureDelta;
import com.anthropic.models.beta.messages.BetaSkillParams;
import com.anthropic.models.beta.messages.BetaSummarizeCompaction;
import com.anthropic.models.beta.messages.BetaSystemMessageOutputConfig;
import com.anthropic.models.beta.messages.BetaSystemMessageParam;
import com.anthropic.models.beta.messages.BetaTextBlock;
import com.anthropic.models.beta.messages.BetaTextBlockParam;
import com.anthropic.models.beta.messages.BetaTextDelta;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionCreateResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionCreateResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionStrReplaceResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlockParam;
import com.anthropic.models.beta.messages.BetaThinkingBlock;
import com.anthropic.models.beta.messages.BetaThinkingBlockBinding;
import com.anthropic.models.beta.messages.BetaThinkingBlockParam;
import com.anthropic.models.beta.messages.BetaThinkingConfigAdaptive;
import com.anthropic.models.beta.messages.BetaThinkingConfigBetweenTools;

import app.functions.Producer;

// Several callbacks merged into one class; kind selects which one runs, unknown kinds run the last.
public final class ServerToolIntDispatcher implements Producer {

    /**
     * Never reassigned after construction. It alone picks the branch; target's runtime class is
     * not consulted when choosing.
     */
    public final int kind;
    /**
     * Typed as Object so one class can carry every target type across the thirty kinds. Nothing
     * before invoke checks that it fits the chosen kind.
     */
    public final Object target;

    /**
     * No checks are made here: any int kind and any target, null included, are stored as given.
     */
    public ServerToolIntDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Routing depends only on kind, so a target whose class matches a different case is still
        // cast to this case's type. For example, kind 12 with a BetaTextBlockParam target throws
        // ClassCastException instead of running case 13.
        switch (kind) {
            case 0:
                return BetaServerToolCaller.a((BetaServerToolCaller) target);
            case 1:
                return BetaServerToolCaller20260120.a((BetaServerToolCaller20260120) target);
            case 2:
                return BetaServerToolUsage.a((BetaServerToolUsage) target);
            case 3:
                // Kinds 3 and 4 both start from server tool use, but 3 casts to the block itself
                // and 4 to its nested Input type. Kinds 5 and 6 repeat the pattern for the param
                // class.
                return BetaServerToolUseBlock.e((BetaServerToolUseBlock) target);
            case 4:
                return BetaServerToolUseBlock.Input.a((BetaServerToolUseBlock.Input) target);
            case 5:
                return BetaServerToolUseBlockParam.b((BetaServerToolUseBlockParam) target);
            case 6:
                return BetaServerToolUseBlockParam.Input.a((BetaServerToolUseBlockParam.Input) target);
            case 7:
                return BetaSignatureDelta.a((BetaSignatureDelta) target);
            case 8:
                return BetaSkillParams.a((BetaSkillParams) target);
            case 9:
                return BetaSummarizeCompaction.a((BetaSummarizeCompaction) target);
            case 10:
                return BetaSystemMessageOutputConfig.c((BetaSystemMessageOutputConfig) target);
            case 11:
                return BetaSystemMessageParam.c((BetaSystemMessageParam) target);
            case 12:
                // Model types and their Param counterparts sit in adjacent cases: 12 and 13 for
                // text blocks, 15 and 16 for create results, and likewise through 24. Each side is
                // cast to its own class, never to the other.
                return BetaTextBlock.d((BetaTextBlock) target);
            case 13:
                return BetaTextBlockParam.d((BetaTextBlockParam) target);
            case 14:
                return BetaTextDelta.a((BetaTextDelta) target);
            case 15:
                return BetaTextEditorCodeExecutionCreateResultBlock.a((BetaTextEditorCodeExecutionCreateResultBlock) target);
            case 16:
                return BetaTextEditorCodeExecutionCreateResultBlockParam.a((BetaTextEditorCodeExecutionCreateResultBlockParam) target);
            case 17:
                return BetaTextEditorCodeExecutionStrReplaceResultBlock.a((BetaTextEditorCodeExecutionStrReplaceResultBlock) target);
            case 18:
                return BetaTextEditorCodeExecutionStrReplaceResultBlockParam.a((BetaTextEditorCodeExecutionStrReplaceResultBlockParam) target);
            case 19:
                return BetaTextEditorCodeExecutionToolResultBlock.a((BetaTextEditorCodeExecutionToolResultBlock) target);
            case 20:
                return BetaTextEditorCodeExecutionToolResultBlockParam.a((BetaTextEditorCodeExecutionToolResultBlockParam) target);
            case 21:
                return BetaTextEditorCodeExecutionToolResultError.a((BetaTextEditorCodeExecutionToolResultError) target);
            case 22:
                return BetaTextEditorCodeExecutionToolResultErrorParam.a((BetaTextEditorCodeExecutionToolResultErrorParam) target);
            case 23:
                // Most branches call a method named a, but some use b, c, d or e, as here. The
                // letter differs per case and must be kept exactly when a case is moved.
                return BetaTextEditorCodeExecutionViewResultBlock.b((BetaTextEditorCodeExecutionViewResultBlock) target);
            case 24:
                return BetaTextEditorCodeExecutionViewResultBlockParam.a((BetaTextEditorCodeExecutionViewResultBlockParam) target);
            case 25:
                return BetaThinkingBlock.a((BetaThinkingBlock) target);
            case 26:
                return BetaThinkingBlockBinding.b((BetaThinkingBlockBinding) target);
            case 27:
                return BetaThinkingBlockParam.a((BetaThinkingBlockParam) target);
            case 28:
                return BetaThinkingConfigAdaptive.e((BetaThinkingConfigAdaptive) target);
            // With no body of its own, default runs case 29's call, so kind 30, 99 or -1 all cast
            // target to BetaThinkingConfigBetweenTools.
            default:
            case 29:
                return BetaThinkingConfigBetweenTools.a((BetaThinkingConfigBetweenTools) target);
        }
    }
}
