/*
 * Adapts a stored handler to java.util.function.Consumer: each accept call passes the handler and
 * the accepted value to one static helper of a tool or block class, chosen once by kind. The
 * handler is kept as a Mapper but is cast to a narrower type that depends on the kind range. That
 * type is ValueConverter for 0 to 2, ToolBuilderFunction for 3 to 11, ToolSearchFunction for 12 to
 * 22, and TextEditorFunction for 23 and above or below 0. Any value the helper returns is dropped,
 * since accept returns nothing.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaToolBash20241022;
import com.anthropic.models.beta.messages.BetaToolBash20250124;
import com.anthropic.models.beta.messages.BetaToolComputerUse20241022;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;
import com.anthropic.models.beta.messages.BetaToolComputerUse20251124;
import com.anthropic.models.beta.messages.BetaToolReferenceBlockParam;
import com.anthropic.models.beta.messages.BetaToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolSearchToolBm25_20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolRegex20251119;
import com.anthropic.models.beta.messages.BetaToolSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolTextEditor20241022;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250124;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;

import functions.Mapper;
import java.util.function.Consumer;

/// Consumer that passes `handler` and each input to the static helper of the tool class selected by `kind`
public final class ToolVisitorConsumer implements Consumer {
    /**
     * Declared as Mapper, yet every branch casts it, so the object must also be the narrower type
     * its kind range needs or accept throws ClassCastException. Nothing checks this at
     * construction.
     */
    public final Mapper handler;
    /**
     * Picks the branch and, through it, both the helper called and the type the handler is cast
     * to.
     */
    public final int kind;

    public ToolVisitorConsumer(Mapper handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object input) {
        // Input is passed uncast as Object, so only the handler is type-checked here; any check of
        // input is left to the helper. For example, kind 5 casts handler to ToolBuilderFunction
        // and calls BetaToolBash20250124.c with it and input. Kind 2 needs a ValueConverter even
        // though it also targets a bash tool class.
        switch (kind) {
            case 0 -> {
                BetaToolBash20241022.b((ValueConverter) handler, input);
            }
            case 1 -> {
                BetaToolBash20241022.c((ValueConverter) handler, input);
            }
            case 2 -> {
                BetaToolBash20241022.d((ValueConverter) handler, input);
            }
            case 3 -> {
                BetaToolBash20250124.f((ToolBuilderFunction) handler, input);
            }
            case 4 -> {
                BetaToolBash20250124.a((ToolBuilderFunction) handler, input);
            }
            case 5 -> {
                BetaToolBash20250124.c((ToolBuilderFunction) handler, input);
            }
            case 6 -> {
                BetaToolComputerUse20241022.f((ToolBuilderFunction) handler, input);
            }
            case 7 -> {
                BetaToolComputerUse20241022.c((ToolBuilderFunction) handler, input);
            }
            case 8 -> {
                BetaToolComputerUse20241022.d((ToolBuilderFunction) handler, input);
            }
            case 9 -> {
                BetaToolComputerUse20250124.b((ToolBuilderFunction) handler, input);
            }
            case 10 -> {
                BetaToolComputerUse20250124.f((ToolBuilderFunction) handler, input);
            }
            case 11 -> {
                BetaToolComputerUse20250124.c((ToolBuilderFunction) handler, input);
            }
            // From here to 22 the handler must be a ToolSearchFunction, including the
            // computer-use, reference and result block cases, so the grouping follows the handler
            // type, not the class being called.
            case 12 -> {
                BetaToolComputerUse20251124.e((ToolSearchFunction) handler, input);
            }
            case 13 -> {
                BetaToolComputerUse20251124.f((ToolSearchFunction) handler, input);
            }
            case 14 -> {
                BetaToolComputerUse20251124.a((ToolSearchFunction) handler, input);
            }
            case 15 -> {
                BetaToolReferenceBlockParam.c((ToolSearchFunction) handler, input);
            }
            case 16 -> {
                BetaToolResultBlockParam.c((ToolSearchFunction) handler, input);
            }
            case 17 -> {
                BetaToolResultBlockParam.b((ToolSearchFunction) handler, input);
            }
            case 18 -> {
                BetaToolSearchToolBm25_20251119.d((ToolSearchFunction) handler, input);
            }
            case 19 -> {
                BetaToolSearchToolBm25_20251119.a((ToolSearchFunction) handler, input);
            }
            case 20 -> {
                BetaToolSearchToolRegex20251119.d((ToolSearchFunction) handler, input);
            }
            case 21 -> {
                BetaToolSearchToolRegex20251119.e((ToolSearchFunction) handler, input);
            }
            case 22 -> {
                BetaToolSearchToolResultBlockParam.c((ToolSearchFunction) handler, input);
            }
            case 23 -> {
                BetaToolTextEditor20241022.g((TextEditorFunction) handler, input);
            }
            case 24 -> {
                BetaToolTextEditor20241022.c((TextEditorFunction) handler, input);
            }
            case 25 -> {
                BetaToolTextEditor20241022.e((TextEditorFunction) handler, input);
            }
            case 26 -> {
                BetaToolTextEditor20250124.d((TextEditorFunction) handler, input);
            }
            case 27 -> {
                BetaToolTextEditor20250124.e((TextEditorFunction) handler, input);
            }
            case 28 -> {
                BetaToolTextEditor20250124.b((TextEditorFunction) handler, input);
            }
            // Handles 29 and every unlisted kind with a TextEditorFunction cast. An out-of-range
            // kind therefore fails only if the handler is not that type; otherwise it silently
            // runs this helper.
            default -> {
                BetaToolTextEditor20250429.f((TextEditorFunction) handler, input);
            }
        }
    }
}
