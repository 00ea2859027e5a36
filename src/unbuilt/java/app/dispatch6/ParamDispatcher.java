/*
 * Routes one argument to one of thirty static helpers and returns that helper's result. The
 * helpers sit on server tool, system message, text block, text editor code execution, thinking
 * config and tool types, and a code fixed at construction picks which one runs. Like ArgDispatcher
 * it holds no target, so one instance can be applied to many arguments, but each argument's type
 * must fit the branch the code picks. Codes 0 to 28 pick one helper each, and every other code
 * reaches the last.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.ServerToolUseBlockParam;
import com.anthropic.models.messages.SystemMessageParam;
import com.anthropic.models.messages.TextBlock;
import com.anthropic.models.messages.TextBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionStrReplaceResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionStrReplaceResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlock;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.messages.ThinkingConfigAdaptive;
import com.anthropic.models.messages.ThinkingConfigEnabled;
import com.anthropic.models.messages.Tool;
import functions.Mapper;

import java.util.List;

// Passes the argument to the static helper selected by kind.
public final class ParamDispatcher implements Mapper {
    /**
     * Fixed routing code and the only state, so instances with the same code behave alike.
     */
    public final int kind;

    public ParamDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Several branches accept the same argument type. CacheControlEphemeral goes to codes 0, 8, 21
     * and 27, and a raw List to codes 3 to 7, 9 to 18, 26 and 28. A wrong code with a matching
     * argument type therefore raises no error and reaches a different helper.
     */
    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: return ServerToolUseBlockParam.b((CacheControlEphemeral) arg);
            case 1: return ServerToolUseBlockParam.a((ServerToolUseBlockParam.Caller) arg);
            case 2: return SystemMessageParam.Content.Deserializer.a((SystemMessageParam.Content) arg);
            case 3: return TextBlock.c((List) arg);
            case 4: return TextBlock.b((List) arg);
            case 5: return TextBlock.Builder.a((List) arg);
            case 6: return TextBlock.Builder.c((List) arg);
            case 7: return TextBlock.Builder.b((List) arg);
            case 8: return TextBlockParam.e((CacheControlEphemeral) arg);
            case 9: return TextBlockParam.b((List) arg);
            case 10: return TextBlockParam.Builder.c((List) arg);
            case 11: return TextBlockParam.Builder.b((List) arg);
            case 12: return TextBlockParam.Builder.a((List) arg);
            case 13: return TextEditorCodeExecutionStrReplaceResultBlock.Builder.a((List) arg);
            case 14: return TextEditorCodeExecutionStrReplaceResultBlock.Builder.c((List) arg);
            case 15: return TextEditorCodeExecutionStrReplaceResultBlock.Builder.b((List) arg);
            case 16: return TextEditorCodeExecutionStrReplaceResultBlockParam.Builder.c((List) arg);
            case 17: return TextEditorCodeExecutionStrReplaceResultBlockParam.Builder.a((List) arg);
            case 18: return TextEditorCodeExecutionStrReplaceResultBlockParam.Builder.b((List) arg);
            // Codes 19 and 20 take the same TextEditorCodeExecutionToolResultBlock.Content
            // argument but reach different helpers, one on the block class and one on its nested
            // Deserializer.
            case 19: return TextEditorCodeExecutionToolResultBlock.a((TextEditorCodeExecutionToolResultBlock.Content) arg);
            case 20: return TextEditorCodeExecutionToolResultBlock.Content.Deserializer.a((TextEditorCodeExecutionToolResultBlock.Content) arg);
            case 21: return TextEditorCodeExecutionToolResultBlockParam.c((CacheControlEphemeral) arg);
            case 22: return TextEditorCodeExecutionToolResultBlockParam.Content.Deserializer.a((TextEditorCodeExecutionToolResultBlockParam.Content) arg);
            case 23: return TextEditorCodeExecutionViewResultBlock.b((TextEditorCodeExecutionViewResultBlock.FileType) arg);
            case 24: return ThinkingConfigAdaptive.c((ThinkingConfigAdaptive.Display) arg);
            case 25: return ThinkingConfigEnabled.c((ThinkingConfigEnabled.Display) arg);
            case 26: return Tool.d((List) arg);
            case 27: return Tool.h((CacheControlEphemeral) arg);
            case 28: return Tool.g((List) arg);
            // Reached for 29 and any code outside 0 to 28, so an out-of-range code throws
            // ClassCastException here unless the argument is a Tool.Type.
            default: return Tool.b((Tool.Type) arg);
        }
    }
}
