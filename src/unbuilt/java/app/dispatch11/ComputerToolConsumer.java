/*
 * Feeds each value it accepts, together with a stored Mapper, into a static two-argument helper on
 * a beta message model class. The helper is fixed by an integer code given at construction. In
 * each branch the stored Mapper is cast to the concrete function type that helper expects:
 * BlockFunction for codes 0 to 4, ListFunction for 5 to 15, and ComputerToolsetBuilder for 16 and
 * above, including the default. accept returns nothing, so any effect lies in the helper. Target
 * and code never change, so a mismatched pair fails on every call.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaCompact20260112Edit;
import com.anthropic.models.beta.messages.BetaCompactionBlock;
import com.anthropic.models.beta.messages.BetaCompactionBlockParam;
import com.anthropic.models.beta.messages.BetaCompactionIterationUsage;
import com.anthropic.models.beta.messages.BetaComputerCursorPositionToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftClickDragToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseDownToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerLeftMouseUpToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerMiddleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerMouseMoveToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerRightClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerScreenshotToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerScrollToolUseBlock;
import com.anthropic.models.beta.messages.BetaComputerToolset20260801;
import com.anthropic.models.beta.messages.BetaComputerToolsetConfigs;

import ia.Mapper;

import java.util.function.Consumer;

// Passes each accepted value together with the target function to the helper chosen by the selector.
public final class ComputerToolConsumer implements Consumer {

    /**
     * Picks both the helper and the cast applied to target. Any value outside 0 to 28 uses the
     * default branch.
     */
    public final int selector;

    /**
     * Held as the general Mapper type. Its concrete class must match the range the selector falls
     * in, or the cast in accept throws ClassCastException.
     */
    public final Mapper target;

    /**
     * Target comes first and selector second. Neither is checked here, and a null target passes
     * every cast in accept.
     */
    public ComputerToolConsumer(final Mapper target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Only the target is cast in this method; the accepted value is passed on as a plain Object.
     * For example, selector 7 with a BlockFunction target throws at the ListFunction cast before
     * the helper runs.
     */
    @Override
    public void accept(final Object value) {
        switch (this.selector) {
            case 0 -> BetaCodeExecutionToolResultBlockParam.b((BlockFunction) this.target, value);
            case 1 -> BetaCompact20260112Edit.c((BlockFunction) this.target, value);
            case 2 -> BetaCompactionBlock.d((BlockFunction) this.target, value);
            case 3 -> BetaCompactionBlockParam.c((BlockFunction) this.target, value);
            case 4 -> BetaCompactionBlockParam.d((BlockFunction) this.target, value);
            // From code 5 the target must be a ListFunction.
            case 5 -> BetaCompactionIterationUsage.b((ListFunction) this.target, value);
            case 6 -> BetaComputerCursorPositionToolUseBlock.c((ListFunction) this.target, value);
            case 7 -> BetaComputerDoubleClickToolUseBlock.b((ListFunction) this.target, value);
            case 8 -> BetaComputerHoldKeyToolUseBlock.a((ListFunction) this.target, value);
            case 9 -> BetaComputerKeyToolUseBlock.a((ListFunction) this.target, value);
            case 10 -> BetaComputerLeftClickDragToolUseBlock.a((ListFunction) this.target, value);
            case 11 -> BetaComputerLeftClickToolUseBlock.c((ListFunction) this.target, value);
            case 12 -> BetaComputerLeftMouseDownToolUseBlock.c((ListFunction) this.target, value);
            case 13 -> BetaComputerLeftMouseUpToolUseBlock.a((ListFunction) this.target, value);
            case 14 -> BetaComputerMiddleClickToolUseBlock.c((ListFunction) this.target, value);
            case 15 -> BetaComputerMouseMoveToolUseBlock.c((ListFunction) this.target, value);
            // From code 16 onward, and in the default, the target must be a
            // ComputerToolsetBuilder, even though codes 16 to 18 call helpers on tool use block
            // classes.
            case 16 -> BetaComputerRightClickToolUseBlock.b((ComputerToolsetBuilder) this.target, value);
            case 17 -> BetaComputerScreenshotToolUseBlock.b((ComputerToolsetBuilder) this.target, value);
            case 18 -> BetaComputerScrollToolUseBlock.c((ComputerToolsetBuilder) this.target, value);
            case 19 -> BetaComputerToolset20260801.c((ComputerToolsetBuilder) this.target, value);
            case 20 -> BetaComputerToolset20260801.a((ComputerToolsetBuilder) this.target, value);
            // Codes 21 to 28 and the default all call the same configs class and differ only in
            // which helper they use.
            case 21 -> BetaComputerToolsetConfigs.G((ComputerToolsetBuilder) this.target, value);
            case 22 -> BetaComputerToolsetConfigs.r((ComputerToolsetBuilder) this.target, value);
            case 23 -> BetaComputerToolsetConfigs.k((ComputerToolsetBuilder) this.target, value);
            case 24 -> BetaComputerToolsetConfigs.f((ComputerToolsetBuilder) this.target, value);
            case 25 -> BetaComputerToolsetConfigs.c((ComputerToolsetBuilder) this.target, value);
            case 26 -> BetaComputerToolsetConfigs.y((ComputerToolsetBuilder) this.target, value);
            case 27 -> BetaComputerToolsetConfigs.e((ComputerToolsetBuilder) this.target, value);
            case 28 -> BetaComputerToolsetConfigs.a((ComputerToolsetBuilder) this.target, value);
            // Code 29, or any out-of-range code, lands here and still needs a
            // ComputerToolsetBuilder target.
            default -> BetaComputerToolsetConfigs.q((ComputerToolsetBuilder) this.target, value);
        }
    }
}
