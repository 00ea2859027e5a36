/*
 * Wraps a stored object and an index so that invoke, called with no argument, returns an Integer
 * computed from that object. The index, fixed at construction, picks one of thirty branches. Each
 * branch casts the object to a Browser, cache or citation message type and passes it to that
 * type's static method, and Integer.valueOf boxes the method's result. The only state is the two
 * final fields, so one instance makes the same kind of call on every invoke, and the call is
 * repeated each time.
 */
package app.dispatch6;

import com.anthropic.models.messages.BrowserTripleClickConfig;
import com.anthropic.models.messages.BrowserTripleClickInput;
import com.anthropic.models.messages.BrowserTripleClickToolUseBlock;
import com.anthropic.models.messages.BrowserTypeConfig;
import com.anthropic.models.messages.BrowserTypeInput;
import com.anthropic.models.messages.BrowserTypeToolUseBlock;
import com.anthropic.models.messages.BrowserWaitConfig;
import com.anthropic.models.messages.BrowserWaitInput;
import com.anthropic.models.messages.BrowserWaitToolUseBlock;
import com.anthropic.models.messages.BrowserZoomConfig;
import com.anthropic.models.messages.BrowserZoomInput;
import com.anthropic.models.messages.BrowserZoomToolUseBlock;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CacheCreation;
import com.anthropic.models.messages.CacheMissMessagesChanged;
import com.anthropic.models.messages.CacheMissModelChanged;
import com.anthropic.models.messages.CacheMissPreviousMessageNotFound;
import com.anthropic.models.messages.CacheMissSystemChanged;
import com.anthropic.models.messages.CacheMissToolsChanged;
import com.anthropic.models.messages.CacheMissUnavailable;
import com.anthropic.models.messages.CitationCharLocation;
import com.anthropic.models.messages.CitationCharLocationParam;
import com.anthropic.models.messages.CitationContentBlockLocation;
import com.anthropic.models.messages.CitationContentBlockLocationParam;
import com.anthropic.models.messages.CitationPageLocation;
import com.anthropic.models.messages.CitationPageLocationParam;
import com.anthropic.models.messages.CitationSearchResultLocationParam;
import com.anthropic.models.messages.CitationWebSearchResultLocationParam;
import com.anthropic.models.messages.CitationsConfig;
import com.anthropic.models.messages.CitationsConfigParam;
import functions.Producer;

public final class ToolsetIntDispatch implements Producer {
    /**
     * Branch selector. Values 0 to 28 are matched exactly, and everything else uses the default
     * branch.
     */
    public final int index;
    /**
     * Cast inside invoke to the type of the selected branch. A target of another type throws
     * ClassCastException there, while a null target gets through the cast and is passed on as
     * null.
     */
    public final Object target;

    /**
     * Nothing is checked when the instance is built, so a mismatched index and target stays hidden
     * until the first invoke.
     */
    public ToolsetIntDispatch(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Branches are grouped by type family. Indexes 0 to 11 are Browser types, three per action
        // (Config, Input and ToolUseBlock for triple click, type, wait and zoom). Indexes 12 to 19
        // are cache types, and 20 and up are citation types.
        switch (this.index) {
            case 0:
                return Integer.valueOf(BrowserTripleClickConfig.a((BrowserTripleClickConfig) this.target));
            case 1:
                return Integer.valueOf(BrowserTripleClickInput.a((BrowserTripleClickInput) this.target));
            case 2:
                return Integer.valueOf(BrowserTripleClickToolUseBlock.a((BrowserTripleClickToolUseBlock) this.target));
            case 3:
                return Integer.valueOf(BrowserTypeConfig.a((BrowserTypeConfig) this.target));
            case 4:
                return Integer.valueOf(BrowserTypeInput.a((BrowserTypeInput) this.target));
            case 5:
                return Integer.valueOf(BrowserTypeToolUseBlock.a((BrowserTypeToolUseBlock) this.target));
            // Example: index 6 with a BrowserWaitConfig target calls BrowserWaitConfig.a and
            // returns its result boxed as an Integer.
            case 6:
                return Integer.valueOf(BrowserWaitConfig.a((BrowserWaitConfig) this.target));
            case 7:
                return Integer.valueOf(BrowserWaitInput.a((BrowserWaitInput) this.target));
            case 8:
                return Integer.valueOf(BrowserWaitToolUseBlock.a((BrowserWaitToolUseBlock) this.target));
            case 9:
                return Integer.valueOf(BrowserZoomConfig.a((BrowserZoomConfig) this.target));
            case 10:
                return Integer.valueOf(BrowserZoomInput.a((BrowserZoomInput) this.target));
            case 11:
                return Integer.valueOf(BrowserZoomToolUseBlock.a((BrowserZoomToolUseBlock) this.target));
            // Unlike its neighbours, the CacheControlEphemeral branch calls b rather than a.
            case 12:
                return Integer.valueOf(CacheControlEphemeral.b((CacheControlEphemeral) this.target));
            case 13:
                return Integer.valueOf(CacheCreation.a((CacheCreation) this.target));
            // Cases 14 to 19 take the six cache-miss types, one index each.
            case 14:
                return Integer.valueOf(CacheMissMessagesChanged.a((CacheMissMessagesChanged) this.target));
            case 15:
                return Integer.valueOf(CacheMissModelChanged.a((CacheMissModelChanged) this.target));
            case 16:
                return Integer.valueOf(CacheMissPreviousMessageNotFound.a((CacheMissPreviousMessageNotFound) this.target));
            case 17:
                return Integer.valueOf(CacheMissSystemChanged.a((CacheMissSystemChanged) this.target));
            case 18:
                return Integer.valueOf(CacheMissToolsChanged.a((CacheMissToolsChanged) this.target));
            case 19:
                return Integer.valueOf(CacheMissUnavailable.a((CacheMissUnavailable) this.target));
            // From 20, each citation location type appears once. The response and Param forms sit
            // on adjacent indexes for char, content block and page locations.
            case 20:
                return Integer.valueOf(CitationCharLocation.a((CitationCharLocation) this.target));
            case 21:
                return Integer.valueOf(CitationCharLocationParam.a((CitationCharLocationParam) this.target));
            case 22:
                return Integer.valueOf(CitationContentBlockLocation.a((CitationContentBlockLocation) this.target));
            case 23:
                return Integer.valueOf(CitationContentBlockLocationParam.a((CitationContentBlockLocationParam) this.target));
            case 24:
                return Integer.valueOf(CitationPageLocation.a((CitationPageLocation) this.target));
            case 25:
                return Integer.valueOf(CitationPageLocationParam.a((CitationPageLocationParam) this.target));
            case 26:
                return Integer.valueOf(CitationSearchResultLocationParam.a((CitationSearchResultLocationParam) this.target));
            case 27:
                return Integer.valueOf(CitationWebSearchResultLocationParam.a((CitationWebSearchResultLocationParam) this.target));
            case 28:
                return Integer.valueOf(CitationsConfig.a((CitationsConfig) this.target));
            // Every index not listed, including 29 and negatives, takes this branch and casts the
            // target to CitationsConfigParam.
            default:
                return Integer.valueOf(CitationsConfigParam.a((CitationsConfigParam) this.target));
        }
    }
}
