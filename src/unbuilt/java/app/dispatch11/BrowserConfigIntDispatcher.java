/*
 * Implements Producer by holding one target object and, on each invoke, passing it to one of
 * thirty static methods on Beta browser-tool model types chosen by kind. Both values are fixed at
 * construction, so repeated calls make the same call on the same target. The target is stored as a
 * plain Object and cast only when invoke runs, so the constructor accepts a target of the wrong
 * type and the error appears later. Each branch casts target to the class whose method it calls;
 * for example, kind 2 casts to BetaBrowserHoverConfig and calls that class's method.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBrowserHoldKeyInput;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoverConfig;
import com.anthropic.models.beta.messages.BetaBrowserHoverInput;
import com.anthropic.models.beta.messages.BetaBrowserHoverToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserJavascriptExecConfig;
import com.anthropic.models.beta.messages.BetaBrowserJavascriptExecInput;
import com.anthropic.models.beta.messages.BetaBrowserJavascriptExecToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserKeyConfig;
import com.anthropic.models.beta.messages.BetaBrowserKeyInput;
import com.anthropic.models.beta.messages.BetaBrowserKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickDragConfig;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickDragInput;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickDragToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickInput;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseDownConfig;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseDownInput;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseDownToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseUpConfig;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseUpInput;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseUpToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserListTabsConfig;
import com.anthropic.models.beta.messages.BetaBrowserListTabsInput;
import com.anthropic.models.beta.messages.BetaBrowserListTabsToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserMiddleClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserMiddleClickInput;
import com.anthropic.models.beta.messages.BetaBrowserMiddleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserMouseMoveConfig;

import app.functions.Producer;

// Several callbacks merged into one class; kind selects which one runs, unknown kinds run the last.
public final class BrowserConfigIntDispatcher implements Producer {

    /**
     * Branch selector, read on every invoke and never reassigned. Whoever builds the instance must
     * match it to target's class.
     */
    public final int kind;
    /**
     * Held as Object so one class can carry any of the thirty target types. The real type is
     * checked only by the cast inside invoke.
     */
    public final Object target;

    /**
     * Parameters come target first and kind second, while the fields are assigned kind first. The
     * assignment order has no effect, since neither field depends on the other.
     */
    public BrowserConfigIntDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // A cast that does not match target's runtime class throws ClassCastException before the
        // called method runs. For example, kind 11 with a BetaBrowserKeyInput target fails on the
        // first invoke, not at construction.
        switch (kind) {
            case 0:
                return BetaBrowserHoldKeyInput.a((BetaBrowserHoldKeyInput) target);
            case 1:
                // Every config and input class in this switch is called through a, while the
                // tool-use block classes vary among a, b and c. The letter cannot be inferred from
                // the class's role, so it must be copied exactly when a case is edited.
                return BetaBrowserHoldKeyToolUseBlock.b((BetaBrowserHoldKeyToolUseBlock) target);
            // From here, kinds run in groups by browser action, in the order config, input,
            // tool-use block; for example, hover is 2, 3 and 4. Hold-key has no config case, and
            // left-click's config sits at 11, ahead of the drag group at 12 to 14.
            case 2:
                return BetaBrowserHoverConfig.a((BetaBrowserHoverConfig) target);
            case 3:
                return BetaBrowserHoverInput.a((BetaBrowserHoverInput) target);
            case 4:
                return BetaBrowserHoverToolUseBlock.c((BetaBrowserHoverToolUseBlock) target);
            case 5:
                return BetaBrowserJavascriptExecConfig.a((BetaBrowserJavascriptExecConfig) target);
            case 6:
                return BetaBrowserJavascriptExecInput.a((BetaBrowserJavascriptExecInput) target);
            case 7:
                return BetaBrowserJavascriptExecToolUseBlock.a((BetaBrowserJavascriptExecToolUseBlock) target);
            case 8:
                return BetaBrowserKeyConfig.a((BetaBrowserKeyConfig) target);
            case 9:
                return BetaBrowserKeyInput.a((BetaBrowserKeyInput) target);
            case 10:
                return BetaBrowserKeyToolUseBlock.c((BetaBrowserKeyToolUseBlock) target);
            case 11:
                return BetaBrowserLeftClickConfig.a((BetaBrowserLeftClickConfig) target);
            case 12:
                return BetaBrowserLeftClickDragConfig.a((BetaBrowserLeftClickDragConfig) target);
            case 13:
                return BetaBrowserLeftClickDragInput.a((BetaBrowserLeftClickDragInput) target);
            case 14:
                return BetaBrowserLeftClickDragToolUseBlock.c((BetaBrowserLeftClickDragToolUseBlock) target);
            case 15:
                return BetaBrowserLeftClickInput.a((BetaBrowserLeftClickInput) target);
            case 16:
                return BetaBrowserLeftClickToolUseBlock.b((BetaBrowserLeftClickToolUseBlock) target);
            case 17:
                return BetaBrowserLeftMouseDownConfig.a((BetaBrowserLeftMouseDownConfig) target);
            case 18:
                return BetaBrowserLeftMouseDownInput.a((BetaBrowserLeftMouseDownInput) target);
            case 19:
                return BetaBrowserLeftMouseDownToolUseBlock.a((BetaBrowserLeftMouseDownToolUseBlock) target);
            case 20:
                return BetaBrowserLeftMouseUpConfig.a((BetaBrowserLeftMouseUpConfig) target);
            case 21:
                return BetaBrowserLeftMouseUpInput.a((BetaBrowserLeftMouseUpInput) target);
            case 22:
                return BetaBrowserLeftMouseUpToolUseBlock.a((BetaBrowserLeftMouseUpToolUseBlock) target);
            case 23:
                return BetaBrowserListTabsConfig.a((BetaBrowserListTabsConfig) target);
            case 24:
                return BetaBrowserListTabsInput.a((BetaBrowserListTabsInput) target);
            case 25:
                return BetaBrowserListTabsToolUseBlock.a((BetaBrowserListTabsToolUseBlock) target);
            case 26:
                return BetaBrowserMiddleClickConfig.a((BetaBrowserMiddleClickConfig) target);
            case 27:
                return BetaBrowserMiddleClickInput.a((BetaBrowserMiddleClickInput) target);
            case 28:
                return BetaBrowserMiddleClickToolUseBlock.c((BetaBrowserMiddleClickToolUseBlock) target);
            // Because default precedes case 29 with no body, a kind such as 30 or -5 also casts
            // target to BetaBrowserMouseMoveConfig. Any new case must be placed with that fallback
            // in mind.
            default:
            case 29:
                return BetaBrowserMouseMoveConfig.a((BetaBrowserMouseMoveConfig) target);
        }
    }
}
