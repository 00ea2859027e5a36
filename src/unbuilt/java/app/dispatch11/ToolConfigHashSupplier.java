/*
 * Holds one model object and an integer kind. On each invoke it casts the object to the thinking,
 * thread, token budget or tool class picked by kind and calls that class's static helper on it.
 * The pairing is set once in the constructor and never changes, so one instance always repeats the
 * same call on the same reference. Several kinds target nested InputExample, InputSchema and
 * Properties classes, so the object passed in may be a nested part of a tool definition rather
 * than the tool itself. Kinds outside 0 to 28 all go to BetaToolComputerUse20250124.InputExample.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaThinkingConfigDisabled;
import com.anthropic.models.beta.messages.BetaThinkingConfigEnabled;
import com.anthropic.models.beta.messages.BetaThinkingDelta;
import com.anthropic.models.beta.messages.BetaThinkingDroppedInputTransformation;
import com.anthropic.models.beta.messages.BetaThinkingMismatchAllowedInputTransformation;
import com.anthropic.models.beta.messages.BetaThinkingTurns;
import com.anthropic.models.beta.messages.BetaThreadContinueParams;
import com.anthropic.models.beta.messages.BetaThreadCreateParams;
import com.anthropic.models.beta.messages.BetaTokenTaskBudget;
import com.anthropic.models.beta.messages.BetaTool;
import com.anthropic.models.beta.messages.BetaToolBash20241022;
import com.anthropic.models.beta.messages.BetaToolBash20250124;
import com.anthropic.models.beta.messages.BetaToolChangeMcpToolReference;
import com.anthropic.models.beta.messages.BetaToolChangeMcpToolsetReference;
import com.anthropic.models.beta.messages.BetaToolChangeToolDefinition;
import com.anthropic.models.beta.messages.BetaToolChangeToolDefinitionParam;
import com.anthropic.models.beta.messages.BetaToolChangeToolReference;
import com.anthropic.models.beta.messages.BetaToolChoiceAny;
import com.anthropic.models.beta.messages.BetaToolChoiceAuto;
import com.anthropic.models.beta.messages.BetaToolChoiceNone;
import com.anthropic.models.beta.messages.BetaToolChoiceTool;
import com.anthropic.models.beta.messages.BetaToolComputerUse20241022;
import com.anthropic.models.beta.messages.BetaToolComputerUse20250124;
import functions.Producer;

/// Supplier that passes `target` to the static int helper of the model class selected by `kind`
public final class ToolConfigHashSupplier implements Producer {
    /**
     * Stored reference passed to the chosen helper. Only the cast in invoke, which checks its
     * runtime type, ties it to kind.
     */
    public final Object target;
    /**
     * Values 0 to 28 select a named case; any other value, including negatives, selects the
     * default.
     */
    public final int kind;

    /**
     * Accepts any target and any kind without checking that they belong together; a mismatch
     * appears as a ClassCastException on invoke.
     */
    public ToolConfigHashSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /// @return the helper's int result, boxed
    @Override
    public Object invoke() {
        // One branch runs per call, with no fall-through, and the number decides the type. Kind 9
        // expects a BetaTool itself, while 10, 11 and 12 expect its InputExample, InputSchema and
        // InputSchema.Properties, so passing a BetaTool with kind 11 fails on the cast.
        switch (kind) {
            case 0 -> {
                return BetaThinkingConfigDisabled.a((BetaThinkingConfigDisabled) target);
            }
            case 1 -> {
                return BetaThinkingConfigEnabled.a((BetaThinkingConfigEnabled) target);
            }
            case 2 -> {
                return BetaThinkingDelta.a((BetaThinkingDelta) target);
            }
            case 3 -> {
                return BetaThinkingDroppedInputTransformation.a((BetaThinkingDroppedInputTransformation) target);
            }
            case 4 -> {
                return BetaThinkingMismatchAllowedInputTransformation.a((BetaThinkingMismatchAllowedInputTransformation) target);
            }
            case 5 -> {
                return BetaThinkingTurns.a((BetaThinkingTurns) target);
            }
            case 6 -> {
                return BetaThreadContinueParams.a((BetaThreadContinueParams) target);
            }
            case 7 -> {
                return BetaThreadCreateParams.a((BetaThreadCreateParams) target);
            }
            case 8 -> {
                return BetaTokenTaskBudget.a((BetaTokenTaskBudget) target);
            }
            case 9 -> {
                return BetaTool.c((BetaTool) target);
            }
            case 10 -> {
                return BetaTool.InputExample.a((BetaTool.InputExample) target);
            }
            case 11 -> {
                return BetaTool.InputSchema.a((BetaTool.InputSchema) target);
            }
            case 12 -> {
                return BetaTool.InputSchema.Properties.a((BetaTool.InputSchema.Properties) target);
            }
            // Top-level tool classes use helpers with differing names: f here, g for the older
            // computer-use tool and e for the newer one. Their nested InputExample classes use a,
            // so a new case must take the name from the class it calls.
            case 13 -> {
                return BetaToolBash20241022.f((BetaToolBash20241022) target);
            }
            case 14 -> {
                return BetaToolBash20241022.InputExample.a((BetaToolBash20241022.InputExample) target);
            }
            case 15 -> {
                return BetaToolBash20250124.b((BetaToolBash20250124) target);
            }
            case 16 -> {
                return BetaToolBash20250124.InputExample.a((BetaToolBash20250124.InputExample) target);
            }
            case 17 -> {
                return BetaToolChangeMcpToolReference.a((BetaToolChangeMcpToolReference) target);
            }
            case 18 -> {
                return BetaToolChangeMcpToolsetReference.a((BetaToolChangeMcpToolsetReference) target);
            }
            case 19 -> {
                return BetaToolChangeToolDefinition.a((BetaToolChangeToolDefinition) target);
            }
            case 20 -> {
                return BetaToolChangeToolDefinitionParam.a((BetaToolChangeToolDefinitionParam) target);
            }
            case 21 -> {
                return BetaToolChangeToolReference.a((BetaToolChangeToolReference) target);
            }
            case 22 -> {
                return BetaToolChoiceAny.a((BetaToolChoiceAny) target);
            }
            case 23 -> {
                return BetaToolChoiceAuto.a((BetaToolChoiceAuto) target);
            }
            case 24 -> {
                return BetaToolChoiceNone.a((BetaToolChoiceNone) target);
            }
            case 25 -> {
                return BetaToolChoiceTool.a((BetaToolChoiceTool) target);
            }
            case 26 -> {
                return BetaToolComputerUse20241022.g((BetaToolComputerUse20241022) target);
            }
            case 27 -> {
                return BetaToolComputerUse20241022.InputExample.a((BetaToolComputerUse20241022.InputExample) target);
            }
            case 28 -> {
                return BetaToolComputerUse20250124.e((BetaToolComputerUse20250124) target);
            }
            // Also reached by 29 and every unlisted kind, so a kind of 30 casts target to
            // BetaToolComputerUse20250124.InputExample.
            default -> {
                return BetaToolComputerUse20250124.InputExample.a((BetaToolComputerUse20250124.InputExample) target);
            }
        }
    }
}
