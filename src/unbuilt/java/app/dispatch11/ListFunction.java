/*
 * Maps one argument to a result through a numbered choice among thirty static calls. The choice is
 * fixed at construction, and the object holds no receiver of its own. invoke(value) switches on
 * the selector and casts value to whatever the branch expects: a raw List, a BetaToolUseCaller or
 * a BetaCacheCreation. It then returns the static method's result. The final selector is the only
 * state, so one instance can be shared and called with many different values.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaCompactionIterationUsage;
import com.anthropic.models.beta.messages.BetaComputerCursorPositionToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerDoubleClickInput;
import com.anthropic.models.beta.messages.BetaComputerDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftClickDragInput;
import com.anthropic.models.beta.messages.BetaComputerLeftClickDragToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftClickInput;
import com.anthropic.models.beta.messages.BetaComputerLeftClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseDownToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseUpToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerMiddleClickInput;
import com.anthropic.models.beta.messages.BetaComputerMiddleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerMouseMoveInput;
import com.anthropic.models.beta.messages.BetaComputerMouseMoveToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerRightClickInput;
import com.anthropic.models.beta.messages.BetaToolUseCaller;

import java.util.List;

import app.dispatch1.Mapper;

public final class ListFunction implements Mapper {
    /**
     * Fixed for the life of the instance. Values 0 to 28 have explicit cases, and every other int,
     * including negatives, silently takes the default branch.
     */
    public final int selector;

    public ListFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        // The cast in each branch is the only type check done here. Passing a caller object to a
        // List branch, or a list to a caller branch, throws ClassCastException before the target
        // method runs. For example, new ListFunction(7).invoke(caller) casts to BetaToolUseCaller
        // and returns BetaComputerKeyToolUseBlock.b(caller).
        return switch (selector) {
            // This is the only branch that accepts a BetaCacheCreation. That same object passed
            // with any other selector fails its cast.
            case 0 -> BetaCompactionIterationUsage.c((BetaCacheCreation) value);
            case 1 -> BetaComputerCursorPositionToolUseBlock.b((BetaToolUseCaller) value);
            // The cast to a raw List only checks that value is a List. Element types are not
            // checked, so a list of the wrong elements gets past this line, and any mismatch
            // surfaces later, inside the called method or when its result is used.
            case 2 -> BetaComputerDoubleClickInput.Builder.c((List) value);
            case 3 -> BetaComputerDoubleClickInput.Builder.b((List) value);
            case 4 -> BetaComputerDoubleClickInput.Builder.a((List) value);
            case 5 -> BetaComputerDoubleClickToolUseBlock.c((BetaToolUseCaller) value);
            case 6 -> BetaComputerHoldKeyToolUseBlock.b((BetaToolUseCaller) value);
            case 7 -> BetaComputerKeyToolUseBlock.b((BetaToolUseCaller) value);
            // Selectors 8 to 13 all call static methods of the same Builder with a List. They
            // differ only in which method they call, so the argument type cannot tell these
            // branches apart.
            case 8 -> BetaComputerLeftClickDragInput.Builder.b((List) value);
            case 9 -> BetaComputerLeftClickDragInput.Builder.d((List) value);
            case 10 -> BetaComputerLeftClickDragInput.Builder.e((List) value);
            case 11 -> BetaComputerLeftClickDragInput.Builder.c((List) value);
            case 12 -> BetaComputerLeftClickDragInput.Builder.f((List) value);
            case 13 -> BetaComputerLeftClickDragInput.Builder.a((List) value);
            case 14 -> BetaComputerLeftClickDragToolUseBlock.b((BetaToolUseCaller) value);
            case 15 -> BetaComputerLeftClickInput.Builder.a((List) value);
            case 16 -> BetaComputerLeftClickInput.Builder.c((List) value);
            case 17 -> BetaComputerLeftClickInput.Builder.b((List) value);
            case 18 -> BetaComputerLeftClickToolUseBlock.a((BetaToolUseCaller) value);
            case 19 -> BetaComputerLeftMouseDownToolUseBlock.a((BetaToolUseCaller) value);
            case 20 -> BetaComputerLeftMouseUpToolUseBlock.c((BetaToolUseCaller) value);
            case 21 -> BetaComputerMiddleClickInput.Builder.a((List) value);
            case 22 -> BetaComputerMiddleClickInput.Builder.b((List) value);
            case 23 -> BetaComputerMiddleClickInput.Builder.c((List) value);
            case 24 -> BetaComputerMiddleClickToolUseBlock.b((BetaToolUseCaller) value);
            case 25 -> BetaComputerMouseMoveInput.Builder.c((List) value);
            case 26 -> BetaComputerMouseMoveInput.Builder.b((List) value);
            case 27 -> BetaComputerMouseMoveInput.Builder.a((List) value);
            case 28 -> BetaComputerMouseMoveToolUseBlock.b((BetaToolUseCaller) value);
            // Serves both as selector 29 and as the fallback for every out-of-range selector. Any
            // such value must be a List, or the cast throws.
            default -> BetaComputerRightClickInput.Builder.c((List) value);
        };
    }
}
