/*
 * Turns one argument into a result by calling one of thirty static methods on message model types,
 * chosen by an index fixed at construction. The constructor stores only the index. Each invoke
 * call switches on that index, casts the argument to the type the chosen method takes, and returns
 * that method's result unchanged. Most branches take a List, but the result-block, deserializer
 * and cache-control branches take their own model types, so each index must be paired with an
 * argument of the matching type.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CodeExecutionTool20260521;
import com.anthropic.models.messages.CodeExecutionToolResultBlock;
import com.anthropic.models.messages.CodeExecutionToolResultBlockContent;
import com.anthropic.models.messages.CodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.CodeExecutionToolResultBlockParamContent;
import com.anthropic.models.messages.ComputerDoubleClickInput;
import com.anthropic.models.messages.ComputerLeftClickDragInput;
import com.anthropic.models.messages.ComputerLeftClickInput;
import com.anthropic.models.messages.ComputerMiddleClickInput;
import com.anthropic.models.messages.ComputerMouseMoveInput;
import com.anthropic.models.messages.ComputerRightClickInput;
import com.anthropic.models.messages.ComputerScrollInput;

import functions.Mapper;
import java.util.List;

public final class CodeExecutionBuilderDispatch implements Mapper {
    /**
     * Branch selector for invoke. It is final, so an instance calls the same method for its whole
     * life, and each number must keep its branch for existing callers.
     */
    public final int index;

    /**
     * Stores the index without a check. The argument arrives later, on each invoke call, so one
     * instance can be applied to many inputs.
     */
    public CodeExecutionBuilderDispatch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index maps to a method by position, not by letter: 0 calls Builder.c, 1 calls
        // Builder.a and 2 calls Builder.b. Renumbering or reordering cases changes what existing
        // instances do.
        switch (this.index) {
            case 0:
                return CodeExecutionTool20260521.Builder.c((List) obj);
            case 1:
                return CodeExecutionTool20260521.Builder.a((List) obj);
            case 2:
                return CodeExecutionTool20260521.Builder.b((List) obj);
            case 3:
                // This branch takes result-block content, not a List. A List or any other type
                // here fails the cast with ClassCastException before the call is made.
                return CodeExecutionToolResultBlock.b((CodeExecutionToolResultBlockContent) obj);
            case 4:
                return CodeExecutionToolResultBlockContent.Deserializer.a((CodeExecutionToolResultBlockContent) obj);
            case 5:
                return CodeExecutionToolResultBlockParam.c((CacheControlEphemeral) obj);
            case 6:
                return CodeExecutionToolResultBlockParamContent.Deserializer.a((CodeExecutionToolResultBlockParamContent) obj);
            case 7:
                // The List casts are raw, so only the List type itself is checked here and the
                // element types are not checked at this point.
                return ComputerDoubleClickInput.Builder.a((List) obj);
            case 8:
                return ComputerDoubleClickInput.Builder.c((List) obj);
            case 9:
                return ComputerDoubleClickInput.Builder.b((List) obj);
            case 10:
                return ComputerLeftClickDragInput.Builder.c((List) obj);
            case 11:
                return ComputerLeftClickDragInput.Builder.f((List) obj);
            case 12:
                return ComputerLeftClickDragInput.Builder.a((List) obj);
            case 13:
                return ComputerLeftClickDragInput.Builder.d((List) obj);
            case 14:
                return ComputerLeftClickDragInput.Builder.b((List) obj);
            case 15:
                return ComputerLeftClickDragInput.Builder.e((List) obj);
            case 16:
                return ComputerLeftClickInput.Builder.a((List) obj);
            case 17:
                return ComputerLeftClickInput.Builder.b((List) obj);
            case 18:
                return ComputerLeftClickInput.Builder.c((List) obj);
            case 19:
                return ComputerMiddleClickInput.Builder.a((List) obj);
            case 20:
                return ComputerMiddleClickInput.Builder.c((List) obj);
            case 21:
                return ComputerMiddleClickInput.Builder.b((List) obj);
            case 22:
                return ComputerMouseMoveInput.Builder.c((List) obj);
            case 23:
                return ComputerMouseMoveInput.Builder.a((List) obj);
            case 24:
                return ComputerMouseMoveInput.Builder.b((List) obj);
            case 25:
                return ComputerRightClickInput.Builder.c((List) obj);
            case 26:
                return ComputerRightClickInput.Builder.b((List) obj);
            case 27:
                return ComputerRightClickInput.Builder.a((List) obj);
            case 28:
                return ComputerScrollInput.Builder.c((List) obj);
            // Catches 29 and every other index outside 0 to 28, negative ones included, so an
            // out-of-range index still reaches the ComputerScrollInput builder.
            default:
                return ComputerScrollInput.Builder.b((List) obj);
        }
    }
}
