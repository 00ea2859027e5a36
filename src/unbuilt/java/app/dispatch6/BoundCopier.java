/*
 * Defers a single call on one stored object. The constructor captures a target and an integer
 * code, and each invoke passes that target to one of thirty static helpers on text block, text
 * editor code execution, thinking, tool and tool choice types, returning the helper's result.
 * Nothing is computed at construction, so the cast and the helper call happen anew on every
 * invoke, and a target of the wrong type fails only then. Codes 0 to 28 pick one helper each, and
 * any other code falls through to the last.
 */
package app.dispatch6;

import com.anthropic.models.messages.StructuredTextBlock;
import com.anthropic.models.messages.SystemMessageParam;
import com.anthropic.models.messages.TextBlock;
import com.anthropic.models.messages.TextBlockParam;
import com.anthropic.models.messages.TextDelta;
import com.anthropic.models.messages.TextEditorCodeExecutionCreateResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionCreateResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionStrReplaceResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionStrReplaceResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultError;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultErrorParam;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlockParam;
import com.anthropic.models.messages.ThinkingBlock;
import com.anthropic.models.messages.ThinkingBlockParam;
import com.anthropic.models.messages.ThinkingConfigAdaptive;
import com.anthropic.models.messages.ThinkingConfigBetweenTools;
import com.anthropic.models.messages.ThinkingConfigDisabled;
import com.anthropic.models.messages.ThinkingConfigEnabled;
import com.anthropic.models.messages.ThinkingDelta;
import com.anthropic.models.messages.Tool;
import com.anthropic.models.messages.ToolBash20250124;
import com.anthropic.models.messages.ToolChoiceAny;
import com.anthropic.models.messages.ToolChoiceAuto;
import functions.Producer;

// Passes the bound target to the static helper selected by kind.
public final class BoundCopier implements Producer {
    /**
     * Selects the helper; because it is final, a copier stays bound to one helper for its whole
     * life.
     */
    public final int kind;
    /**
     * Stored as plain Object and cast only inside invoke, so its runtime class must match the
     * class that the chosen branch casts to.
     */
    public final Object target;

    /**
     * Takes the target first and the code second. Neither is checked, so a null target or an
     * out-of-range code is stored exactly as given.
     */
    public BoundCopier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Each call repeats the lookup and the helper call with nothing cached, so invoking twice runs
     * the helper twice on the same target. Example: a copier built with a ThinkingBlock and kind
     * 15 passes it to ThinkingBlock.a. With kind 16 it would instead need a ThinkingBlockParam
     * target, and any object not of that class makes the cast throw ClassCastException.
     */
    @Override
    public Object invoke() {
        // Some outer types appear next to their nested types with separate codes, such as Tool at
        // 22, Tool.InputExample at 23, Tool.InputSchema at 24 and Tool.InputSchema.Properties at
        // 25. The code must therefore match the target's exact nested class, not just its outer
        // type.
        switch (kind) {
            case 0: return StructuredTextBlock.b((StructuredTextBlock) target);
            case 1: return SystemMessageParam.a((SystemMessageParam) target);
            case 2: return TextBlock.a((TextBlock) target);
            case 3: return TextBlockParam.a((TextBlockParam) target);
            case 4: return TextDelta.a((TextDelta) target);
            case 5: return TextEditorCodeExecutionCreateResultBlock.a((TextEditorCodeExecutionCreateResultBlock) target);
            case 6: return TextEditorCodeExecutionCreateResultBlockParam.a((TextEditorCodeExecutionCreateResultBlockParam) target);
            case 7: return TextEditorCodeExecutionStrReplaceResultBlock.a((TextEditorCodeExecutionStrReplaceResultBlock) target);
            case 8: return TextEditorCodeExecutionStrReplaceResultBlockParam.a((TextEditorCodeExecutionStrReplaceResultBlockParam) target);
            case 9: return TextEditorCodeExecutionToolResultBlock.b((TextEditorCodeExecutionToolResultBlock) target);
            case 10: return TextEditorCodeExecutionToolResultBlockParam.b((TextEditorCodeExecutionToolResultBlockParam) target);
            case 11: return TextEditorCodeExecutionToolResultError.a((TextEditorCodeExecutionToolResultError) target);
            case 12: return TextEditorCodeExecutionToolResultErrorParam.a((TextEditorCodeExecutionToolResultErrorParam) target);
            case 13: return TextEditorCodeExecutionViewResultBlock.a((TextEditorCodeExecutionViewResultBlock) target);
            case 14: return TextEditorCodeExecutionViewResultBlockParam.a((TextEditorCodeExecutionViewResultBlockParam) target);
            case 15: return ThinkingBlock.a((ThinkingBlock) target);
            case 16: return ThinkingBlockParam.a((ThinkingBlockParam) target);
            case 17: return ThinkingConfigAdaptive.b((ThinkingConfigAdaptive) target);
            case 18: return ThinkingConfigBetweenTools.a((ThinkingConfigBetweenTools) target);
            case 19: return ThinkingConfigDisabled.a((ThinkingConfigDisabled) target);
            case 20: return ThinkingConfigEnabled.b((ThinkingConfigEnabled) target);
            case 21: return ThinkingDelta.a((ThinkingDelta) target);
            case 22: return Tool.f((Tool) target);
            case 23: return Tool.InputExample.a((Tool.InputExample) target);
            case 24: return Tool.InputSchema.a((Tool.InputSchema) target);
            case 25: return Tool.InputSchema.Properties.a((Tool.InputSchema.Properties) target);
            case 26: return ToolBash20250124.b((ToolBash20250124) target);
            case 27: return ToolBash20250124.InputExample.a((ToolBash20250124.InputExample) target);
            case 28: return ToolChoiceAny.a((ToolChoiceAny) target);
            // Catches 29 and every code outside 0 to 28. A bad code thus shows up as a
            // ClassCastException from this cast, not as an unknown-kind error, unless the target
            // happens to be a ToolChoiceAuto.
            default: return ToolChoiceAuto.a((ToolChoiceAuto) target);
        }
    }
}
