/*
 * Produces a value by making a no-argument static call chosen by number from thirty. Twenty-eight
 * of the calls are on nested types such as AllowedCaller, Caller.Type, ServiceTier or Speed, and
 * two are on top-level error-code classes. get() switches on the selector fixed at construction
 * and returns the call's result. There is no input and no other state, so the result depends only
 * on the selector and the method called. The class implements the raw Supplier, so callers receive
 * Object and must cast it to the type of the branch they chose.
 */
package app.dispatch11;

import com.anthropic.models.beta.messages.BetaToolTextEditor20250728;
import com.anthropic.models.beta.messages.BetaToolUseBlock;
import com.anthropic.models.beta.messages.BetaToolUseBlockParam;
import com.anthropic.models.beta.messages.BetaToolUseCaller;
import com.anthropic.models.beta.messages.BetaUsage;
import com.anthropic.models.beta.messages.BetaWebFetchTool20250910;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260209;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260309;
import com.anthropic.models.beta.messages.BetaWebFetchTool20260318;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebFetchToolResultErrorCode;
import com.anthropic.models.beta.messages.BetaWebFetchUrlSources;
import com.anthropic.models.beta.messages.BetaWebSearchTool20250305;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260209;
import com.anthropic.models.beta.messages.BetaWebSearchTool20260318;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlock;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaWebSearchToolResultErrorCode;
import com.anthropic.models.beta.messages.MessageCountTokensParams;
import com.anthropic.models.beta.messages.MessageCreateParams;
import com.anthropic.models.beta.organization.federation.issuers.BetaFederationIssuer;
import com.anthropic.models.beta.organization.federation.issuers.IssuerCreateParams;

import java.util.function.Supplier;

public final class TypeSupplier implements Supplier {
    /**
     * The sole input to get(). Values 0 to 28 have their own case, and every other value goes to
     * the default branch without any error.
     */
    public final int selector;

    public TypeSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public Object get() {
        // Every get() call repeats the static call instead of caching its result. Whether repeated
        // calls return the same object is up to the called method. For example, new
        // TypeSupplier(5).get() returns BetaUsage.ServiceTier.a(), while selector 99 returns
        // IssuerCreateParams.Jwks.Type.a() through the default branch.
        return switch (selector) {
            case 0 -> BetaToolTextEditor20250728.AllowedCaller.a();
            case 1 -> BetaToolUseBlock.Caller.Type.a();
            case 2 -> BetaToolUseBlockParam.Caller.Type.a();
            case 3 -> BetaToolUseCaller.Type.a();
            case 4 -> BetaUsage.Iteration.Type.a();
            case 5 -> BetaUsage.ServiceTier.a();
            case 6 -> BetaUsage.Speed.a();
            case 7 -> BetaWebFetchTool20250910.AllowedCaller.a();
            case 8 -> BetaWebFetchTool20260209.AllowedCaller.a();
            case 9 -> BetaWebFetchTool20260309.AllowedCaller.a();
            case 10 -> BetaWebFetchTool20260318.AllowedCaller.a();
            // Selectors 11 and 21 both call a ResponseInclusion, but on different tool classes.
            // These are distinct types, so swapping the two selectors changes the class of the
            // result and breaks any cast the caller makes.
            case 11 -> BetaWebFetchTool20260318.ResponseInclusion.a();
            case 12 -> BetaWebFetchToolResultBlock.Caller.Type.a();
            case 13 -> BetaWebFetchToolResultBlockParam.Caller.Type.a();
            // This branch and the one for 24 call a() directly on a top-level class rather than on
            // a nested type.
            case 14 -> BetaWebFetchToolResultErrorCode.a();
            case 15 -> BetaWebFetchUrlSources.ClientToolResults.Type.a();
            case 16 -> BetaWebFetchUrlSources.ServerToolResults.Type.a();
            case 17 -> BetaWebFetchUrlSources.UserInput.Type.a();
            case 18 -> BetaWebSearchTool20250305.AllowedCaller.a();
            case 19 -> BetaWebSearchTool20260209.AllowedCaller.a();
            case 20 -> BetaWebSearchTool20260318.AllowedCaller.a();
            case 21 -> BetaWebSearchTool20260318.ResponseInclusion.a();
            case 22 -> BetaWebSearchToolResultBlock.Caller.Type.a();
            case 23 -> BetaWebSearchToolResultBlockParam.Caller.Type.a();
            case 24 -> BetaWebSearchToolResultErrorCode.a();
            // Selectors 6, 25 and 27 each return a Speed, and 5 and 26 each return a ServiceTier,
            // but from different outer classes. Callers must cast to the outer class that matches
            // their selector.
            case 25 -> MessageCountTokensParams.Speed.a();
            case 26 -> MessageCreateParams.ServiceTier.a();
            case 27 -> MessageCreateParams.Speed.a();
            case 28 -> BetaFederationIssuer.Jwks.Type.a();
            // Selector 29 and every out-of-range value end here. A wrong selector therefore
            // returns an unrelated value instead of failing.
            default -> IssuerCreateParams.Jwks.Type.a();
        };
    }
}
