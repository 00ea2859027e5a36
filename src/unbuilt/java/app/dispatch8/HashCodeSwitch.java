/*
 * Produces an int from a value captured at construction, using one of thirty static library
 * functions picked by the selector. It hands the int back boxed as an Integer through the
 * no-argument Producer interface. The value and selector are both final, so every call applies the
 * same function to the same object; whether repeated calls give the same int depends on that
 * function. Each case casts the stored value to the one model type its function takes, so value
 * and selector must be paired.
 */
package app.dispatch8;

import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.dreams.BetaDream;
import com.anthropic.models.beta.dreams.BetaDreamError;
import com.anthropic.models.beta.dreams.BetaDreamMemoryStoreInput;
import com.anthropic.models.beta.dreams.BetaDreamMemoryStoreOutput;
import com.anthropic.models.beta.dreams.BetaDreamModelConfig;
import com.anthropic.models.beta.dreams.BetaDreamModelConfigParam;
import com.anthropic.models.beta.organization.apikeys.ApiKeyListPageResponse;
import com.anthropic.models.beta.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.models.beta.organization.apikeys.BetaApiKey;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyCreatedBy;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyOrganizationScope;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyServiceAccountActor;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyUserActor;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyWorkspaceScope;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequest;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveResponse;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestDenyParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestListPageResponse;
import com.anthropic.models.models.CapabilitySupport;
import com.anthropic.models.models.ContextManagementCapability;
import com.anthropic.models.models.EffortCapability;
import com.anthropic.models.models.ModelCapabilities;
import com.anthropic.models.models.ModelInfo;
import com.anthropic.models.models.ModelListPageResponse;
import com.anthropic.models.models.ServerToolsCapability;
import com.anthropic.models.models.ThinkingCapability;
import com.anthropic.models.models.ThinkingTypes;

import functions.Producer;

// Computes an int for the held value with the library function chosen by the selector.
public final class HashCodeSwitch implements Producer {
    /**
     * Held from construction and passed on each invoke; its runtime type must match the case the
     * selector picks, or the cast in that case throws ClassCastException.
     */
    public final Object value;
    /**
     * Values 0 through 28 select their own case; every other value, negative included, takes the
     * default.
     */
    public final int selector;

    /**
     * Nothing is checked here, so a mismatched value or an out-of-range selector surfaces only
     * when invoke runs.
     */
    public HashCodeSwitch(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Example: selector 4 casts the value to BetaApiKey and calls BetaApiKey.b, while selector
        // 30 reaches the default and needs a BetaDreamModelConfigParam. A null value passes every
        // cast and reaches the function as null.
        int result = switch (selector) {
            case 0 -> DeploymentUpdateParams.Body.i((DeploymentUpdateParams.Body) value);
            case 1 -> DeploymentUpdateParams.Metadata.a((DeploymentUpdateParams.Metadata) value);
            case 2 -> ApiKeyListPageResponse.a((ApiKeyListPageResponse) value);
            case 3 -> ApiKeyUpdateParams.Body.a((ApiKeyUpdateParams.Body) value);
            case 4 -> BetaApiKey.b((BetaApiKey) value);
            case 5 -> BetaApiKeyCreatedBy.a((BetaApiKeyCreatedBy) value);
            case 6 -> BetaApiKeyOrganizationScope.a((BetaApiKeyOrganizationScope) value);
            case 7 -> BetaApiKeyServiceAccountActor.a((BetaApiKeyServiceAccountActor) value);
            case 8 -> BetaApiKeyUserActor.a((BetaApiKeyUserActor) value);
            case 9 -> BetaApiKeyWorkspaceScope.a((BetaApiKeyWorkspaceScope) value);
            case 10 -> BetaSpendLimitIncreaseRequest.b((BetaSpendLimitIncreaseRequest) value);
            case 11 -> IncreaseRequestApproveParams.Body.a((IncreaseRequestApproveParams.Body) value);
            case 12 -> IncreaseRequestApproveResponse.b((IncreaseRequestApproveResponse) value);
            case 13 -> IncreaseRequestDenyParams.Body.a((IncreaseRequestDenyParams.Body) value);
            case 14 -> IncreaseRequestListPageResponse.a((IncreaseRequestListPageResponse) value);
            case 15 -> CapabilitySupport.a((CapabilitySupport) value);
            case 16 -> ContextManagementCapability.f((ContextManagementCapability) value);
            case 17 -> EffortCapability.b((EffortCapability) value);
            case 18 -> ModelCapabilities.a((ModelCapabilities) value);
            case 19 -> ModelInfo.c((ModelInfo) value);
            case 20 -> ModelListPageResponse.a((ModelListPageResponse) value);
            case 21 -> ServerToolsCapability.a((ServerToolsCapability) value);
            case 22 -> ThinkingCapability.a((ThinkingCapability) value);
            case 23 -> ThinkingTypes.a((ThinkingTypes) value);
            case 24 -> BetaDream.b((BetaDream) value);
            case 25 -> BetaDreamError.a((BetaDreamError) value);
            case 26 -> BetaDreamMemoryStoreInput.a((BetaDreamMemoryStoreInput) value);
            case 27 -> BetaDreamMemoryStoreOutput.a((BetaDreamMemoryStoreOutput) value);
            case 28 -> BetaDreamModelConfig.c((BetaDreamModelConfig) value);
            // The default also covers every selector past 28 and every negative one, so an
            // out-of-range selector raises no error of its own and still reaches this function.
            default -> BetaDreamModelConfigParam.b((BetaDreamModelConfigParam) value);
        };
        // The int is autoboxed to Integer here because invoke returns Object.
        return result;
    }
}
