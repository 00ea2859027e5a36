/*
 * Routes each accepted value to one of thirty static library callbacks, chosen by an int fixed at
 * construction, and passes along a target that each case casts to the type its callback takes. The
 * cases group by target type: 0–1 take a BodyBuilder, 2–8 a FunctionSwitch, 9–24 a
 * FunctionDispatcher, and 25 onward a DreamMapper. The selector and the target must therefore be
 * paired to match. Both fields are final, so an instance always makes the same call and keeps no
 * state between calls.
 */
package app.dispatch8;

import com.anthropic.models.beta.deployments.DeploymentCreateParams;
import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.dreams.BetaDream;
import com.anthropic.models.beta.dreams.BetaDreamModelConfig;
import com.anthropic.models.beta.dreams.BetaDreamModelConfigParam;
import com.anthropic.models.beta.dreams.DreamCreateParams;
import com.anthropic.models.beta.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.models.beta.organization.apikeys.BetaApiKey;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingSources;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequest;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveResponse;
import com.anthropic.models.models.ContextManagementCapability;
import com.anthropic.models.models.EffortCapability;
import com.anthropic.models.models.ModelInfo;

import app.dispatch9.FunctionDispatcher;
import app.beta.dispatch.DreamMapper;
import functions.Mapper;

import java.util.function.Consumer;

// Passes each accepted value, together with the target, to the library callback chosen by the selector.
public final class ConsumerSwitch implements Consumer {
    /**
     * Values 0 through 28 each pick their own case; every other value, negative or larger, falls
     * to the default.
     */
    public final int selector;
    /**
     * accept only casts this and hands it on. A target not of the type the selected case expects
     * throws ClassCastException, while null passes through the cast.
     */
    public final Mapper target;

    public ConsumerSwitch(Mapper target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Example: selector 9 sends the value to BetaApiKey.a with the target cast to
        // FunctionDispatcher, while selector 29 or -1 reaches the default and casts the target to
        // DreamMapper.
        switch (selector) {
            case 0 -> DeploymentCreateParams.Body.h((BodyBuilder) target, value);
            case 1 -> DeploymentCreateParams.Body.a((BodyBuilder) target, value);
            // From here through case 8 the target must be a FunctionSwitch, which is itself a
            // Mapper and so fits the target field.
            case 2 -> DeploymentUpdateParams.Body.f((FunctionSwitch) target, value);
            case 3 -> DeploymentUpdateParams.Body.m((FunctionSwitch) target, value);
            case 4 -> DeploymentUpdateParams.Body.k((FunctionSwitch) target, value);
            case 5 -> DeploymentUpdateParams.Body.h((FunctionSwitch) target, value);
            case 6 -> DeploymentUpdateParams.Body.d((FunctionSwitch) target, value);
            case 7 -> DeploymentUpdateParams.Body.b((FunctionSwitch) target, value);
            case 8 -> ApiKeyUpdateParams.Body.c((FunctionSwitch) target, value);
            // Cases 9 to 24 expect a FunctionDispatcher target.
            case 9 -> BetaApiKey.a((FunctionDispatcher) target, value);
            case 10 -> BetaApiKey.d((FunctionDispatcher) target, value);
            case 11 -> BetaSpendLimitIncreaseRequest.c((FunctionDispatcher) target, value);
            case 12 -> BetaSpendLimitIncreaseRequest.d((FunctionDispatcher) target, value);
            case 13 -> IncreaseRequestApproveParams.Body.c((FunctionDispatcher) target, value);
            case 14 -> IncreaseRequestApproveResponse.a((FunctionDispatcher) target, value);
            case 15 -> IncreaseRequestApproveResponse.c((FunctionDispatcher) target, value);
            case 16 -> ContextManagementCapability.g((FunctionDispatcher) target, value);
            case 17 -> ContextManagementCapability.d((FunctionDispatcher) target, value);
            case 18 -> ContextManagementCapability.c((FunctionDispatcher) target, value);
            case 19 -> EffortCapability.a((FunctionDispatcher) target, value);
            case 20 -> ModelInfo.e((FunctionDispatcher) target, value);
            case 21 -> ModelInfo.d((FunctionDispatcher) target, value);
            case 22 -> BetaDream.a((FunctionDispatcher) target, value);
            case 23 -> BetaDreamModelConfig.a((FunctionDispatcher) target, value);
            case 24 -> BetaDreamModelConfigParam.a((FunctionDispatcher) target, value);
            // From case 25 on, default included, the target must be a DreamMapper; a mistyped
            // target fails only when one of these selectors actually runs.
            case 25 -> DreamCreateParams.Body.b((DreamMapper) target, value);
            case 26 -> BetaClaudeTagSettingSources.b((DreamMapper) target, value);
            case 27 -> BetaClaudeTagSettingSources.d((DreamMapper) target, value);
            case 28 -> BetaClaudeTagSettingSources.a((DreamMapper) target, value);
            default -> BetaClaudeTagSettingSources.f((DreamMapper) target, value);
        }
    }
}
