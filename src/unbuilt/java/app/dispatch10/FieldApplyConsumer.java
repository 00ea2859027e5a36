/*
 * Passes a stored Mapper together with each accepted value to one static helper, picked by a case
 * number fixed at construction, and returns nothing. The case number also fixes which Mapper class
 * the target must be. Case 0 expects a BuilderFunction, 1 to 7 a BuilderDispatchFunction, 8 to 17
 * a BetaContentBlockMapper, and 18 onward, including the default, a ToolCallerDispatcher. The
 * constructor accepts any Mapper, so a mismatched pairing only shows up as a ClassCastException
 * when accept first runs.
 */
package app.dispatch10;

import com.anthropic.models.beta.messages.BetaAdvisorMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaAdvisorTool20260301;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaBrowserCloseTabToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFindToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserFormInputToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserHoverToolUseBlock;
import com.anthropic.models.beta.messages.BetaBrowserJavascriptExecToolUseBlock;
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
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyUpdateParams;

import app.binding.BuilderFunction;

import app.dispatch11.BetaContentBlockMapper;

import app.dispatch11.ToolCallerDispatcher;

import functions.Mapper;

import java.util.function.Consumer;

/**
 * Implements the raw Consumer type, so accept takes any Object and callers get no compile-time
 * check on the value.
 */
public final class FieldApplyConsumer implements Consumer {
    /**
     * Chooses the helper in accept; indices other than 0 to 28 go to the default branch.
     */
    public final int caseIndex;
    /**
     * Handed to the helper as its first argument on every accept call, after a cast to the class
     * its case requires.
     */
    public final Mapper target;
    /**
     * No checks happen here: a null target or an out-of-range index is stored as given.
     */
    public FieldApplyConsumer(final Mapper target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        // The accepted value is passed through uncast as an Object; only target is cast here.
        switch (this.caseIndex) {
            // Case 0 is the only case whose target is a BuilderFunction rather than a class from
            // this package or app.dispatch11.
            case 0: ExternalKeyCreateParams.Body.c((BuilderFunction) this.target, value); break;
            // Cases 1 to 7 take a BuilderDispatchFunction, the Mapper defined beside this class,
            // so the instance passed in carries its own case number, which selects its own
            // behaviour.
            case 1: ExternalKeyUpdateParams.Body.a((BuilderDispatchFunction) this.target, value); break;
            case 2: ExternalKeyUpdateParams.Body.e((BuilderDispatchFunction) this.target, value); break;
            case 3: BetaAdvisorMessageIterationUsage.b((BuilderDispatchFunction) this.target, value); break;
            case 4: BetaAdvisorTool20260301.a((BuilderDispatchFunction) this.target, value); break;
            case 5: BetaAdvisorTool20260301.c((BuilderDispatchFunction) this.target, value); break;
            case 6: BetaAdvisorTool20260301.f((BuilderDispatchFunction) this.target, value); break;
            case 7: BetaAdvisorToolResultBlockParam.c((BuilderDispatchFunction) this.target, value); break;
            // Cases 8 to 17 take a BetaContentBlockMapper; passing another Mapper type here throws
            // before the helper is reached.
            case 8: BetaBashCodeExecutionToolResultBlockParam.a((BetaContentBlockMapper) this.target, value); break;
            case 9: BetaBrowserCloseTabToolUseBlock.c((BetaContentBlockMapper) this.target, value); break;
            case 10: BetaBrowserDoubleClickToolUseBlock.a((BetaContentBlockMapper) this.target, value); break;
            case 11: BetaBrowserFileUploadToolUseBlock.b((BetaContentBlockMapper) this.target, value); break;
            case 12: BetaBrowserFindToolUseBlock.b((BetaContentBlockMapper) this.target, value); break;
            case 13: BetaBrowserFormInputToolUseBlock.b((BetaContentBlockMapper) this.target, value); break;
            case 14: BetaBrowserGetPageTextToolUseBlock.c((BetaContentBlockMapper) this.target, value); break;
            case 15: BetaBrowserHoldKeyToolUseBlock.a((BetaContentBlockMapper) this.target, value); break;
            case 16: BetaBrowserHoverToolUseBlock.b((BetaContentBlockMapper) this.target, value); break;
            case 17: BetaBrowserJavascriptExecToolUseBlock.c((BetaContentBlockMapper) this.target, value); break;
            // From case 18 on, including the default, the target must be a ToolCallerDispatcher.
            case 18: BetaBrowserKeyToolUseBlock.a((ToolCallerDispatcher) this.target, value); break;
            case 19: BetaBrowserLeftClickDragToolUseBlock.b((ToolCallerDispatcher) this.target, value); break;
            case 20: BetaBrowserLeftClickToolUseBlock.a((ToolCallerDispatcher) this.target, value); break;
            case 21: BetaBrowserLeftMouseDownToolUseBlock.c((ToolCallerDispatcher) this.target, value); break;
            case 22: BetaBrowserLeftMouseUpToolUseBlock.c((ToolCallerDispatcher) this.target, value); break;
            case 23: BetaBrowserListTabsToolUseBlock.b((ToolCallerDispatcher) this.target, value); break;
            case 24: BetaBrowserMiddleClickToolUseBlock.b((ToolCallerDispatcher) this.target, value); break;
            case 25: BetaBrowserMouseMoveToolUseBlock.a((ToolCallerDispatcher) this.target, value); break;
            case 26: BetaBrowserNavigateToolUseBlock.b((ToolCallerDispatcher) this.target, value); break;
            case 27: BetaBrowserNewTabToolUseBlock.b((ToolCallerDispatcher) this.target, value); break;
            case 28: BetaBrowserReadConsoleToolUseBlock.a((ToolCallerDispatcher) this.target, value); break;
            // Taken for index 29 and for every index not listed, negative ones included.
            default: BetaBrowserReadNetworkToolUseBlock.c((ToolCallerDispatcher) this.target, value); break;
        }
    }
}
