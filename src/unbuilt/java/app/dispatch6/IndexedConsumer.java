/*
 * Runs one of thirty static calls, chosen by a fixed index, and passes each call both a captured
 * Mapper delegate and the consumed value. Each branch casts the delegate to a set concrete class:
 * BlockBuilder for indices 0 to 8, IndexedFunction for 9 to 19, IndexedBuilderFunction for 20 to
 * 26, and ToolMapper for 27, 28 and every index outside 0 to 28. The delegate must therefore be
 * built from the class that matches the index, or the first accept throws ClassCastException.
 * accept returns nothing, so any effect comes from the called method.
 */
package app.dispatch6;

import com.anthropic.models.messages.TextBlockParam;
import com.anthropic.models.messages.TextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.ThinkingConfigAdaptive;
import com.anthropic.models.messages.ThinkingConfigEnabled;
import com.anthropic.models.messages.Tool;
import com.anthropic.models.messages.ToolBash20250124;
import com.anthropic.models.messages.ToolReferenceBlockParam;
import com.anthropic.models.messages.ToolResultBlockParam;
import com.anthropic.models.messages.ToolSearchToolBm25_20251119;
import com.anthropic.models.messages.ToolSearchToolRegex20251119;
import com.anthropic.models.messages.ToolSearchToolResultBlockParam;
import com.anthropic.models.messages.ToolTextEditor20250124;
import com.anthropic.models.messages.ToolTextEditor20250429;
import com.anthropic.models.messages.ToolTextEditor20250728;

import functions.Mapper;

import java.util.function.Consumer;

/** Merged consumer lambdas: the index selects which body runs, each given the captured delegate. */
public final class IndexedConsumer implements Consumer {
    /**
     * Both fields are final and set once, so every accept on an instance takes the same branch
     * with the same delegate.
     */
    public final int index; public final Mapper delegate;
    /**
     * Nothing checks that the delegate's class fits the index; a mismatch shows up only when
     * accept runs.
     */
    public IndexedConsumer(Mapper delegate, int index) { this.index = index; this.delegate = delegate; }
    @SuppressWarnings("unchecked")
    @Override public final void accept(Object value) {
        // Only the delegate is cast; the value is passed on as a plain Object.
        switch (index) {
            case 0 -> TextBlockParam.d((BlockBuilder) delegate, value);
            case 1 -> TextBlockParam.c((BlockBuilder) delegate, value);
            case 2 -> TextEditorCodeExecutionToolResultBlockParam.a((BlockBuilder) delegate, value);
            case 3 -> ThinkingConfigAdaptive.a((BlockBuilder) delegate, value);
            case 4 -> ThinkingConfigEnabled.a((BlockBuilder) delegate, value);
            case 5 -> Tool.i((BlockBuilder) delegate, value);
            case 6 -> Tool.e((BlockBuilder) delegate, value);
            case 7 -> Tool.a((BlockBuilder) delegate, value);
            case 8 -> Tool.c((BlockBuilder) delegate, value);
            // From here through index 19 the delegate must be an IndexedFunction. An
            // IndexedBuilderFunction is also a Mapper but fails this cast.
            case 9 -> Tool.InputSchema.c((IndexedFunction) delegate, value);
            case 10 -> ToolBash20250124.f((IndexedFunction) delegate, value);
            case 11 -> ToolBash20250124.g((IndexedFunction) delegate, value);
            case 12 -> ToolBash20250124.d((IndexedFunction) delegate, value);
            case 13 -> ToolReferenceBlockParam.c((IndexedFunction) delegate, value);
            case 14 -> ToolResultBlockParam.c((IndexedFunction) delegate, value);
            case 15 -> ToolResultBlockParam.a((IndexedFunction) delegate, value);
            case 16 -> ToolSearchToolBm25_20251119.c((IndexedFunction) delegate, value);
            case 17 -> ToolSearchToolBm25_20251119.e((IndexedFunction) delegate, value);
            case 18 -> ToolSearchToolRegex20251119.b((IndexedFunction) delegate, value);
            case 19 -> ToolSearchToolRegex20251119.c((IndexedFunction) delegate, value);
            // Indices 20 to 26 need an IndexedBuilderFunction delegate.
            case 20 -> ToolSearchToolResultBlockParam.b((IndexedBuilderFunction) delegate, value);
            case 21 -> ToolTextEditor20250124.f((IndexedBuilderFunction) delegate, value);
            case 22 -> ToolTextEditor20250124.e((IndexedBuilderFunction) delegate, value);
            case 23 -> ToolTextEditor20250124.a((IndexedBuilderFunction) delegate, value);
            case 24 -> ToolTextEditor20250429.g((IndexedBuilderFunction) delegate, value);
            case 25 -> ToolTextEditor20250429.d((IndexedBuilderFunction) delegate, value);
            case 26 -> ToolTextEditor20250429.f((IndexedBuilderFunction) delegate, value);
            // Indices 27, 28 and the default branch need a ToolMapper delegate.
            case 27 -> ToolTextEditor20250728.e((ToolMapper) delegate, value);
            case 28 -> ToolTextEditor20250728.b((ToolMapper) delegate, value);
            // An index of 30 or -1 lands here too, so such an instance also needs a ToolMapper
            // delegate.
            default -> ToolTextEditor20250728.c((ToolMapper) delegate, value);
        }
    }
}
