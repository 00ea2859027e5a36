/*
 * Maps one argument to one result by passing it to a static helper on a tool search result block
 * class or a text editor tool class, chosen by a fixed integer code. invoke casts the argument to
 * the type that helper takes and returns the helper's result unchanged. ToolUseConsumer casts its
 * target to this type for its codes 0 and 1, so the code stored here decides what those consumers
 * run.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlock;
import com.anthropic.models.beta.messages.BetaToolSearchToolSearchResultBlockParam;
import com.anthropic.models.beta.messages.BetaToolTextEditor20241022;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250124;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;

import ia.Mapper;

import java.util.List;

// Applies one of several model helper functions to the argument; the selector picks which one.
public final class TextEditorFunction implements Mapper {

    /**
     * Fixed at construction. Codes 0 to 28 are named cases, and every other int, negative or
     * large, runs the default branch.
     */
    public final int selector;

    public TextEditorFunction(final int selector) {
        this.selector = selector;
    }

    /**
     * A wrong argument type surfaces as ClassCastException at call time, not at construction. The
     * List casts are raw, so list contents are not checked, and null passes every cast.
     */
    @Override
    public Object invoke(final Object value) {
        return switch (this.selector) {
            case 0 -> BetaToolSearchToolSearchResultBlock.Builder.b((List) value);
            case 1 -> BetaToolSearchToolSearchResultBlock.Builder.a((List) value);
            case 2 -> BetaToolSearchToolSearchResultBlockParam.Builder.b((List) value);
            case 3 -> BetaToolSearchToolSearchResultBlockParam.Builder.a((List) value);
            case 4 -> BetaToolSearchToolSearchResultBlockParam.Builder.c((List) value);
            case 5 -> BetaToolTextEditor20241022.a((List) value);
            // Codes 6, 15 and 24 are the only ones here whose argument is cast to
            // BetaCacheControlEphemeral. Every other code, including the default, expects a List.
            case 6 -> BetaToolTextEditor20241022.f((BetaCacheControlEphemeral) value);
            case 7 -> BetaToolTextEditor20241022.d((List) value);
            case 8 -> BetaToolTextEditor20241022.Builder.a((List) value);
            case 9 -> BetaToolTextEditor20241022.Builder.b((List) value);
            case 10 -> BetaToolTextEditor20241022.Builder.c((List) value);
            case 11 -> BetaToolTextEditor20241022.Builder.f((List) value);
            case 12 -> BetaToolTextEditor20241022.Builder.d((List) value);
            case 13 -> BetaToolTextEditor20241022.Builder.e((List) value);
            case 14 -> BetaToolTextEditor20250124.f((List) value);
            case 15 -> BetaToolTextEditor20250124.g((BetaCacheControlEphemeral) value);
            case 16 -> BetaToolTextEditor20250124.c((List) value);
            case 17 -> BetaToolTextEditor20250124.Builder.c((List) value);
            case 18 -> BetaToolTextEditor20250124.Builder.b((List) value);
            case 19 -> BetaToolTextEditor20250124.Builder.e((List) value);
            case 20 -> BetaToolTextEditor20250124.Builder.f((List) value);
            case 21 -> BetaToolTextEditor20250124.Builder.a((List) value);
            case 22 -> BetaToolTextEditor20250124.Builder.d((List) value);
            case 23 -> BetaToolTextEditor20250429.c((List) value);
            case 24 -> BetaToolTextEditor20250429.b((BetaCacheControlEphemeral) value);
            case 25 -> BetaToolTextEditor20250429.e((List) value);
            case 26 -> BetaToolTextEditor20250429.Builder.c((List) value);
            case 27 -> BetaToolTextEditor20250429.Builder.a((List) value);
            case 28 -> BetaToolTextEditor20250429.Builder.d((List) value);
            // Reached for code 29 or any code outside 0 to 28.
            default -> BetaToolTextEditor20250429.Builder.f((List) value);
        };
    }
}
