/*
 * Binds one receiver object to a numbered choice among thirty static calls, so that one class can
 * serve as many different zero-argument producers. The constructor stores the target and the
 * selector. Each invoke() call switches on the selector, casts the stored target to the type that
 * branch expects, passes it to that type's static method and returns the result. Nothing is worked
 * out ahead of time: the branch and the cast happen again on every call, and the instance holds no
 * other state.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCompact20260112Edit;
import com.anthropic.models.beta.messages.BetaCompactionBlock;
import com.anthropic.models.beta.messages.BetaCompactionBlockParam;
import com.anthropic.models.beta.messages.BetaCompactionConfig;
import com.anthropic.models.beta.messages.BetaCompactionContentBlockDelta;
import com.anthropic.models.beta.messages.BetaCompactionIterationUsage;
import com.anthropic.models.beta.messages.BetaComputerCursorPositionConfig;
import com.anthropic.models.beta.messages.BetaComputerCursorPositionInput;
import com.anthropic.models.beta.messages.BetaComputerCursorPositionToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerDoubleClickConfig;
import com.anthropic.models.beta.messages.BetaComputerDoubleClickInput;
import com.anthropic.models.beta.messages.BetaComputerDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerHoldKeyConfig;
import com.anthropic.models.beta.messages.BetaComputerHoldKeyInput;
import com.anthropic.models.beta.messages.BetaComputerHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerKeyConfig;
import com.anthropic.models.beta.messages.BetaComputerKeyInput;
import com.anthropic.models.beta.messages.BetaComputerKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftClickConfig;
import com.anthropic.models.beta.messages.BetaComputerLeftClickDragConfig;
import com.anthropic.models.beta.messages.BetaComputerLeftClickDragInput;
import com.anthropic.models.beta.messages.BetaComputerLeftClickDragToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftClickInput;
import com.anthropic.models.beta.messages.BetaComputerLeftClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseDownConfig;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseDownInput;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseDownToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseUpConfig;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseUpInput;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseUpToolUseBlock;

import app.dispatch1.Producer;

public final class IntMethodRef implements Producer {
    /**
     * Picks the branch in invoke(). Values 0 to 28 each have their own case. Every other value,
     * including negative ones, falls through to the default branch. An out-of-range selector is
     * therefore never rejected, either here or in the constructor.
     */
    public final int selector;
    /**
     * Receiver handed to the chosen static method. It must be an instance of the type that the
     * selector's branch casts to, or invoke() throws ClassCastException. A null target passes the
     * cast, and what happens next is up to the called method.
     */
    public final Object target;

    /**
     * The parameters come in the order target, then selector, which is the reverse of the field
     * order. Neither value is checked, so a mismatched pair only fails later, when invoke() runs.
     */
    public IntMethodRef(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // For example, new IntMethodRef(block, 1).invoke() casts block to BetaCompactionBlock and
        // returns BetaCompactionBlock.a(block). With selector 40 the same call lands in default,
        // casts block to BetaComputerLeftMouseUpToolUseBlock and throws ClassCastException.
        return switch (selector) {
            // The branches do not all call a method with the same letter. Selectors 0, 2, 23 and
            // 26 and the default call b, selectors 14, 17 and 21 call c, and the rest call a. Keep
            // the letter with its type when you move or renumber a case.
            case 0 -> BetaCompact20260112Edit.b((BetaCompact20260112Edit) target);
            case 1 -> BetaCompactionBlock.a((BetaCompactionBlock) target);
            case 2 -> BetaCompactionBlockParam.b((BetaCompactionBlockParam) target);
            case 3 -> BetaCompactionConfig.a((BetaCompactionConfig) target);
            case 4 -> BetaCompactionContentBlockDelta.a((BetaCompactionContentBlockDelta) target);
            case 5 -> BetaCompactionIterationUsage.a((BetaCompactionIterationUsage) target);
            case 6 -> BetaComputerCursorPositionConfig.a((BetaComputerCursorPositionConfig) target);
            case 7 -> BetaComputerCursorPositionInput.a((BetaComputerCursorPositionInput) target);
            case 8 ->
                    BetaComputerCursorPositionToolUseBlock.a((BetaComputerCursorPositionToolUseBlock) target);
            case 9 -> BetaComputerDoubleClickConfig.a((BetaComputerDoubleClickConfig) target);
            case 10 -> BetaComputerDoubleClickInput.a((BetaComputerDoubleClickInput) target);
            case 11 ->
                    BetaComputerDoubleClickToolUseBlock.a((BetaComputerDoubleClickToolUseBlock) target);
            case 12 -> BetaComputerHoldKeyConfig.a((BetaComputerHoldKeyConfig) target);
            case 13 -> BetaComputerHoldKeyInput.a((BetaComputerHoldKeyInput) target);
            case 14 -> BetaComputerHoldKeyToolUseBlock.c((BetaComputerHoldKeyToolUseBlock) target);
            case 15 -> BetaComputerKeyConfig.a((BetaComputerKeyConfig) target);
            case 16 -> BetaComputerKeyInput.a((BetaComputerKeyInput) target);
            case 17 -> BetaComputerKeyToolUseBlock.c((BetaComputerKeyToolUseBlock) target);
            case 18 -> BetaComputerLeftClickConfig.a((BetaComputerLeftClickConfig) target);
            case 19 -> BetaComputerLeftClickDragConfig.a((BetaComputerLeftClickDragConfig) target);
            case 20 -> BetaComputerLeftClickDragInput.a((BetaComputerLeftClickDragInput) target);
            case 21 ->
                    BetaComputerLeftClickDragToolUseBlock.c((BetaComputerLeftClickDragToolUseBlock) target);
            case 22 -> BetaComputerLeftClickInput.a((BetaComputerLeftClickInput) target);
            case 23 ->
                    BetaComputerLeftClickToolUseBlock.b((BetaComputerLeftClickToolUseBlock) target);
            case 24 -> BetaComputerLeftMouseDownConfig.a((BetaComputerLeftMouseDownConfig) target);
            case 25 -> BetaComputerLeftMouseDownInput.a((BetaComputerLeftMouseDownInput) target);
            case 26 ->
                    BetaComputerLeftMouseDownToolUseBlock.b((BetaComputerLeftMouseDownToolUseBlock) target);
            case 27 -> BetaComputerLeftMouseUpConfig.a((BetaComputerLeftMouseUpConfig) target);
            case 28 -> BetaComputerLeftMouseUpInput.a((BetaComputerLeftMouseUpInput) target);
            // The default branch serves both as selector 29 and as the catch-all. If you add a
            // case, give this call its own explicit number first. Otherwise every selector above
            // 28 that now reaches it would be sent to the new code instead.
            default ->
                    BetaComputerLeftMouseUpToolUseBlock.b((BetaComputerLeftMouseUpToolUseBlock) target);
        };
    }
}
