/*
 * Wraps one object with an integer selector so that each call to invoke runs one of thirty static
 * int-returning helpers on the browser model classes and hands back the result boxed as an
 * Integer. The constructor fixes both the selector and the object, and nothing reassigns them, so
 * repeated invoke calls take the same branch and re-run the helper every time without caching. The
 * object must be an instance of the class paired with its selector, because every branch casts it
 * before the call. Selectors 0 through 28 each name one class, and every other value, negatives
 * included, reaches the final branch.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBrowserMouseMoveInput;
import com.anthropic.models.beta.messages.BetaBrowserMouseMoveToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserNavigateConfig;
import com.anthropic.models.beta.messages.BetaBrowserNavigateInput;
import com.anthropic.models.beta.messages.BetaBrowserNavigateToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserNewTabConfig;
import com.anthropic.models.beta.messages.BetaBrowserNewTabInput;
import com.anthropic.models.beta.messages.BetaBrowserNewTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadConsoleConfig;
import com.anthropic.models.beta.messages.BetaBrowserReadConsoleInput;
import com.anthropic.models.beta.messages.BetaBrowserReadConsoleToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadNetworkConfig;
import com.anthropic.models.beta.messages.BetaBrowserReadNetworkInput;
import com.anthropic.models.beta.messages.BetaBrowserReadNetworkToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadPageConfig;
import com.anthropic.models.beta.messages.BetaBrowserReadPageInput;
import com.anthropic.models.beta.messages.BetaBrowserReadPageToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserRefTarget;
import com.anthropic.models.beta.messages.BetaBrowserRightClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserRightClickInput;
import com.anthropic.models.beta.messages.BetaBrowserRightClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScreenshotConfig;
import com.anthropic.models.beta.messages.BetaBrowserScreenshotInput;
import com.anthropic.models.beta.messages.BetaBrowserScreenshotToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScrollConfig;
import com.anthropic.models.beta.messages.BetaBrowserScrollInput;
import com.anthropic.models.beta.messages.BetaBrowserScrollToConfig;
import com.anthropic.models.beta.messages.BetaBrowserScrollToInput;
import com.anthropic.models.beta.messages.BetaBrowserScrollToToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScrollToolUseBlock;
import functions.Producer;

// Calls the static int helper of the browser block type selected by tag on the held object.
public final class BrowserBlockMapper implements Producer {
    /**
     * Picks the branch in invoke; 29, and any value the switch does not list, goes to the default
     * branch.
     */
    public final int tag;
    /**
     * Kept as a plain Object and cast only inside invoke, so pairing it with the wrong selector is
     * not caught by the constructor and surfaces as a ClassCastException on the first invoke.
     */
    public final Object state;

    /**
     * Takes the object before the selector, the reverse of the order the fields are declared in.
     */
    public BrowserBlockMapper(Object state, int tag) { this.tag = tag; this.state = state; }

    /**
     * The int from the chosen helper is boxed on return, so callers receive an Integer and must
     * unbox or cast it to use the number.
     */
    @Override public final Object invoke() {
        // Assigned in every case including default, which is what lets the compiler accept the
        // return below without an initial value.
        int result;
        // Example: with tag 4 and a BetaBrowserNavigateToolUseBlock, helper c runs on it; with tag
        // 4 and a BetaBrowserNavigateInput, the cast fails before any helper is called.
        switch (tag) {
            // A null state passes any of these casts, because casting null never fails in Java, so
            // it reaches the helper unchanged.
            case 0: result = BetaBrowserMouseMoveInput.a((BetaBrowserMouseMoveInput) state); break;
            case 1: result = BetaBrowserMouseMoveToolUseBlock.b((BetaBrowserMouseMoveToolUseBlock) state); break;
            case 2: result = BetaBrowserNavigateConfig.a((BetaBrowserNavigateConfig) state); break;
            case 3: result = BetaBrowserNavigateInput.a((BetaBrowserNavigateInput) state); break;
            case 4: result = BetaBrowserNavigateToolUseBlock.c((BetaBrowserNavigateToolUseBlock) state); break;
            case 5: result = BetaBrowserNewTabConfig.a((BetaBrowserNewTabConfig) state); break;
            case 6: result = BetaBrowserNewTabInput.a((BetaBrowserNewTabInput) state); break;
            case 7: result = BetaBrowserNewTabToolUseBlock.c((BetaBrowserNewTabToolUseBlock) state); break;
            case 8: result = BetaBrowserReadConsoleConfig.a((BetaBrowserReadConsoleConfig) state); break;
            case 9: result = BetaBrowserReadConsoleInput.a((BetaBrowserReadConsoleInput) state); break;
            case 10: result = BetaBrowserReadConsoleToolUseBlock.b((BetaBrowserReadConsoleToolUseBlock) state); break;
            case 11: result = BetaBrowserReadNetworkConfig.a((BetaBrowserReadNetworkConfig) state); break;
            case 12: result = BetaBrowserReadNetworkInput.a((BetaBrowserReadNetworkInput) state); break;
            case 13: result = BetaBrowserReadNetworkToolUseBlock.a((BetaBrowserReadNetworkToolUseBlock) state); break;
            case 14: result = BetaBrowserReadPageConfig.a((BetaBrowserReadPageConfig) state); break;
            case 15: result = BetaBrowserReadPageInput.b((BetaBrowserReadPageInput) state); break;
            case 16: result = BetaBrowserReadPageToolUseBlock.b((BetaBrowserReadPageToolUseBlock) state); break;
            case 17: result = BetaBrowserRefTarget.a((BetaBrowserRefTarget) state); break;
            case 18: result = BetaBrowserRightClickConfig.a((BetaBrowserRightClickConfig) state); break;
            case 19: result = BetaBrowserRightClickInput.a((BetaBrowserRightClickInput) state); break;
            case 20: result = BetaBrowserRightClickToolUseBlock.c((BetaBrowserRightClickToolUseBlock) state); break;
            case 21: result = BetaBrowserScreenshotConfig.a((BetaBrowserScreenshotConfig) state); break;
            case 22: result = BetaBrowserScreenshotInput.a((BetaBrowserScreenshotInput) state); break;
            case 23: result = BetaBrowserScreenshotToolUseBlock.a((BetaBrowserScreenshotToolUseBlock) state); break;
            case 24: result = BetaBrowserScrollConfig.a((BetaBrowserScrollConfig) state); break;
            case 25: result = BetaBrowserScrollInput.a((BetaBrowserScrollInput) state); break;
            case 26: result = BetaBrowserScrollToConfig.a((BetaBrowserScrollToConfig) state); break;
            case 27: result = BetaBrowserScrollToInput.a((BetaBrowserScrollToInput) state); break;
            case 28: result = BetaBrowserScrollToToolUseBlock.a((BetaBrowserScrollToToolUseBlock) state); break;
            // Catches 29 and any out-of-range tag such as -1 or 40, so a bad selector does not
            // fail on its own; it shows up only if the object is not a
            // BetaBrowserScrollToolUseBlock.
            default: result = BetaBrowserScrollToolUseBlock.c((BetaBrowserScrollToolUseBlock) state); break;
        }
        // The local int is widened to Object here, which turns it into an Integer.
        return result;
    }
}
