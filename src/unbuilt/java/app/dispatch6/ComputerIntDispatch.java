/*
 * Produces an Integer from a stored object by calling one of thirty static methods on citation,
 * code-execution and Computer message types, chosen by an index. The constructor stores the object
 * and the index. Each invoke call switches on the index, casts the stored object to that branch's
 * type, passes it to the type's static method and hands the result to Integer.valueOf, so it can
 * be returned as Object. Nothing is cached, so every invoke repeats the call. A target whose type
 * doesn't match its index fails only when invoke runs, not when the instance is built.
 */
package app.dispatch6;

import com.anthropic.models.messages.CitationsDelta;
import com.anthropic.models.messages.CitationsSearchResultLocation;
import com.anthropic.models.messages.CitationsWebSearchResultLocation;
import com.anthropic.models.messages.CodeExecutionOutputBlock;
import com.anthropic.models.messages.CodeExecutionOutputBlockParam;
import com.anthropic.models.messages.CodeExecutionResultBlock;
import com.anthropic.models.messages.CodeExecutionResultBlockParam;
import com.anthropic.models.messages.CodeExecutionTool20250522;
import com.anthropic.models.messages.CodeExecutionTool20250825;
import com.anthropic.models.messages.CodeExecutionTool20260120;
import com.anthropic.models.messages.CodeExecutionTool20260521;
import com.anthropic.models.messages.CodeExecutionToolResultBlock;
import com.anthropic.models.messages.CodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.CodeExecutionToolResultError;
import com.anthropic.models.messages.CodeExecutionToolResultErrorParam;
import com.anthropic.models.messages.ComputerCursorPositionConfig;
import com.anthropic.models.messages.ComputerCursorPositionInput;
import com.anthropic.models.messages.ComputerCursorPositionToolUseBlock;
import com.anthropic.models.messages.ComputerDoubleClickConfig;
import com.anthropic.models.messages.ComputerDoubleClickInput;
import com.anthropic.models.messages.ComputerDoubleClickToolUseBlock;
import com.anthropic.models.messages.ComputerHoldKeyConfig;
import com.anthropic.models.messages.ComputerHoldKeyInput;
import com.anthropic.models.messages.ComputerHoldKeyToolUseBlock;
import com.anthropic.models.messages.ComputerKeyConfig;
import com.anthropic.models.messages.ComputerKeyInput;
import com.anthropic.models.messages.ComputerKeyToolUseBlock;
import com.anthropic.models.messages.ComputerLeftClickConfig;
import com.anthropic.models.messages.ComputerLeftClickDragConfig;
import com.anthropic.models.messages.ComputerLeftClickDragInput;
import functions.Producer;

public final class ComputerIntDispatch implements Producer {
    /**
     * Fixed at construction. It picks both the type the target is cast to and the static method
     * that is called.
     */
    public final int index;
    /**
     * The object each branch casts and passes on. It is typed Object, so the constructor accepts
     * anything, and a mismatch with the index shows up only as ClassCastException inside invoke. A
     * null target passes the cast and reaches the called method as null.
     */
    public final Object target;

    /**
     * Parameter order is target then index. Both are stored as given with no check, so any int is
     * accepted as an index.
     */
    public ComputerIntDispatch(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each branch uses the method its type is called with. Most call a, but
        // CodeExecutionTool20250522 uses e, CodeExecutionTool20250825 and
        // CodeExecutionTool20260120 use d, and CodeExecutionTool20260521 uses b. A new case needs
        // the right letter for its type.
        switch (this.index) {
            // Example: index 0 with a CitationsDelta target calls CitationsDelta.a on it. The same
            // index with any other target type throws ClassCastException.
            case 0:
                return Integer.valueOf(CitationsDelta.a((CitationsDelta) this.target));
            case 1:
                return Integer.valueOf(CitationsSearchResultLocation.a((CitationsSearchResultLocation) this.target));
            case 2:
                return Integer.valueOf(CitationsWebSearchResultLocation.a((CitationsWebSearchResultLocation) this.target));
            case 3:
                return Integer.valueOf(CodeExecutionOutputBlock.a((CodeExecutionOutputBlock) this.target));
            case 4:
                return Integer.valueOf(CodeExecutionOutputBlockParam.a((CodeExecutionOutputBlockParam) this.target));
            case 5:
                return Integer.valueOf(CodeExecutionResultBlock.a((CodeExecutionResultBlock) this.target));
            case 6:
                return Integer.valueOf(CodeExecutionResultBlockParam.a((CodeExecutionResultBlockParam) this.target));
            case 7:
                return Integer.valueOf(CodeExecutionTool20250522.e((CodeExecutionTool20250522) this.target));
            case 8:
                return Integer.valueOf(CodeExecutionTool20250825.d((CodeExecutionTool20250825) this.target));
            case 9:
                return Integer.valueOf(CodeExecutionTool20260120.d((CodeExecutionTool20260120) this.target));
            case 10:
                return Integer.valueOf(CodeExecutionTool20260521.b((CodeExecutionTool20260521) this.target));
            case 11:
                return Integer.valueOf(CodeExecutionToolResultBlock.a((CodeExecutionToolResultBlock) this.target));
            case 12:
                return Integer.valueOf(CodeExecutionToolResultBlockParam.a((CodeExecutionToolResultBlockParam) this.target));
            case 13:
                return Integer.valueOf(CodeExecutionToolResultError.a((CodeExecutionToolResultError) this.target));
            case 14:
                return Integer.valueOf(CodeExecutionToolResultErrorParam.a((CodeExecutionToolResultErrorParam) this.target));
            // From 15 on, the Computer types come three at a time per action, as Config, Input,
            // then ToolUseBlock: cursor position is 15 to 17, double click 18 to 20, hold key 21
            // to 23 and key 24 to 26. The pattern breaks at 27 to 29, where LeftClickConfig is
            // followed by the drag Config and Input.
            case 15:
                return Integer.valueOf(ComputerCursorPositionConfig.a((ComputerCursorPositionConfig) this.target));
            case 16:
                return Integer.valueOf(ComputerCursorPositionInput.a((ComputerCursorPositionInput) this.target));
            case 17:
                return Integer.valueOf(ComputerCursorPositionToolUseBlock.a((ComputerCursorPositionToolUseBlock) this.target));
            case 18:
                return Integer.valueOf(ComputerDoubleClickConfig.a((ComputerDoubleClickConfig) this.target));
            case 19:
                return Integer.valueOf(ComputerDoubleClickInput.a((ComputerDoubleClickInput) this.target));
            case 20:
                return Integer.valueOf(ComputerDoubleClickToolUseBlock.a((ComputerDoubleClickToolUseBlock) this.target));
            case 21:
                return Integer.valueOf(ComputerHoldKeyConfig.a((ComputerHoldKeyConfig) this.target));
            case 22:
                return Integer.valueOf(ComputerHoldKeyInput.a((ComputerHoldKeyInput) this.target));
            case 23:
                return Integer.valueOf(ComputerHoldKeyToolUseBlock.a((ComputerHoldKeyToolUseBlock) this.target));
            case 24:
                return Integer.valueOf(ComputerKeyConfig.a((ComputerKeyConfig) this.target));
            case 25:
                return Integer.valueOf(ComputerKeyInput.a((ComputerKeyInput) this.target));
            case 26:
                return Integer.valueOf(ComputerKeyToolUseBlock.a((ComputerKeyToolUseBlock) this.target));
            case 27:
                return Integer.valueOf(ComputerLeftClickConfig.a((ComputerLeftClickConfig) this.target));
            case 28:
                return Integer.valueOf(ComputerLeftClickDragConfig.a((ComputerLeftClickDragConfig) this.target));
            // Any index other than 0 to 28, negative ones included, lands here and casts the
            // target to ComputerLeftClickDragInput. A bad index therefore fails as
            // ClassCastException unless the target happens to be that type.
            default:
                return Integer.valueOf(ComputerLeftClickDragInput.a((ComputerLeftClickDragInput) this.target));
        }
    }
}
