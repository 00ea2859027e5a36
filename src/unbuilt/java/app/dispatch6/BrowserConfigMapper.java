/*
 * Turns a value into the result of one static method on browser tool configuration types, with the
 * method picked by a kind fixed when the instance is made. invoke casts its argument to the type
 * that method takes and returns whatever the method returns. For kind 0 the method is on
 * BrowserToolset20260801; for all other kinds it is on BrowserToolsetConfigs. The only state is
 * kind, so an instance can be reused for any number of calls. ToolConfigConsumer passes instances
 * of this class as the target for its kinds 0 through 11.
 */
package app.dispatch6;

import functions.Mapper;
import com.anthropic.models.messages.BrowserCloseTabConfig;
import com.anthropic.models.messages.BrowserDoubleClickConfig;
import com.anthropic.models.messages.BrowserFileUploadConfig;
import com.anthropic.models.messages.BrowserFindConfig;
import com.anthropic.models.messages.BrowserFormInputConfig;
import com.anthropic.models.messages.BrowserGetPageTextConfig;
import com.anthropic.models.messages.BrowserHoldKeyConfig;
import com.anthropic.models.messages.BrowserHoverConfig;
import com.anthropic.models.messages.BrowserLeftClickConfig;
import com.anthropic.models.messages.BrowserLeftClickDragConfig;
import com.anthropic.models.messages.BrowserLeftMouseDownConfig;
import com.anthropic.models.messages.BrowserLeftMouseUpConfig;
import com.anthropic.models.messages.BrowserListTabsConfig;
import com.anthropic.models.messages.BrowserMiddleClickConfig;
import com.anthropic.models.messages.BrowserMouseMoveConfig;
import com.anthropic.models.messages.BrowserNavigateConfig;
import com.anthropic.models.messages.BrowserNewTabConfig;
import com.anthropic.models.messages.BrowserReadConsoleConfig;
import com.anthropic.models.messages.BrowserReadNetworkConfig;
import com.anthropic.models.messages.BrowserReadPageConfig;
import com.anthropic.models.messages.BrowserRightClickConfig;
import com.anthropic.models.messages.BrowserScreenshotConfig;
import com.anthropic.models.messages.BrowserScrollConfig;
import com.anthropic.models.messages.BrowserScrollToConfig;
import com.anthropic.models.messages.BrowserSwitchTabConfig;
import com.anthropic.models.messages.BrowserToolset20260801;
import com.anthropic.models.messages.BrowserToolsetConfigs;
import com.anthropic.models.messages.BrowserTripleClickConfig;
import com.anthropic.models.messages.BrowserTypeConfig;
import com.anthropic.models.messages.BrowserWaitConfig;
import com.anthropic.models.messages.BrowserZoomConfig;

public final class BrowserConfigMapper implements Mapper {

    /**
     * Picks the branch in invoke. It is never range-checked, so any value outside 0 to 28,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Any int is accepted. A mismatch between kind and the argument later given to invoke only
     * shows up then, as a ClassCastException.
     */
    public BrowserConfigMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        // The cast runs before the call. For example, an instance with kind 1 given a
        // BrowserNavigateConfig throws ClassCastException without reaching BrowserToolsetConfigs.
        // A null value passes every cast and is handed to the callee as is.
        return switch (kind) {
            // Kind 0 is the only branch whose input is the aggregate BrowserToolsetConfigs rather
            // than a config for a single browser action.
            case 0 -> BrowserToolset20260801.a((BrowserToolsetConfigs) value);
            case 1 -> BrowserToolsetConfigs.E((BrowserCloseTabConfig) value);
            case 2 -> BrowserToolsetConfigs.F((BrowserLeftClickConfig) value);
            case 3 -> BrowserToolsetConfigs.Y((BrowserLeftClickDragConfig) value);
            case 4 -> BrowserToolsetConfigs.D((BrowserLeftMouseDownConfig) value);
            case 5 -> BrowserToolsetConfigs.j((BrowserLeftMouseUpConfig) value);
            case 6 -> BrowserToolsetConfigs.c0((BrowserGetPageTextConfig) value);
            case 7 -> BrowserToolsetConfigs.d0((BrowserListTabsConfig) value);
            case 8 -> BrowserToolsetConfigs.f((BrowserDoubleClickConfig) value);
            case 9 -> BrowserToolsetConfigs.V((BrowserMiddleClickConfig) value);
            case 10 -> BrowserToolsetConfigs.S((BrowserMouseMoveConfig) value);
            case 11 -> BrowserToolsetConfigs.m((BrowserNavigateConfig) value);
            case 12 -> BrowserToolsetConfigs.g((BrowserNewTabConfig) value);
            case 13 -> BrowserToolsetConfigs.Z((BrowserReadConsoleConfig) value);
            case 14 -> BrowserToolsetConfigs.B((BrowserReadNetworkConfig) value);
            case 15 -> BrowserToolsetConfigs.b((BrowserReadPageConfig) value);
            case 16 -> BrowserToolsetConfigs.t((BrowserRightClickConfig) value);
            case 17 -> BrowserToolsetConfigs.l((BrowserHoldKeyConfig) value);
            case 18 -> BrowserToolsetConfigs.n((BrowserScreenshotConfig) value);
            case 19 -> BrowserToolsetConfigs.k0((BrowserScrollConfig) value);
            case 20 -> BrowserToolsetConfigs.v((BrowserFileUploadConfig) value);
            case 21 -> BrowserToolsetConfigs.u((BrowserScrollToConfig) value);
            case 22 -> BrowserToolsetConfigs.i0((BrowserSwitchTabConfig) value);
            case 23 -> BrowserToolsetConfigs.w((BrowserTripleClickConfig) value);
            case 24 -> BrowserToolsetConfigs.y((BrowserTypeConfig) value);
            case 25 -> BrowserToolsetConfigs.r((BrowserWaitConfig) value);
            case 26 -> BrowserToolsetConfigs.b0((BrowserZoomConfig) value);
            case 27 -> BrowserToolsetConfigs.d((BrowserFindConfig) value);
            case 28 -> BrowserToolsetConfigs.p((BrowserHoverConfig) value);
            // Kind 29 and every unmatched kind land here. A mistaken kind such as 30 or -1
            // therefore expects a BrowserFormInputConfig instead of failing on the selector.
            default -> BrowserToolsetConfigs.x((BrowserFormInputConfig) value);
        };
    }
}
