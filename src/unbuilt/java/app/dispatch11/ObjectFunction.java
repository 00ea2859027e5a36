/*
 * Applies one of thirty static calls, chosen by a selector fixed at construction, to the argument
 * passed to invoke(). Each branch casts the argument to the type it expects, such as a raw List, a
 * cache-control, usage-detail or document object, or the object itself for the two Deserializer
 * branches. The branch then returns whatever the called method produces. Nothing besides the final
 * selector is stored, so the mapping depends only on the selector and the argument.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.messages.BetaCitationConfig;
import com.anthropic.models.beta.messages.BetaDocumentBlock;
import com.anthropic.models.beta.messages.BetaFallbackCreditUsage;
import com.anthropic.models.beta.messages.BetaOutputTokensDetails;
import com.anthropic.models.beta.messages.BetaServerToolUsage;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250429;
import com.anthropic.models.beta.messages.BetaToolTextEditor20250728;
import com.anthropic.models.beta.messages.BetaToolUnion;
import com.anthropic.models.beta.messages.BetaToolUseBlock;
import com.anthropic.models.beta.messages.BetaToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaToolsetToolUseBlock;
import com.anthropic.models.beta.messages.BetaUsage;
import com.anthropic.models.beta.messages.BetaWebFetchBlock;

import java.util.List;

import app.dispatch1.Mapper;

public final class ObjectFunction implements Mapper {
    /**
     * Read on every invoke() call. Values outside 0 to 28 are not rejected; they all reach the
     * default branch.
     */
    public final int selector;

    public ObjectFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        return switch (selector) {
            case 0 -> BetaToolTextEditor20250429.Builder.b((List) value);
            case 1 -> BetaToolTextEditor20250429.Builder.e((List) value);
            case 2 -> BetaToolTextEditor20250728.e((List) value);
            // Selectors 3 and 14 both accept a BetaCacheControlEphemeral but pass it to methods of
            // different classes. The argument type alone does not decide the result; the selector
            // does.
            case 3 -> BetaToolTextEditor20250728.f((BetaCacheControlEphemeral) value);
            case 4 -> BetaToolTextEditor20250728.a((List) value);
            case 5 -> BetaToolTextEditor20250728.Builder.f((List) value);
            case 6 -> BetaToolTextEditor20250728.Builder.e((List) value);
            case 7 -> BetaToolTextEditor20250728.Builder.c((List) value);
            case 8 -> BetaToolTextEditor20250728.Builder.d((List) value);
            case 9 -> BetaToolTextEditor20250728.Builder.b((List) value);
            case 10 -> BetaToolTextEditor20250728.Builder.a((List) value);
            // This branch and the one for 16 pass the union or toolset block itself to a static
            // method of its nested Deserializer. Any other argument type throws ClassCastException
            // here.
            case 11 -> BetaToolUnion.Deserializer.a((BetaToolUnion) value);
            case 12 -> BetaToolUseBlock.d((BetaToolUseBlock.Caller) value);
            case 13 -> BetaToolUseBlock.c((BetaToolUseBlock.Caller) value);
            case 14 -> BetaToolUseBlockParam.b((BetaCacheControlEphemeral) value);
            case 15 -> BetaToolUseBlockParam.d((BetaToolUseBlockParam.Caller) value);
            case 16 -> BetaToolsetToolUseBlock.Deserializer.a((BetaToolsetToolUseBlock) value);
            // Selectors 17 to 23 all call static methods of BetaUsage, each with a different
            // argument type. A value meant for one of them fails the cast in any of the others.
            case 17 -> BetaUsage.i((BetaOutputTokensDetails) value);
            case 18 -> BetaUsage.k((BetaServerToolUsage) value);
            case 19 -> BetaUsage.g((BetaCacheCreation) value);
            case 20 -> BetaUsage.h((BetaUsage.ServiceTier) value);
            case 21 -> BetaUsage.j((BetaUsage.Speed) value);
            case 22 -> BetaUsage.f((BetaFallbackCreditUsage) value);
            case 23 -> BetaUsage.a((List) value);
            case 24 -> BetaUsage.Builder.a((List) value);
            case 25 -> BetaUsage.Builder.b((List) value);
            case 26 -> BetaUsage.Builder.c((List) value);
            case 27 -> BetaWebFetchBlock.b((BetaDocumentBlock) value);
            case 28 -> BetaWebFetchBlock.d((BetaDocumentBlock.Source) value);
            // Handles selector 29 and every out-of-range selector alike. All of them therefore
            // need a BetaCitationConfig argument.
            default -> BetaWebFetchBlock.c((BetaCitationConfig) value);
        };
    }
}
