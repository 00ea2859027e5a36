/*
 * Produces a value on each get by calling one of thirty no-argument static factories, chosen by a
 * code fixed at construction. The factories sit on role, model, effort, stream event type, stop
 * reason, citation, file type, thinking display, allowed caller and tool type classes. It
 * implements the standard Supplier interface as a raw type, so callers receive Object and must
 * cast the result themselves. Codes 0 to 28 pick one factory each, and every other code, negative
 * ones included, reaches the last.
 */
package app.dispatch6;

import com.anthropic.models.messages.MessageParam;
import com.anthropic.models.messages.Model;
import com.anthropic.models.messages.OutputConfig;
import com.anthropic.models.messages.RawContentBlockDelta;
import com.anthropic.models.messages.RawContentBlockStartEvent;
import com.anthropic.models.messages.RawMessageStreamEvent;
import com.anthropic.models.messages.RefusalStopDetails;
import com.anthropic.models.messages.ServerToolUseBlock;
import com.anthropic.models.messages.ServerToolUseBlockParam;
import com.anthropic.models.messages.SkillParams;
import com.anthropic.models.messages.StopReason;
import com.anthropic.models.messages.TextCitation;
import com.anthropic.models.messages.TextCitationParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultErrorCode;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlockParam;
import com.anthropic.models.messages.ThinkingConfigAdaptive;
import com.anthropic.models.messages.ThinkingConfigEnabled;
import com.anthropic.models.messages.ThinkingConfigParam;
import com.anthropic.models.messages.Tool;
import com.anthropic.models.messages.ToolBash20250124;
import com.anthropic.models.messages.ToolChoice;
import com.anthropic.models.messages.ToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolBm25_20251119;
import com.anthropic.models.messages.ToolSearchToolRegex20251119;

import java.util.function.Supplier;

// Supplies the value from the static factory selected by kind.
public final class TypeSupplier implements Supplier {
    /**
     * Fixed code and the only input to get, so two suppliers with the same code call the same
     * factory.
     */
    public final int kind;

    public TypeSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * There is no argument and no cast here, so no branch can throw ClassCastException; a wrong
     * code simply returns another factory's value. Each get calls the factory again, and whether
     * it hands back the same object every time depends on that factory.
     */
    @Override
    public Object get() {
        // Example: code 12 calls StopReason.a and code 13 calls TextCitation.Type.a. Codes 7 and 9
        // reach Caller.Type classes that share a simple name but are distinct types, one nested in
        // ServerToolUseBlock and one in ServerToolUseBlockParam.
        switch (kind) {
            case 0: return MessageParam.Role.a();
            case 1: return Model.a();
            case 2: return OutputConfig.Effort.a();
            case 3: return RawContentBlockDelta.Type.a();
            case 4: return RawContentBlockStartEvent.ContentBlock.Type.a();
            case 5: return RawMessageStreamEvent.Type.a();
            case 6: return RefusalStopDetails.Category.a();
            case 7: return ServerToolUseBlock.Caller.Type.a();
            case 8: return ServerToolUseBlock.Name.a();
            case 9: return ServerToolUseBlockParam.Caller.Type.a();
            case 10: return ServerToolUseBlockParam.Name.a();
            case 11: return SkillParams.Type.a();
            case 12: return StopReason.a();
            case 13: return TextCitation.Type.a();
            case 14: return TextCitationParam.Type.a();
            case 15: return TextEditorCodeExecutionToolResultErrorCode.a();
            case 16: return TextEditorCodeExecutionViewResultBlock.FileType.a();
            case 17: return TextEditorCodeExecutionViewResultBlockParam.FileType.a();
            case 18: return ThinkingConfigAdaptive.Display.a();
            case 19: return ThinkingConfigEnabled.Display.a();
            case 20: return ThinkingConfigParam.Type.a();
            case 21: return Tool.AllowedCaller.a();
            case 22: return Tool.Type.a();
            case 23: return ToolBash20250124.AllowedCaller.a();
            case 24: return ToolChoice.Type.a();
            case 25: return ToolResultBlockParam.Content.Block.Type.a();
            case 26: return ToolSearchToolBm25_20251119.AllowedCaller.a();
            case 27: return ToolSearchToolBm25_20251119.Type.a();
            case 28: return ToolSearchToolRegex20251119.AllowedCaller.a();
            // Reached for 29 and for any code outside 0 to 28, such as -1, so a mistyped code
            // silently yields this factory's value.
            default: return ToolSearchToolRegex20251119.Type.a();
        }
    }
}
