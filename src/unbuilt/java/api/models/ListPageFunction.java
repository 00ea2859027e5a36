/*
 * A one-argument function object whose kind code, set once at construction, picks one of thirty
 * static helpers across the environment, tag bundle, telemetry workspace, API key, self-hosted
 * work, target, user and deleted file models. invoke casts its argument to the parameter type of
 * the chosen helper and returns that helper's result unchanged. Most kinds take a List for a list
 * response builder; the rest take a single nested value such as a Metadata, Scope, Status or Type.
 */
package api.models;

import com.anthropic.models.beta.environments.EnvironmentCreateParams;
import com.anthropic.models.beta.environments.EnvironmentListPageResponse;
import com.anthropic.models.beta.environments.EnvironmentUpdateParams;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkListResponse;
import com.anthropic.models.beta.files.BetaDeletedFile;
import com.anthropic.models.beta.organization.claudetag.bundles.BundleListPageResponse;
import com.anthropic.models.beta.organization.claudetag.bundles.targets.TargetListPageResponse;
import com.anthropic.models.beta.organization.telemetrydestinations.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.beta.organization.users.UserListPageResponse;
import com.anthropic.models.organization.apikeys.ApiKey;
import com.anthropic.models.organization.apikeys.ApiKeyCreatedBy;
import com.anthropic.models.organization.apikeys.ApiKeyListPageResponse;
import com.anthropic.models.organization.apikeys.ApiKeyUpdateParams;

import ia.k_2;

import java.util.List;

public final class ListPageFunction implements k_2 {
    /**
     * Codes run in groups of three per list builder, e.g. 2 to 4 for EnvironmentListPageResponse
     * and 26 to 28 for UserListPageResponse; 29 and any out-of-range value reach the default.
     */
    public final int kind;

    public ListPageFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        // A wrong input type for the kind throws ClassCastException; a null input passes the cast
        // and is handed on to the helper.
        switch (kind) {
            // Kinds 0 and 1, and 5 to 7, take single EnvironmentCreateParams or
            // EnvironmentUpdateParams values, not lists.
            case 0: return EnvironmentCreateParams.Body.d((EnvironmentCreateParams.Metadata) input);
            case 1: return EnvironmentCreateParams.Body.g((EnvironmentCreateParams.Scope) input);
            case 2: return EnvironmentListPageResponse.Builder.b((List) input);
            case 3: return EnvironmentListPageResponse.Builder.a((List) input);
            case 4: return EnvironmentListPageResponse.Builder.c((List) input);
            case 5: return EnvironmentUpdateParams.Body.c((EnvironmentUpdateParams.Config) input);
            case 6: return EnvironmentUpdateParams.Body.e((EnvironmentUpdateParams.Metadata) input);
            case 7: return EnvironmentUpdateParams.Body.g((EnvironmentUpdateParams.Scope) input);
            case 8: return BundleListPageResponse.Builder.b((List) input);
            case 9: return BundleListPageResponse.Builder.c((List) input);
            case 10: return BundleListPageResponse.Builder.a((List) input);
            case 11: return WorkspaceListPageResponse.Builder.b((List) input);
            case 12: return WorkspaceListPageResponse.Builder.c((List) input);
            case 13: return WorkspaceListPageResponse.Builder.a((List) input);
            // Kinds 14, 15 and 19 take single API key values: a creator, a principal and a status.
            case 14: return ApiKey.a((ApiKeyCreatedBy) input);
            case 15: return ApiKey.e((ApiKey.Principal) input);
            case 16: return ApiKeyListPageResponse.Builder.a((List) input);
            case 17: return ApiKeyListPageResponse.Builder.b((List) input);
            case 18: return ApiKeyListPageResponse.Builder.c((List) input);
            case 19: return ApiKeyUpdateParams.Body.a((ApiKeyUpdateParams.Status) input);
            case 20: return BetaSelfHostedWorkListResponse.Builder.a((List) input);
            case 21: return BetaSelfHostedWorkListResponse.Builder.b((List) input);
            case 22: return BetaSelfHostedWorkListResponse.Builder.c((List) input);
            case 23: return TargetListPageResponse.Builder.a((List) input);
            case 24: return TargetListPageResponse.Builder.b((List) input);
            case 25: return TargetListPageResponse.Builder.c((List) input);
            case 26: return UserListPageResponse.Builder.b((List) input);
            case 27: return UserListPageResponse.Builder.a((List) input);
            case 28: return UserListPageResponse.Builder.c((List) input);
            // The default takes a BetaDeletedFile.Type, e.g. for kind 29 or -1.
            default: return BetaDeletedFile.a((BetaDeletedFile.Type) input);
        }
    }
}
