/*
 * Implements Mapper by passing each invoke argument to one of thirty static methods on Beta
 * browser-tool model types, chosen by the kind fixed at construction, and returning that method's
 * result. Eighteen kinds take a BetaToolUseCaller and hand it to a browser tool-use block class.
 * The rest take a read-page filter, a cache-control value, a raw List, a toolset config set or a
 * key config. Kind alone picks the branch and only the cast checks the argument type, so callers
 * must supply the input type their kind expects.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBrowserKeyConfig;
import com.anthropic.models.beta.messages.BetaBrowserKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickDragToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseDownToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseUpToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserListTabsToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserMiddleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserMouseMoveToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserNavigateToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserNewTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadConsoleToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadNetworkToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserReadPageFilter;
import com.anthropic.models.beta.messages.BetaBrowserReadPageInput;
import com.anthropic.models.beta.messages.BetaBrowserReadPageToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserRightClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScreenshotToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScrollToToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserScrollToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserStateBlockParam;
import com.anthropic.models.beta.messages.BetaBrowserSwitchTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserToolset20260801;
import com.anthropic.models.beta.messages.BetaBrowserToolsetConfigs;
import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaToolUseCaller;

import java.util.List;

import app.functions.Mapper;

// Several callbacks merged into one class; kind selects which one runs, unknown kinds run the last.
public final class ToolCallerDispatcher implements Mapper {

    /**
     * Set once in the constructor and never reassigned, so one instance always expects the same
     * input type.
     */
    public final int kind;

    public ToolCallerDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Input is cast per branch; passing a BetaToolUseCaller to kind 18, which expects a
     * cache-control value, throws ClassCastException before any method runs.
     */
    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                // Every tool-use block kind (0 to 11, 13 to 17, and 26) takes the same
                // BetaToolUseCaller input. They differ only in class and in which of a, b or c is
                // called.
                return BetaBrowserKeyToolUseBlock.b((BetaToolUseCaller) input);
            case 1:
                return BetaBrowserLeftClickDragToolUseBlock.a((BetaToolUseCaller) input);
            case 2:
                return BetaBrowserLeftClickToolUseBlock.c((BetaToolUseCaller) input);
            case 3:
                return BetaBrowserLeftMouseDownToolUseBlock.b((BetaToolUseCaller) input);
            case 4:
                return BetaBrowserLeftMouseUpToolUseBlock.b((BetaToolUseCaller) input);
            case 5:
                return BetaBrowserListTabsToolUseBlock.c((BetaToolUseCaller) input);
            case 6:
                return BetaBrowserMiddleClickToolUseBlock.a((BetaToolUseCaller) input);
            case 7:
                return BetaBrowserMouseMoveToolUseBlock.c((BetaToolUseCaller) input);
            case 8:
                return BetaBrowserNavigateToolUseBlock.a((BetaToolUseCaller) input);
            case 9:
                return BetaBrowserNewTabToolUseBlock.a((BetaToolUseCaller) input);
            case 10:
                return BetaBrowserReadConsoleToolUseBlock.c((BetaToolUseCaller) input);
            case 11:
                return BetaBrowserReadNetworkToolUseBlock.b((BetaToolUseCaller) input);
            case 12:
                // The only kind from 0 to 17 that does not take a BetaToolUseCaller. It casts
                // input to a read-page filter and calls into the input class instead of a tool-use
                // block.
                return BetaBrowserReadPageInput.a((BetaBrowserReadPageFilter) input);
            case 13:
                return BetaBrowserReadPageToolUseBlock.a((BetaToolUseCaller) input);
            case 14:
                return BetaBrowserRightClickToolUseBlock.b((BetaToolUseCaller) input);
            case 15:
                return BetaBrowserScreenshotToolUseBlock.b((BetaToolUseCaller) input);
            case 16:
                return BetaBrowserScrollToToolUseBlock.c((BetaToolUseCaller) input);
            case 17:
                return BetaBrowserScrollToolUseBlock.a((BetaToolUseCaller) input);
            case 18:
                // Kinds 18 to 25 all call into BetaBrowserStateBlockParam: 18 takes a
                // cache-control value, 19 takes a List on the class itself, and 20 to 25 take a
                // List on its Builder.
                return BetaBrowserStateBlockParam.e((BetaCacheControlEphemeral) input);
            case 19:
                // As with every List branch here, the cast checks only that input is a List, not
                // the types of its elements.
                return BetaBrowserStateBlockParam.c((List) input);
            case 20:
                return BetaBrowserStateBlockParam.Builder.a((List) input);
            case 21:
                return BetaBrowserStateBlockParam.Builder.d((List) input);
            case 22:
                return BetaBrowserStateBlockParam.Builder.c((List) input);
            case 23:
                return BetaBrowserStateBlockParam.Builder.f((List) input);
            case 24:
                return BetaBrowserStateBlockParam.Builder.e((List) input);
            case 25:
                return BetaBrowserStateBlockParam.Builder.b((List) input);
            case 26:
                return BetaBrowserSwitchTabToolUseBlock.a((BetaToolUseCaller) input);
            case 27:
                return BetaBrowserToolset20260801.e((BetaCacheControlEphemeral) input);
            case 28:
                return BetaBrowserToolset20260801.d((BetaBrowserToolsetConfigs) input);
            // Default runs case 29's body too, so an out-of-range kind such as 30 or -1 expects a
            // BetaBrowserKeyConfig input, and any other input type there ends in
            // ClassCastException.
            default:
            case 29:
                return BetaBrowserToolsetConfigs.f((BetaBrowserKeyConfig) input);
        }
    }
}
