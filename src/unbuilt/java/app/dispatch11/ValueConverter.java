/*
 * Implements Mapper by passing its one argument to one of thirty static one-argument helpers
 * chosen by a selector fixed at construction, and returning whatever that helper returns. Each
 * branch casts the argument to its helper's parameter type, so the caller must pair the selector
 * with a value of that type: a List for 9, 11, 13 to 18, 20 to 23 and 25 onward, and a
 * BetaCacheControlEphemeral for 0, 10 and 24. A mismatch throws ClassCastException during invoke.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionToolResultError;
import com.anthropic.models.beta.messages.BetaTextEditorCodeExecutionViewResultBlock;
import com.anthropic.models.beta.messages.BetaThinkingBlockBinding;
import com.anthropic.models.beta.messages.BetaThinkingConfigAdaptive;
import com.anthropic.models.beta.messages.BetaThinkingConfigEnabled;
import com.anthropic.models.beta.messages.BetaThinkingPrefixMismatchBehavior;
import com.anthropic.models.beta.messages.BetaTool;
import com.anthropic.models.beta.messages.BetaToolBash20241022;
import functions.Mapper;

import java.util.List;

// Converts the given value with the static helper selected by tag.
public final class ValueConverter implements Mapper {
    /**
     * Chooses the branch in invoke; 29 and any unlisted value go to the default branch,
     * BetaToolBash20241022.Builder.a.
     */
    public final int tag;

    /**
     * No range check is made, so an out-of-range selector is accepted here and treated as the
     * default branch later.
     */
    public ValueConverter(int tag) { this.tag = tag; }

    /**
     * A null value passes every cast, since casting null cannot fail, so it reaches the selected
     * helper unchanged.
     */
    @Override public final Object invoke(Object value) {
        switch (tag) {
            case 0: return BetaTextEditorCodeExecutionToolResultBlockParam.b((BetaCacheControlEphemeral) value);
            // This case calls a helper on the Deserializer nested in Content and passes it a
            // Content instance.
            case 1: return BetaTextEditorCodeExecutionToolResultBlockParam.Content.Deserializer.a((BetaTextEditorCodeExecutionToolResultBlockParam.Content) value);
            case 2: return BetaTextEditorCodeExecutionToolResultError.b((BetaTextEditorCodeExecutionToolResultError.ErrorCode) value);
            case 3: return BetaTextEditorCodeExecutionViewResultBlock.a((BetaTextEditorCodeExecutionViewResultBlock.FileType) value);
            case 4: return BetaThinkingBlockBinding.a((BetaThinkingPrefixMismatchBehavior) value);
            case 5: return BetaThinkingConfigAdaptive.a((BetaThinkingBlockBinding) value);
            case 6: return BetaThinkingConfigAdaptive.b((BetaThinkingConfigAdaptive.Display) value);
            case 7: return BetaThinkingConfigEnabled.c((BetaThinkingBlockBinding) value);
            case 8: return BetaThinkingConfigEnabled.b((BetaThinkingConfigEnabled.Display) value);
            // The cast is to the raw List type, so because of erasure only the list itself is
            // checked; its elements are not checked at this point.
            case 9: return BetaTool.g((List) value);
            case 10: return BetaTool.d((BetaCacheControlEphemeral) value);
            case 11: return BetaTool.e((List) value);
            case 12: return BetaTool.a((BetaTool.Type) value);
            case 13: return BetaTool.Builder.a((List) value);
            case 14: return BetaTool.Builder.f((List) value);
            case 15: return BetaTool.Builder.b((List) value);
            case 16: return BetaTool.Builder.d((List) value);
            case 17: return BetaTool.Builder.c((List) value);
            case 18: return BetaTool.Builder.e((List) value);
            // The only case whose argument type is Properties, nested two levels inside BetaTool.
            case 19: return BetaTool.InputSchema.b((BetaTool.InputSchema.Properties) value);
            case 20: return BetaTool.InputSchema.Builder.c((List) value);
            case 21: return BetaTool.InputSchema.Builder.a((List) value);
            case 22: return BetaTool.InputSchema.Builder.b((List) value);
            case 23: return BetaToolBash20241022.a((List) value);
            case 24: return BetaToolBash20241022.e((BetaCacheControlEphemeral) value);
            case 25: return BetaToolBash20241022.g((List) value);
            case 26: return BetaToolBash20241022.Builder.e((List) value);
            case 27: return BetaToolBash20241022.Builder.b((List) value);
            case 28: return BetaToolBash20241022.Builder.d((List) value);
            // Reached by 29 and by any out-of-range tag, which therefore needs a List value like
            // most branches here.
            default: return BetaToolBash20241022.Builder.a((List) value);
        }
    }
}
