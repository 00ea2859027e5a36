/*
 * Yields an Integer for a stored object by handing it to one of thirty static methods on the
 * Computer message types and boxing the result with Integer.valueOf. An index chosen at
 * construction selects both the cast applied to the stored object and the method called. The pair
 * stays fixed because both fields are final. Each invoke call redoes the cast and the call with no
 * caching, and it needs no setup beyond the constructor.
 */
package app.dispatch6;

import com.anthropic.models.messages.ComputerLeftClickDragToolUseBlock;
import com.anthropic.models.messages.ComputerLeftClickInput;
import com.anthropic.models.messages.ComputerLeftClickToolUseBlock;
import com.anthropic.models.messages.ComputerLeftMouseDownConfig;
import com.anthropic.models.messages.ComputerLeftMouseDownInput;
import com.anthropic.models.messages.ComputerLeftMouseDownToolUseBlock;
import com.anthropic.models.messages.ComputerLeftMouseUpConfig;
import com.anthropic.models.messages.ComputerLeftMouseUpInput;
import com.anthropic.models.messages.ComputerLeftMouseUpToolUseBlock;
import com.anthropic.models.messages.ComputerMiddleClickConfig;
import com.anthropic.models.messages.ComputerMiddleClickInput;
import com.anthropic.models.messages.ComputerMiddleClickToolUseBlock;
import com.anthropic.models.messages.ComputerMouseMoveConfig;
import com.anthropic.models.messages.ComputerMouseMoveInput;
import com.anthropic.models.messages.ComputerMouseMoveToolUseBlock;
import com.anthropic.models.messages.ComputerRightClickConfig;
import com.anthropic.models.messages.ComputerRightClickInput;
import com.anthropic.models.messages.ComputerRightClickToolUseBlock;
import com.anthropic.models.messages.ComputerScreenshotConfig;
import com.anthropic.models.messages.ComputerScreenshotInput;
import com.anthropic.models.messages.ComputerScreenshotToolUseBlock;
import com.anthropic.models.messages.ComputerScrollConfig;
import com.anthropic.models.messages.ComputerScrollInput;
import com.anthropic.models.messages.ComputerScrollToolUseBlock;
import com.anthropic.models.messages.ComputerToolset20260801;
import com.anthropic.models.messages.ComputerToolsetConfigs;
import com.anthropic.models.messages.ComputerTripleClickConfig;
import com.anthropic.models.messages.ComputerTripleClickInput;
import com.anthropic.models.messages.ComputerTripleClickToolUseBlock;
import com.anthropic.models.messages.ComputerTypeConfig;
import functions.Producer;

public final class ComputerToolsetIntDispatch implements Producer {
    /**
     * Selects the branch. Values 0 to 28 each have their own case, and every other value shares
     * the default.
     */
    public final int index;
    /**
     * Must be an instance of the type the index expects, since invoke casts it without a check.
     * The constructor takes any Object, so a mismatch surfaces only when invoke runs.
     */
    public final Object target;

    /**
     * Stores both arguments as given. An out-of-range index or a wrong target type is not caught
     * here.
     */
    public ComputerToolsetIntDispatch(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Cases run in groups of three per action, as Config, Input, then ToolUseBlock. For
        // example, 3 to 5 are left mouse down, 6 to 8 left mouse up and 15 to 17 right click,
        // while 0 to 2 finish the left click drag and left click groups.
        switch (this.index) {
            // Index 0 with a ComputerLeftClickDragToolUseBlock target calls that type's a method
            // and returns its result as an Integer.
            case 0:
                return Integer.valueOf(ComputerLeftClickDragToolUseBlock.a((ComputerLeftClickDragToolUseBlock) this.target));
            case 1:
                return Integer.valueOf(ComputerLeftClickInput.a((ComputerLeftClickInput) this.target));
            case 2:
                return Integer.valueOf(ComputerLeftClickToolUseBlock.a((ComputerLeftClickToolUseBlock) this.target));
            case 3:
                return Integer.valueOf(ComputerLeftMouseDownConfig.a((ComputerLeftMouseDownConfig) this.target));
            case 4:
                return Integer.valueOf(ComputerLeftMouseDownInput.a((ComputerLeftMouseDownInput) this.target));
            case 5:
                return Integer.valueOf(ComputerLeftMouseDownToolUseBlock.a((ComputerLeftMouseDownToolUseBlock) this.target));
            case 6:
                return Integer.valueOf(ComputerLeftMouseUpConfig.a((ComputerLeftMouseUpConfig) this.target));
            case 7:
                return Integer.valueOf(ComputerLeftMouseUpInput.a((ComputerLeftMouseUpInput) this.target));
            case 8:
                return Integer.valueOf(ComputerLeftMouseUpToolUseBlock.a((ComputerLeftMouseUpToolUseBlock) this.target));
            case 9:
                return Integer.valueOf(ComputerMiddleClickConfig.a((ComputerMiddleClickConfig) this.target));
            case 10:
                return Integer.valueOf(ComputerMiddleClickInput.a((ComputerMiddleClickInput) this.target));
            case 11:
                return Integer.valueOf(ComputerMiddleClickToolUseBlock.a((ComputerMiddleClickToolUseBlock) this.target));
            case 12:
                return Integer.valueOf(ComputerMouseMoveConfig.a((ComputerMouseMoveConfig) this.target));
            case 13:
                return Integer.valueOf(ComputerMouseMoveInput.a((ComputerMouseMoveInput) this.target));
            case 14:
                return Integer.valueOf(ComputerMouseMoveToolUseBlock.a((ComputerMouseMoveToolUseBlock) this.target));
            case 15:
                return Integer.valueOf(ComputerRightClickConfig.a((ComputerRightClickConfig) this.target));
            case 16:
                return Integer.valueOf(ComputerRightClickInput.a((ComputerRightClickInput) this.target));
            case 17:
                return Integer.valueOf(ComputerRightClickToolUseBlock.a((ComputerRightClickToolUseBlock) this.target));
            // Cases 18 to 20 handle the screenshot types the same way. The boxed value is returned
            // as Object, so reading it as a number needs a cast to Integer.
            case 18:
                return Integer.valueOf(ComputerScreenshotConfig.a((ComputerScreenshotConfig) this.target));
            case 19:
                return Integer.valueOf(ComputerScreenshotInput.a((ComputerScreenshotInput) this.target));
            case 20:
                return Integer.valueOf(ComputerScreenshotToolUseBlock.a((ComputerScreenshotToolUseBlock) this.target));
            case 21:
                return Integer.valueOf(ComputerScrollConfig.a((ComputerScrollConfig) this.target));
            case 22:
                return Integer.valueOf(ComputerScrollInput.a((ComputerScrollInput) this.target));
            case 23:
                return Integer.valueOf(ComputerScrollToolUseBlock.a((ComputerScrollToolUseBlock) this.target));
            // Index 24 takes the toolset itself rather than one of its actions. Index 25 is the
            // only branch here that calls A instead of a.
            case 24:
                return Integer.valueOf(ComputerToolset20260801.a((ComputerToolset20260801) this.target));
            case 25:
                return Integer.valueOf(ComputerToolsetConfigs.A((ComputerToolsetConfigs) this.target));
            case 26:
                return Integer.valueOf(ComputerTripleClickConfig.a((ComputerTripleClickConfig) this.target));
            case 27:
                return Integer.valueOf(ComputerTripleClickInput.a((ComputerTripleClickInput) this.target));
            case 28:
                return Integer.valueOf(ComputerTripleClickToolUseBlock.a((ComputerTripleClickToolUseBlock) this.target));
            // Reached by 29 and by every index outside 0 to 28, including negatives. It casts the
            // target to ComputerTypeConfig, so any unlisted index paired with a target of another
            // type throws ClassCastException.
            default:
                return Integer.valueOf(ComputerTypeConfig.a((ComputerTypeConfig) this.target));
        }
    }
}
