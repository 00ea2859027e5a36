/*
 * Produces a result on demand from a value captured at construction, choosing one of thirty static
 * calls by a fixed integer selector. Every arm but one casts the value to the type whose static
 * method it calls and returns that method's result. Arm 1 instead reads current() from a
 * ScopeHandle and passes it to AnimationSpecs.of. Both fields are final, so repeated invoke calls
 * run the same arm on the same value.
 */
package app.suppliers;

import com.anthropic.models.beta.agents.versions.VersionListPageResponse;
import com.anthropic.models.beta.organization.analytics.users.UserListPageResponse;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimit;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitOrganizationScope;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitOrganizationServiceScope;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitRbacGroupScope;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitScopedApiKeyActor;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitSeatTierScope;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitUsageTierScope;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitUserActor;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitUserScope;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitWorkspaceScope;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendSummary;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitDeleteResponse;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitListPageResponse;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitSetParams;
import com.anthropic.models.files.FileUploadParams;
import com.anthropic.models.messages.AssistantMessageParam;
import com.anthropic.models.messages.Base64ImageSource;
import com.anthropic.models.messages.Base64PdfSource;
import com.anthropic.models.messages.BashCodeExecutionOutputBlock;
import com.anthropic.models.messages.BashCodeExecutionOutputBlockParam;
import com.anthropic.models.messages.BashCodeExecutionResultBlock;
import com.anthropic.models.messages.BashCodeExecutionResultBlockParam;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlock;
import com.anthropic.models.messages.BashCodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.BashCodeExecutionToolResultError;
import com.anthropic.models.messages.BashCodeExecutionToolResultErrorParam;
import com.anthropic.models.messages.BrowserCloseTabConfig;

import scope.ScopeHandle;

import functions.Producer;

import animation.AnimationSpecs;

/// Supplier that produces its result from the retained value by the
/// `switch` arm picked by the selector.
public final class ResultSupplier implements Producer {

    /// the `switch` tag chosen at construction
    public final int selector;

    /// value retained and consumed when the arm executes
    public final Object value;

    /**
     * Selector and value are not checked against each other here. A value of the wrong type is
     * detected only when invoke casts it, as a ClassCastException.
     */
    public ResultSupplier(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    /// Runs the `switch` arm with this tag.
    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each pick their own arm. Anything else, such as 29 or -5, takes the
        // default arm and expects a BrowserCloseTabConfig.
        return switch (selector) {
            // The cast is repeated on every invoke, so whether a call succeeds depends only on the
            // value this instance was built with and on its selector.
            case 0 -> FileUploadParams.Body.a((FileUploadParams.Body) value);
            // Arm 1 is the only arm that calls a method on the value before delegating. A null
            // value throws NullPointerException at current(), while the other arms cast null
            // without error and pass it on.
            case 1 -> AnimationSpecs.of(((ScopeHandle) value).current());
            case 2 -> VersionListPageResponse.a((VersionListPageResponse) value);
            case 3 -> UserListPageResponse.a((UserListPageResponse) value);
            case 4 -> BetaSpendLimit.a((BetaSpendLimit) value);
            case 5 -> BetaSpendLimitOrganizationScope.a((BetaSpendLimitOrganizationScope) value);
            case 6 -> BetaSpendLimitOrganizationServiceScope.a((BetaSpendLimitOrganizationServiceScope) value);
            case 7 -> BetaSpendLimitRbacGroupScope.a((BetaSpendLimitRbacGroupScope) value);
            case 8 -> BetaSpendLimitScopedApiKeyActor.a((BetaSpendLimitScopedApiKeyActor) value);
            case 9 -> BetaSpendLimitSeatTierScope.a((BetaSpendLimitSeatTierScope) value);
            case 10 -> BetaSpendLimitUsageTierScope.a((BetaSpendLimitUsageTierScope) value);
            case 11 -> BetaSpendLimitUserActor.a((BetaSpendLimitUserActor) value);
            case 12 -> BetaSpendLimitUserScope.a((BetaSpendLimitUserScope) value);
            case 13 -> BetaSpendLimitWorkspaceScope.a((BetaSpendLimitWorkspaceScope) value);
            case 14 -> BetaSpendSummary.a((BetaSpendSummary) value);
            case 15 -> SpendLimitDeleteResponse.a((SpendLimitDeleteResponse) value);
            case 16 -> SpendLimitListPageResponse.a((SpendLimitListPageResponse) value);
            // Arm 17 needs SpendLimitSetParams.Body, a different nested class from the
            // FileUploadParams.Body cast in arm 0.
            case 17 -> SpendLimitSetParams.Body.b((SpendLimitSetParams.Body) value);
            case 18 -> AssistantMessageParam.a((AssistantMessageParam) value);
            case 19 -> Base64ImageSource.a((Base64ImageSource) value);
            case 20 -> Base64PdfSource.a((Base64PdfSource) value);
            case 21 -> BashCodeExecutionOutputBlock.a((BashCodeExecutionOutputBlock) value);
            case 22 -> BashCodeExecutionOutputBlockParam.a((BashCodeExecutionOutputBlockParam) value);
            case 23 -> BashCodeExecutionResultBlock.b((BashCodeExecutionResultBlock) value);
            case 24 -> BashCodeExecutionResultBlockParam.a((BashCodeExecutionResultBlockParam) value);
            case 25 -> BashCodeExecutionToolResultBlock.b((BashCodeExecutionToolResultBlock) value);
            case 26 -> BashCodeExecutionToolResultBlockParam.a((BashCodeExecutionToolResultBlockParam) value);
            case 27 -> BashCodeExecutionToolResultError.a((BashCodeExecutionToolResultError) value);
            case 28 -> BashCodeExecutionToolResultErrorParam.a((BashCodeExecutionToolResultErrorParam) value);
            // Like the other arms, the default arm returns the static call's result as Object, so
            // a caller needs to know the selector to know what type to expect.
            default -> BrowserCloseTabConfig.a((BrowserCloseTabConfig) value);
        };
    }
}
