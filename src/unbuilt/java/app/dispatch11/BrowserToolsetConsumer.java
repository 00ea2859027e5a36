/*
 * Implements Consumer so that accept forwards the consumed value, together with a mapper fixed at
 * construction, to one of thirty static helpers on browser model classes chosen by an integer also
 * fixed at construction. Selectors 0 to 11 cast the mapper to ToolCallerDispatcher, and 12 onward,
 * default included, cast it to BrowserConfigMapper, so the mapper's concrete type must match the
 * range its selector falls in. The value itself is passed on as an Object without a cast. Nothing
 * is returned to the caller, and any effect comes from the helper that runs.
 */
package app.dispatch11;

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
import functions.Mapper;

import java.util.function.Consumer;

// Passes the held mapper and the consumed value to the static helper selected by tag.
public final class BrowserToolsetConsumer implements Consumer<Object> {
    /**
     * Chooses the branch in accept; 29 and any unlisted value fall into the default branch, which
     * calls W.
     */
    public final int tag;
    /**
     * Declared only as Mapper; the concrete class is checked by the cast in each branch when
     * accept runs, not here.
     */
    public final Mapper mapper;

    /**
     * The mapper comes before the selector, the reverse of field order.
     */
    public BrowserToolsetConsumer(Mapper mapper, int tag) { this.tag = tag; this.mapper = mapper; }

    /**
     * Example: tag 3 casts the mapper to ToolCallerDispatcher and calls
     * BetaBrowserScreenshotToolUseBlock.c with it and the value; if the mapper is not a
     * ToolCallerDispatcher, ClassCastException is thrown before the helper starts.
     */
    @Override public final void accept(Object value) {
        switch (tag) {
            // Each case ends with return rather than break, so no case falls into the next and the
            // method ends right after its one helper call.
            case 0: BetaBrowserReadPageInput.c((ToolCallerDispatcher) mapper, value); return;
            case 1: BetaBrowserReadPageToolUseBlock.c((ToolCallerDispatcher) mapper, value); return;
            case 2: BetaBrowserRightClickToolUseBlock.a((ToolCallerDispatcher) mapper, value); return;
            case 3: BetaBrowserScreenshotToolUseBlock.c((ToolCallerDispatcher) mapper, value); return;
            case 4: BetaBrowserScrollToToolUseBlock.b((ToolCallerDispatcher) mapper, value); return;
            case 5: BetaBrowserScrollToolUseBlock.b((ToolCallerDispatcher) mapper, value); return;
            case 6: BetaBrowserStateBlockParam.a((ToolCallerDispatcher) mapper, value); return;
            case 7: BetaBrowserStateBlockParam.d((ToolCallerDispatcher) mapper, value); return;
            case 8: BetaBrowserSwitchTabToolUseBlock.c((ToolCallerDispatcher) mapper, value); return;
            case 9: BetaBrowserToolset20260801.a((ToolCallerDispatcher) mapper, value); return;
            case 10: BetaBrowserToolset20260801.b((ToolCallerDispatcher) mapper, value); return;
            case 11: BetaBrowserToolsetConfigs.D((ToolCallerDispatcher) mapper, value); return;
            // The cast target changes from here on: selectors 12 and above, default included, need
            // a BrowserConfigMapper.
            case 12: BetaBrowserToolsetConfigs.Y((BrowserConfigMapper) mapper, value); return;
            case 13: BetaBrowserToolsetConfigs.k0((BrowserConfigMapper) mapper, value); return;
            case 14: BetaBrowserToolsetConfigs.K((BrowserConfigMapper) mapper, value); return;
            case 15: BetaBrowserToolsetConfigs.X((BrowserConfigMapper) mapper, value); return;
            case 16: BetaBrowserToolsetConfigs.x((BrowserConfigMapper) mapper, value); return;
            case 17: BetaBrowserToolsetConfigs.w((BrowserConfigMapper) mapper, value); return;
            case 18: BetaBrowserToolsetConfigs.n((BrowserConfigMapper) mapper, value); return;
            case 19: BetaBrowserToolsetConfigs.T((BrowserConfigMapper) mapper, value); return;
            case 20: BetaBrowserToolsetConfigs.L((BrowserConfigMapper) mapper, value); return;
            case 21: BetaBrowserToolsetConfigs.m((BrowserConfigMapper) mapper, value); return;
            case 22: BetaBrowserToolsetConfigs.g((BrowserConfigMapper) mapper, value); return;
            case 23: BetaBrowserToolsetConfigs.I((BrowserConfigMapper) mapper, value); return;
            case 24: BetaBrowserToolsetConfigs.a((BrowserConfigMapper) mapper, value); return;
            case 25: BetaBrowserToolsetConfigs.b((BrowserConfigMapper) mapper, value); return;
            case 26: BetaBrowserToolsetConfigs.t((BrowserConfigMapper) mapper, value); return;
            case 27: BetaBrowserToolsetConfigs.p((BrowserConfigMapper) mapper, value); return;
            case 28: BetaBrowserToolsetConfigs.u((BrowserConfigMapper) mapper, value); return;
            // Any tag outside 0 to 28, such as -5, lands here and still requires a
            // BrowserConfigMapper.
            default: BetaBrowserToolsetConfigs.W((BrowserConfigMapper) mapper, value); return;
        }
    }
}
