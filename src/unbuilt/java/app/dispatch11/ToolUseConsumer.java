/*
 * Feeds each accepted value, with a stored Mapper, into a static two-argument helper on a text
 * editor, tool use, usage or web fetch model class, chosen by a fixed integer code. In each branch
 * the target is cast to the function type that helper takes: TextEditorFunction for codes 0 and 1,
 * ObjectFunction for 2 to 14, WebFetchVisitor for 15 to 26, and WebFetchBuilderFunction for 27
 * onward, including the default. accept returns nothing, so its effect depends entirely on the
 * helper.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250728;
import com.anthropic.models.beta.messages.BetaToolUseBlock;
import com.anthropic.models.beta.messages.BetaToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaUsage;
import com.anthropic.models.beta.messages.BetaWebFetchTool20250910;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260209;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260309;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260318;

import ia.Mapper;

import java.util.function.Consumer;

// Passes each accepted value together with the target function to the helper chosen by the selector.
public final class ToolUseConsumer implements Consumer {

    /**
     * Decides both the helper and the target cast. Values outside 0 to 28 take the default.
     */
    public final int selector;

    /**
     * Its concrete class must match the selector's range, or accept throws ClassCastException
     * before the helper runs.
     */
    public final Mapper target;

    /**
     * No check links target to selector here; a mismatch only surfaces on the first accept.
     */
    public ToolUseConsumer(final Mapper target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The accepted value is passed on without a cast, so only the target's type is enforced in
     * this method.
     */
    @Override
    public void accept(final Object value) {
        switch (this.selector) {
            case 0 -> BetaToolTextEditor20250429.g((TextEditorFunction) this.target, value);
            case 1 -> BetaToolTextEditor20250429.a((TextEditorFunction) this.target, value);
            // From code 2 to code 14 the target must be an ObjectFunction.
            case 2 -> BetaToolTextEditor20250728.g((ObjectFunction) this.target, value);
            case 3 -> BetaToolTextEditor20250728.b((ObjectFunction) this.target, value);
            case 4 -> BetaToolTextEditor20250728.c((ObjectFunction) this.target, value);
            case 5 -> BetaToolUseBlock.a((ObjectFunction) this.target, value);
            case 6 -> BetaToolUseBlockParam.e((ObjectFunction) this.target, value);
            case 7 -> BetaToolUseBlockParam.c((ObjectFunction) this.target, value);
            case 8 -> BetaUsage.l((ObjectFunction) this.target, value);
            case 9 -> BetaUsage.o((ObjectFunction) this.target, value);
            case 10 -> BetaUsage.n((ObjectFunction) this.target, value);
            case 11 -> BetaUsage.e((ObjectFunction) this.target, value);
            case 12 -> BetaUsage.b((ObjectFunction) this.target, value);
            case 13 -> BetaUsage.c((ObjectFunction) this.target, value);
            case 14 -> BetaUsage.m((ObjectFunction) this.target, value);
            // Codes 15 to 26 need a WebFetchVisitor, covering four helpers on each of three web
            // fetch tool classes.
            case 15 -> BetaWebFetchTool20250910.d((WebFetchVisitor) this.target, value);
            case 16 -> BetaWebFetchTool20250910.c((WebFetchVisitor) this.target, value);
            case 17 -> BetaWebFetchTool20250910.i((WebFetchVisitor) this.target, value);
            case 18 -> BetaWebFetchTool20250910.a((WebFetchVisitor) this.target, value);
            case 19 -> BetaWebFetchTool20260209.d((WebFetchVisitor) this.target, value);
            case 20 -> BetaWebFetchTool20260209.h((WebFetchVisitor) this.target, value);
            case 21 -> BetaWebFetchTool20260209.b((WebFetchVisitor) this.target, value);
            case 22 -> BetaWebFetchTool20260209.e((WebFetchVisitor) this.target, value);
            case 23 -> BetaWebFetchTool20260309.e((WebFetchVisitor) this.target, value);
            case 24 -> BetaWebFetchTool20260309.a((WebFetchVisitor) this.target, value);
            case 25 -> BetaWebFetchTool20260309.g((WebFetchVisitor) this.target, value);
            case 26 -> BetaWebFetchTool20260309.d((WebFetchVisitor) this.target, value);
            // From code 27, and in the default, the target must be a WebFetchBuilderFunction.
            case 27 -> BetaWebFetchTool20260318.f((WebFetchBuilderFunction) this.target, value);
            case 28 -> BetaWebFetchTool20260318.h((WebFetchBuilderFunction) this.target, value);
            default -> BetaWebFetchTool20260318.b((WebFetchBuilderFunction) this.target, value);
        }
    }
}
