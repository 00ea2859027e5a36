/*
 * Maps one argument through one of thirty static calls, and a fixed index picks the call, so one
 * Mapper class can stand in for thirty separate functions. The index is set at construction and
 * never changes, so an instance always takes the same branch. invoke casts the argument to the
 * type that branch needs and returns what the call returns. That type is usually a raw List,
 * sometimes a CacheControlEphemeral or a Content value. IndexedConsumer casts its delegate to this
 * class for indices 20 to 26.
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.ToolSearchToolRegex20251119;
import com.anthropic.models.messages.ToolSearchToolResultBlock;
import com.anthropic.models.messages.ToolSearchToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolSearchResultBlock;
import com.anthropic.models.messages.ToolSearchToolSearchResultBlockParam;
import com.anthropic.models.messages.ToolTextEditor20250124;
import com.anthropic.models.messages.ToolTextEditor20250429;

import functions.Mapper;

import java.util.List;

/** Merged stateless function lambdas: the index selects which body maps the argument. */
public final class IndexedBuilderFunction implements Mapper {
    /**
     * Values 0 through 28 pick an explicit case. Every other value, negatives and anything above
     * 28 included, falls to the default branch.
     */
    public final int index;
    /**
     * The index is not range-checked, so a bad value never fails here; it just routes to the
     * default branch.
     */
    public IndexedBuilderFunction(int index) { this.index = index; }
    /**
     * The raw List casts are unchecked: element types are not verified, and a wrong element type
     * fails later, wherever an element is used.
     */
    @SuppressWarnings("unchecked")
    @Override public final Object invoke(Object value) {
        // Each argument is cast only when its branch runs, so an argument of the wrong type throws
        // ClassCastException at invoke, not at construction.
        return switch (index) {
            case 0 -> ToolSearchToolRegex20251119.Builder.b((List) value);
            case 1 -> ToolSearchToolRegex20251119.Builder.a((List) value);
            case 2 -> ToolSearchToolRegex20251119.Builder.c((List) value);
            case 3 -> ToolSearchToolResultBlock.b((ToolSearchToolResultBlock.Content) value);
            case 4 -> ToolSearchToolResultBlock.Content.Deserializer.a((ToolSearchToolResultBlock.Content) value);
            // Unlike its neighbours, this case expects a CacheControlEphemeral; passing a List
            // here throws ClassCastException.
            case 5 -> ToolSearchToolResultBlockParam.c((CacheControlEphemeral) value);
            case 6 -> ToolSearchToolResultBlockParam.Content.Deserializer.a((ToolSearchToolResultBlockParam.Content) value);
            case 7 -> ToolSearchToolSearchResultBlock.b((List) value);
            case 8 -> ToolSearchToolSearchResultBlock.Builder.a((List) value);
            case 9 -> ToolSearchToolSearchResultBlock.Builder.c((List) value);
            case 10 -> ToolSearchToolSearchResultBlock.Builder.b((List) value);
            case 11 -> ToolSearchToolSearchResultBlockParam.Builder.a((List) value);
            case 12 -> ToolSearchToolSearchResultBlockParam.Builder.b((List) value);
            case 13 -> ToolSearchToolSearchResultBlockParam.Builder.c((List) value);
            case 14 -> ToolTextEditor20250124.g((List) value);
            case 15 -> ToolTextEditor20250124.b((CacheControlEphemeral) value);
            case 16 -> ToolTextEditor20250124.d((List) value);
            case 17 -> ToolTextEditor20250124.Builder.d((List) value);
            case 18 -> ToolTextEditor20250124.Builder.c((List) value);
            case 19 -> ToolTextEditor20250124.Builder.e((List) value);
            case 20 -> ToolTextEditor20250124.Builder.b((List) value);
            case 21 -> ToolTextEditor20250124.Builder.a((List) value);
            case 22 -> ToolTextEditor20250124.Builder.f((List) value);
            case 23 -> ToolTextEditor20250429.b((List) value);
            case 24 -> ToolTextEditor20250429.c((CacheControlEphemeral) value);
            case 25 -> ToolTextEditor20250429.a((List) value);
            case 26 -> ToolTextEditor20250429.Builder.a((List) value);
            case 27 -> ToolTextEditor20250429.Builder.e((List) value);
            case 28 -> ToolTextEditor20250429.Builder.d((List) value);
            // Both new IndexedBuilderFunction(29) and new IndexedBuilderFunction(-1) reach this
            // branch.
            default -> ToolTextEditor20250429.Builder.c((List) value);
        };
    }
}
