/*
 * A zero-argument function object that captures one model instance and a kind code, then on each
 * invoke passes that instance to the matching static helper on its own model class and returns the
 * helper's result. Kinds 0 to 9 cover the environments models, 10 and 11 the tag bundle models, 12
 * to 14 the telemetry destination workspace models, 15 to 22 the API key models, and 23 to 28 plus
 * the default the self-hosted work models. Nothing is computed at construction; the cast and the
 * call both happen inside invoke, each time it runs.
 */
package api.models;

import com.anthropic.models.beta.environments.BetaPackages;
import com.anthropic.models.beta.environments.BetaPackagesParams;
import com.anthropic.models.beta.environments.BetaSelfHostedConfig;
import com.anthropic.models.beta.environments.BetaSelfHostedConfigParams;
import com.anthropic.models.beta.environments.BetaUnrestrictedNetwork;
import com.anthropic.models.beta.environments.EnvironmentCreateParams;
import com.anthropic.models.beta.environments.EnvironmentListPageResponse;
import com.anthropic.models.beta.environments.EnvironmentUpdateParams;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWork;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkHeartbeatResponse;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkListResponse;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkQueueStats;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkStopRequest;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkUpdateRequest;
import com.anthropic.models.beta.organization.claudetag.bundles.BetaClaudeTagBundle;
import com.anthropic.models.beta.organization.claudetag.bundles.BundleListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.workspaces.BetaDeletedTelemetryDestinationWorkspace;
import com.anthropic.models.beta.organization.telemetrydestinations.workspaces.BetaTelemetryDestinationWorkspace;
import com.anthropic.models.beta.organization.telemetrydestinations.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.organization.apikeys.ApiKey;
import com.anthropic.models.organization.apikeys.ApiKeyCreatedBy;
import com.anthropic.models.organization.apikeys.ApiKeyListPageResponse;
import com.anthropic.models.organization.apikeys.ApiKeyOrganizationScope;
import com.anthropic.models.organization.apikeys.ApiKeyServiceAccountActor;
import com.anthropic.models.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.models.organization.apikeys.ApiKeyUserActor;
import com.anthropic.models.organization.apikeys.ApiKeyWorkspaceScope;

import ia.a_2;

public final class ModelSupplier implements a_2 {
    /**
     * Fixed at construction; it selects the branch in invoke, and 29 or any value outside 0 to 28
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the kind's branch casts to, e.g. an ApiKey for kind
     * 15; otherwise invoke throws ClassCastException, while null passes the cast and goes to the
     * helper.
     */
    public final Object model;

    /**
     * Parameters come model first and kind second, the reverse of the order the fields are
     * declared in.
     */
    public ModelSupplier(Object model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke() {
        // The same instance can be invoked any number of times; each call repeats the cast and the
        // helper call on the stored model rather than reusing an earlier result.
        switch (kind) {
            case 0: return BetaPackages.a((BetaPackages) model);
            case 1: return BetaPackagesParams.b((BetaPackagesParams) model);
            case 2: return BetaSelfHostedConfig.a((BetaSelfHostedConfig) model);
            case 3: return BetaSelfHostedConfigParams.a((BetaSelfHostedConfigParams) model);
            case 4: return BetaUnrestrictedNetwork.a((BetaUnrestrictedNetwork) model);
            // Nested types such as EnvironmentCreateParams.Body are cast to exactly that nested
            // class, not the outer one, and their helpers are called on the nested class too.
            case 5: return EnvironmentCreateParams.Body.c((EnvironmentCreateParams.Body) model);
            case 6: return EnvironmentCreateParams.Metadata.a((EnvironmentCreateParams.Metadata) model);
            case 7: return EnvironmentListPageResponse.a((EnvironmentListPageResponse) model);
            case 8: return EnvironmentUpdateParams.Body.a((EnvironmentUpdateParams.Body) model);
            case 9: return EnvironmentUpdateParams.Metadata.a((EnvironmentUpdateParams.Metadata) model);
            case 10: return BetaClaudeTagBundle.a((BetaClaudeTagBundle) model);
            case 11: return BundleListPageResponse.a((BundleListPageResponse) model);
            case 12: return BetaDeletedTelemetryDestinationWorkspace.a((BetaDeletedTelemetryDestinationWorkspace) model);
            case 13: return BetaTelemetryDestinationWorkspace.a((BetaTelemetryDestinationWorkspace) model);
            case 14: return WorkspaceListPageResponse.a((WorkspaceListPageResponse) model);
            // ApiKey's helper here is c, not a as in most branches, so the helper name varies by
            // class and cannot be inferred from the kind.
            case 15: return ApiKey.c((ApiKey) model);
            case 16: return ApiKeyCreatedBy.a((ApiKeyCreatedBy) model);
            case 17: return ApiKeyListPageResponse.a((ApiKeyListPageResponse) model);
            case 18: return ApiKeyOrganizationScope.a((ApiKeyOrganizationScope) model);
            case 19: return ApiKeyServiceAccountActor.a((ApiKeyServiceAccountActor) model);
            case 20: return ApiKeyUpdateParams.Body.b((ApiKeyUpdateParams.Body) model);
            case 21: return ApiKeyUserActor.a((ApiKeyUserActor) model);
            case 22: return ApiKeyWorkspaceScope.a((ApiKeyWorkspaceScope) model);
            case 23: return BetaSelfHostedWork.a((BetaSelfHostedWork) model);
            case 24: return BetaSelfHostedWork.Metadata.a((BetaSelfHostedWork.Metadata) model);
            case 25: return BetaSelfHostedWorkHeartbeatResponse.a((BetaSelfHostedWorkHeartbeatResponse) model);
            case 26: return BetaSelfHostedWorkListResponse.a((BetaSelfHostedWorkListResponse) model);
            case 27: return BetaSelfHostedWorkQueueStats.a((BetaSelfHostedWorkQueueStats) model);
            case 28: return BetaSelfHostedWorkStopRequest.a((BetaSelfHostedWorkStopRequest) model);
            // The default covers kind 29 and every out-of-range code, e.g. -1 or 30, and needs a
            // BetaSelfHostedWorkUpdateRequest model.
            default: return BetaSelfHostedWorkUpdateRequest.a((BetaSelfHostedWorkUpdateRequest) model);
        }
    }
}
