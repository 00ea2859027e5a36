/*
 * Maps one argument to one result by passing it to a static helper on a beta message model class,
 * with the helper fixed by an integer code given at construction. The selector is final, so an
 * instance calls the same helper on every invoke. invoke casts the raw argument to the type that
 * helper takes, which is a List, a cache-control value, a block content value or an input-token
 * trigger. ComputerToolConsumer casts its target to this type for its codes 0 to 4.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20250825;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260120;
import com.anthropic.models.beta.messages.BetaCodeExecutionTool20260521;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlock;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockContent;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaCodeExecutionToolResultBlockParamContent;
import com.anthropic.models.beta.messages.BetaCompact20260112Edit;
import com.anthropic.models.beta.messages.BetaCompactionBlock;
import com.anthropic.models.beta.messages.BetaCompactionBlockParam;
import com.anthropic.models.beta.messages.BetaInputTokensTrigger;

import ia.Mapper;

import java.util.List;

// Applies one of several model helper functions to the argument; the selector picks which one.
public final class BlockFunction implements Mapper {

    /**
     * Branch code read by invoke. Codes 0 to 28 pick a named case, and any other int, negative or
     * above 28, falls to the default branch.
     */
    public final int selector;

    /**
     * No range check is made here, so a wrong code is not rejected; it only shows up at call time,
     * when it takes the default branch.
     */
    public BlockFunction(final int selector) {
        this.selector = selector;
    }

    /**
     * Casts happen inside each branch, so a wrong argument type throws ClassCastException only
     * when invoked. For example, BlockFunction(1) given a List throws, while BlockFunction(0)
     * given the same List passes it on. The List casts are raw, so the element types are not
     * checked, and a null argument passes every cast.
     */
    @Override
    public Object invoke(final Object value) {
        return switch (this.selector) {
            case 0 -> BetaCodeExecutionTool20250825.e((List) value);
            case 1 -> BetaCodeExecutionTool20250825.b((BetaCacheControlEphemeral) value);
            case 2 -> BetaCodeExecutionTool20250825.Builder.b((List) value);
            case 3 -> BetaCodeExecutionTool20250825.Builder.c((List) value);
            case 4 -> BetaCodeExecutionTool20250825.Builder.a((List) value);
            case 5 -> BetaCodeExecutionTool20260120.d((List) value);
            case 6 -> BetaCodeExecutionTool20260120.e((BetaCacheControlEphemeral) value);
            case 7 -> BetaCodeExecutionTool20260120.Builder.c((List) value);
            case 8 -> BetaCodeExecutionTool20260120.Builder.a((List) value);
            case 9 -> BetaCodeExecutionTool20260120.Builder.b((List) value);
            case 10 -> BetaCodeExecutionTool20260521.c((List) value);
            case 11 -> BetaCodeExecutionTool20260521.d((BetaCacheControlEphemeral) value);
            case 12 -> BetaCodeExecutionTool20260521.Builder.b((List) value);
            case 13 -> BetaCodeExecutionTool20260521.Builder.c((List) value);
            case 14 -> BetaCodeExecutionTool20260521.Builder.a((List) value);
            case 15 -> BetaCodeExecutionToolResultBlock.b((BetaCodeExecutionToolResultBlockContent) value);
            case 16 -> BetaCodeExecutionToolResultBlockContent.Deserializer.a((BetaCodeExecutionToolResultBlockContent) value);
            // Codes 1, 6, 11, 17 and 25 take a BetaCacheControlEphemeral. Code 19 takes a trigger,
            // and 15, 16 and 18 take block content types. Every other code expects a List.
            case 17 -> BetaCodeExecutionToolResultBlockParam.a((BetaCacheControlEphemeral) value);
            case 18 -> BetaCodeExecutionToolResultBlockParamContent.Deserializer.a((BetaCodeExecutionToolResultBlockParamContent) value);
            case 19 -> BetaCompact20260112Edit.a((BetaInputTokensTrigger) value);
            case 20 -> BetaCompactionBlock.b((List) value);
            case 21 -> BetaCompactionBlock.c((List) value);
            case 22 -> BetaCompactionBlock.Builder.a((List) value);
            case 23 -> BetaCompactionBlock.Builder.c((List) value);
            case 24 -> BetaCompactionBlock.Builder.b((List) value);
            case 25 -> BetaCompactionBlockParam.a((BetaCacheControlEphemeral) value);
            case 26 -> BetaCompactionBlockParam.e((List) value);
            case 27 -> BetaCompactionBlockParam.Builder.c((List) value);
            case 28 -> BetaCompactionBlockParam.Builder.b((List) value);
            // Code 29, or any value outside 0 to 28, ends up here, so the argument must be a List.
            default -> BetaCompactionBlockParam.Builder.a((List) value);
        };
    }
}
