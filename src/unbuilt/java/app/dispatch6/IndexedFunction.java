/*
 * Maps one argument through one of thirty static calls chosen by a fixed index, in the same way as
 * IndexedBuilderFunction but over a different set of calls. IndexedConsumer expects instances of
 * this class as its delegate for indices 9 to 19. Most branches cast the argument to a raw List.
 * Others expect Tool.InputSchema.Properties (6), CacheControlEphemeral (11, 19, 20, 24 and the
 * default) or ToolResultBlockParam.Content (21, 22).
 */
package app.dispatch6;

import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.Tool;
import com.anthropic.models.messages.ToolBash20250124;
import com.anthropic.models.messages.ToolReferenceBlockParam;
import com.anthropic.models.messages.ToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolBm25_20251119;
import com.anthropic.models.messages.ToolSearchToolRegex20251119;

import functions.Mapper;

import java.util.List;

/** Merged stateless function lambdas: the index selects which body maps the argument. */
public final class IndexedFunction implements Mapper {
    /**
     * Values 0 through 28 select explicit cases; any other value takes the default branch.
     */
    public final int index;
    public IndexedFunction(int index) { this.index = index; }
    /**
     * The raw List casts do not check element types, which is why the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    @Override public final Object invoke(Object value) {
        return switch (index) {
            case 0 -> Tool.Builder.b((List) value);
            case 1 -> Tool.Builder.a((List) value);
            case 2 -> Tool.Builder.f((List) value);
            case 3 -> Tool.Builder.d((List) value);
            case 4 -> Tool.Builder.c((List) value);
            case 5 -> Tool.Builder.e((List) value);
            // This branch needs a Tool.InputSchema.Properties, not a List.
            case 6 -> Tool.InputSchema.b((Tool.InputSchema.Properties) value);
            case 7 -> Tool.InputSchema.Builder.c((List) value);
            case 8 -> Tool.InputSchema.Builder.a((List) value);
            case 9 -> Tool.InputSchema.Builder.b((List) value);
            case 10 -> ToolBash20250124.c((List) value);
            // This branch takes a CacheControlEphemeral; the branches on either side take Lists.
            case 11 -> ToolBash20250124.a((CacheControlEphemeral) value);
            case 12 -> ToolBash20250124.e((List) value);
            case 13 -> ToolBash20250124.Builder.a((List) value);
            case 14 -> ToolBash20250124.Builder.b((List) value);
            case 15 -> ToolBash20250124.Builder.e((List) value);
            case 16 -> ToolBash20250124.Builder.d((List) value);
            case 17 -> ToolBash20250124.Builder.f((List) value);
            case 18 -> ToolBash20250124.Builder.c((List) value);
            case 19 -> ToolReferenceBlockParam.b((CacheControlEphemeral) value);
            case 20 -> ToolResultBlockParam.d((CacheControlEphemeral) value);
            // Indices 21 and 22 both take a ToolResultBlockParam.Content, but they call different
            // methods.
            case 21 -> ToolResultBlockParam.e((ToolResultBlockParam.Content) value);
            case 22 -> ToolResultBlockParam.Content.Deserializer.a((ToolResultBlockParam.Content) value);
            case 23 -> ToolSearchToolBm25_20251119.b((List) value);
            case 24 -> ToolSearchToolBm25_20251119.a((CacheControlEphemeral) value);
            case 25 -> ToolSearchToolBm25_20251119.Builder.b((List) value);
            case 26 -> ToolSearchToolBm25_20251119.Builder.a((List) value);
            case 27 -> ToolSearchToolBm25_20251119.Builder.c((List) value);
            case 28 -> ToolSearchToolRegex20251119.a((List) value);
            // The default branch also expects a CacheControlEphemeral, so an index out of range
            // given a List throws ClassCastException.
            default -> ToolSearchToolRegex20251119.d((CacheControlEphemeral) value);
        };
    }
}
