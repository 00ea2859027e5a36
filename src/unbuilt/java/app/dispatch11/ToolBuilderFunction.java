/*
 * Dispatches one argument to one of thirty static helpers on the beta bash, computer-use and
 * tool-change model classes, chosen by caseIndex, and returns the helper's result. Most branches
 * take a List. Cases 3, 13 and 22 take a BetaCacheControlEphemeral and case 11 takes a
 * BetaResponseToolUnion, so the caller must pass the type that matches the index or the cast
 * throws ClassCastException.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaResponseToolUnion;
import com.anthropic.models.beta.messages.BetaToolBash20241022;
import com.anthropic.models.beta.messages.BetaToolBash20250124;
import com.anthropic.models.beta.messages.BetaToolChangeToolDefinition;
import com.anthropic.models.beta.messages.BetaToolComputerUse20241022;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;

import functions.Mapper;

import java.util.List;

public final class ToolBuilderFunction implements Mapper {
    /**
     * Fixed selector for invoke. Values 0 to 28 pick their own helper; any other value reaches the
     * default branch.
     */
    public final int caseIndex;

    public ToolBuilderFunction(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object input) {
        // Example: caseIndex 11 with a BetaResponseToolUnion calls BetaToolChangeToolDefinition.b
        // and returns its value. The same object given with caseIndex 12 fails at the List cast,
        // and a null argument passes any cast.
        switch (this.caseIndex) {
        case 0:
            return BetaToolBash20241022.Builder.f((List) input);
        case 1:
            return BetaToolBash20241022.Builder.c((List) input);
        case 2:
            return BetaToolBash20250124.d((List) input);
        case 3:
            // One of only three branches here that casts to BetaCacheControlEphemeral rather than
            // List; cases 13 and 22 do the same for the 20241022 and 20250124 computer-use
            // classes.
            return BetaToolBash20250124.g((BetaCacheControlEphemeral) input);
        case 4:
            return BetaToolBash20250124.e((List) input);
        case 5:
            return BetaToolBash20250124.Builder.e((List) input);
        case 6:
            return BetaToolBash20250124.Builder.b((List) input);
        case 7:
            return BetaToolBash20250124.Builder.a((List) input);
        case 8:
            return BetaToolBash20250124.Builder.d((List) input);
        case 9:
            return BetaToolBash20250124.Builder.c((List) input);
        case 10:
            return BetaToolBash20250124.Builder.f((List) input);
        case 11:
            return BetaToolChangeToolDefinition.b((BetaResponseToolUnion) input);
        case 12:
            return BetaToolComputerUse20241022.a((List) input);
        case 13:
            return BetaToolComputerUse20241022.e((BetaCacheControlEphemeral) input);
        case 14:
            return BetaToolComputerUse20241022.b((List) input);
        case 15:
            return BetaToolComputerUse20241022.Builder.f((List) input);
        case 16:
            return BetaToolComputerUse20241022.Builder.a((List) input);
        case 17:
            return BetaToolComputerUse20241022.Builder.e((List) input);
        case 18:
            return BetaToolComputerUse20241022.Builder.d((List) input);
        case 19:
            return BetaToolComputerUse20241022.Builder.c((List) input);
        case 20:
            return BetaToolComputerUse20241022.Builder.b((List) input);
        case 21:
            return BetaToolComputerUse20250124.d((List) input);
        case 22:
            return BetaToolComputerUse20250124.a((BetaCacheControlEphemeral) input);
        case 23:
            return BetaToolComputerUse20250124.g((List) input);
        case 24:
            return BetaToolComputerUse20250124.Builder.a((List) input);
        case 25:
            return BetaToolComputerUse20250124.Builder.b((List) input);
        case 26:
            return BetaToolComputerUse20250124.Builder.c((List) input);
        case 27:
            return BetaToolComputerUse20250124.Builder.e((List) input);
        case 28:
            return BetaToolComputerUse20250124.Builder.f((List) input);
        // Taken for 29 and for every out-of-range or negative index, so all of these require a
        // List argument.
        default:
            return BetaToolComputerUse20250124.Builder.d((List) input);
        }
    }
}
