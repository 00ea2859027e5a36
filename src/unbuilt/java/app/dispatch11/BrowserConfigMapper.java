/*
 * Routes one browser tool config object to one static helper on BetaBrowserToolsetConfigs, with
 * the choice fixed at construction by the integer kind. A caller builds an instance for a kind and
 * then calls invoke with a config of the type that kind expects. invoke casts the input to that
 * type and returns whatever the helper returns. The instance holds no state beyond kind, so it can
 * be reused for any number of calls. Kinds 0 to 28 each name one config type, and every other
 * value, negative or above 28, lands in the JavaScript exec branch.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaBrowserCloseTabConfig;
import com.anthropic.models.beta.messages.BetaBrowserDoubleClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserFileUploadConfig;
import com.anthropic.models.beta.messages.BetaBrowserFindConfig;
import com.anthropic.models.beta.messages.BetaBrowserFormInputConfig;
import com.anthropic.models.beta.messages.BetaBrowserGetPageTextConfig;
import com.anthropic.models.beta.messages.BetaBrowserHoldKeyConfig;
import com.anthropic.models.beta.messages.BetaBrowserHoverConfig;
import com.anthropic.models.beta.messages.BetaBrowserJavascriptExecConfig;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserLeftClickDragConfig;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseDownConfig;
import com.anthropic.models.beta.messages.BetaBrowserLeftMouseUpConfig;
import com.anthropic.models.beta.messages.BetaBrowserListTabsConfig;
import com.anthropic.models.beta.messages.BetaBrowserMiddleClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserMouseMoveConfig;
import com.anthropic.models.beta.messages.BetaBrowserNavigateConfig;
import com.anthropic.models.beta.messages.BetaBrowserNewTabConfig;
import com.anthropic.models.beta.messages.BetaBrowserReadConsoleConfig;
import com.anthropic.models.beta.messages.BetaBrowserReadNetworkConfig;
import com.anthropic.models.beta.messages.BetaBrowserReadPageConfig;
import com.anthropic.models.beta.messages.BetaBrowserRightClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserScreenshotConfig;
import com.anthropic.models.beta.messages.BetaBrowserScrollConfig;
import com.anthropic.models.beta.messages.BetaBrowserScrollToConfig;
import com.anthropic.models.beta.messages.BetaBrowserSwitchTabConfig;
import com.anthropic.models.beta.messages.BetaBrowserToolsetConfigs;
import com.anthropic.models.beta.messages.BetaBrowserTripleClickConfig;
import com.anthropic.models.beta.messages.BetaBrowserTypeConfig;
import com.anthropic.models.beta.messages.BetaBrowserWaitConfig;
import com.anthropic.models.beta.messages.BetaBrowserZoomConfig;
import functions.Mapper;

/// Function that hands a browser tool config to the static helper of
/// {@link BetaBrowserToolsetConfigs} selected by `kind`
public final class BrowserConfigMapper implements Mapper {
    /**
     * Selects the branch invoke takes. Being final, it cannot change after construction, so every
     * call on one instance takes the same branch and needs an input of the same type.
     */
    public final int kind;

    /**
     * No range check is made here: any int is accepted, and values outside 0 to 28 are only
     * resolved when invoke falls to its default branch.
     */
    public BrowserConfigMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        // Arrow cases do not fall through, so exactly one helper runs per call. A cast that does
        // not match the runtime type of input throws ClassCastException before the helper is
        // reached. For example, kind 9 with a BetaBrowserHoverConfig fails on the cast, while kind
        // 9 with a BetaBrowserNavigateConfig reaches e. A null input passes any cast and is handed
        // to the helper as null.
        switch (kind) {
            // Case numbers do not follow the alphabetical order of the config types: kind 0 is
            // left click, kind 4 is close tab, and kind 18 is file upload between two scroll
            // kinds. Callers must use these exact numbers rather than any derived ordering.
            case 0 -> {
                return BetaBrowserToolsetConfigs.H((BetaBrowserLeftClickConfig) input);
            }
            case 1 -> {
                return BetaBrowserToolsetConfigs.b0((BetaBrowserLeftClickDragConfig) input);
            }
            case 2 -> {
                return BetaBrowserToolsetConfigs.c0((BetaBrowserLeftMouseDownConfig) input);
            }
            case 3 -> {
                return BetaBrowserToolsetConfigs.E((BetaBrowserLeftMouseUpConfig) input);
            }
            case 4 -> {
                return BetaBrowserToolsetConfigs.Z((BetaBrowserCloseTabConfig) input);
            }
            case 5 -> {
                return BetaBrowserToolsetConfigs.j0((BetaBrowserListTabsConfig) input);
            }
            case 6 -> {
                return BetaBrowserToolsetConfigs.c((BetaBrowserDoubleClickConfig) input);
            }
            case 7 -> {
                return BetaBrowserToolsetConfigs.q((BetaBrowserMiddleClickConfig) input);
            }
            case 8 -> {
                return BetaBrowserToolsetConfigs.O((BetaBrowserMouseMoveConfig) input);
            }
            case 9 -> {
                return BetaBrowserToolsetConfigs.e((BetaBrowserNavigateConfig) input);
            }
            case 10 -> {
                return BetaBrowserToolsetConfigs.r((BetaBrowserGetPageTextConfig) input);
            }
            case 11 -> {
                return BetaBrowserToolsetConfigs.h0((BetaBrowserNewTabConfig) input);
            }
            case 12 -> {
                return BetaBrowserToolsetConfigs.P((BetaBrowserReadConsoleConfig) input);
            }
            case 13 -> {
                return BetaBrowserToolsetConfigs.J((BetaBrowserReadNetworkConfig) input);
            }
            case 14 -> {
                return BetaBrowserToolsetConfigs.F((BetaBrowserReadPageConfig) input);
            }
            case 15 -> {
                return BetaBrowserToolsetConfigs.a0((BetaBrowserRightClickConfig) input);
            }
            case 16 -> {
                return BetaBrowserToolsetConfigs.d((BetaBrowserScreenshotConfig) input);
            }
            case 17 -> {
                return BetaBrowserToolsetConfigs.N((BetaBrowserScrollConfig) input);
            }
            case 18 -> {
                return BetaBrowserToolsetConfigs.i0((BetaBrowserFileUploadConfig) input);
            }
            case 19 -> {
                return BetaBrowserToolsetConfigs.C((BetaBrowserScrollToConfig) input);
            }
            case 20 -> {
                return BetaBrowserToolsetConfigs.B((BetaBrowserSwitchTabConfig) input);
            }
            case 21 -> {
                return BetaBrowserToolsetConfigs.d0((BetaBrowserHoldKeyConfig) input);
            }
            case 22 -> {
                return BetaBrowserToolsetConfigs.V((BetaBrowserTripleClickConfig) input);
            }
            case 23 -> {
                return BetaBrowserToolsetConfigs.z((BetaBrowserTypeConfig) input);
            }
            case 24 -> {
                return BetaBrowserToolsetConfigs.j((BetaBrowserWaitConfig) input);
            }
            case 25 -> {
                return BetaBrowserToolsetConfigs.y((BetaBrowserZoomConfig) input);
            }
            case 26 -> {
                return BetaBrowserToolsetConfigs.f0((BetaBrowserFindConfig) input);
            }
            case 27 -> {
                return BetaBrowserToolsetConfigs.k((BetaBrowserFormInputConfig) input);
            }
            case 28 -> {
                return BetaBrowserToolsetConfigs.M((BetaBrowserHoverConfig) input);
            }
            // Catches 29 and every unlisted value, so kind 30 or -1 also casts input to
            // BetaBrowserJavascriptExecConfig. A wrong kind therefore shows up as a
            // ClassCastException here rather than as an unknown-kind error.
            default -> {
                return BetaBrowserToolsetConfigs.A((BetaBrowserJavascriptExecConfig) input);
            }
        }
    }
}
