/*
 * On each get() call, returns the result of the no-argument static method a() on one model type,
 * chosen by the kind fixed at construction. The types span usage-report, spend-limit,
 * message-batch, deployment and API-key models. The supplier itself caches nothing, so each call
 * invokes a() afresh and returns whatever it gives. Kinds 0 to 28 name their types one by one, and
 * every other int goes to the last branch.
 */
package app.defaults;

import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentInitialEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentInitialEventParams;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentPausedReason;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentPausedReasonError;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentStatus;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentUserDefineOutcomeEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeploymentUserMessageEvent;
import com.anthropic.models.beta.deployments.BetaManagedAgentsGitHubRepositoryResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsMemoryStoreResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsSessionResourceConfig;
import com.anthropic.models.beta.deployments.DeploymentCreateParams;
import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.organization.analytics.userusagereport.UserUsageReportListParams;
import com.anthropic.models.beta.organization.apikeys.ApiKeyListParams;
import com.anthropic.models.beta.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.models.beta.organization.apikeys.BetaApiKey;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyCreatedBy;
import com.anthropic.models.beta.organization.spendlimits.effective.EffectiveListParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequest;
import com.anthropic.models.messages.batches.BatchCreateParams;
import com.anthropic.models.messages.batches.MessageBatch;
import com.anthropic.models.messages.batches.MessageBatchResult;

import java.util.function.Supplier;

/** Supplier group: each kind calls the static factory of one model type. */
public final class KnownValuesSupplier implements Supplier {
    /**
     * Chooses the branch in get; being final, it keeps one instance supplying from the same type
     * for its whole life.
     */
    public final int kind;
    public KnownValuesSupplier(int kind) { this.kind = kind; }

    /**
     * Takes no input and does no checks, so the only failures are those thrown by the called a()
     * method.
     */
    @Override public Object get() {
        switch (kind) {
            // Kinds 0 to 4 cover nested types of UserUsageReportListParams.
            case 0: return UserUsageReportListParams.BucketWidth.a();
            case 1: return UserUsageReportListParams.GroupBy.a();
            case 2: return UserUsageReportListParams.Order.a();
            case 3: return UserUsageReportListParams.OrderBy.a();
            case 4: return UserUsageReportListParams.Speed.a();
            // Kind 5 comes from the effective spend-limit list parameters, and kinds 6 to 9 come
            // from message-batch types.
            case 5: return EffectiveListParams.Period.a();
            case 6: return BatchCreateParams.Request.Params.ServiceTier.a();
            case 7: return BatchCreateParams.Request.Params.Speed.a();
            case 8: return MessageBatch.ProcessingStatus.a();
            case 9: return MessageBatchResult.Type.a();
            // Kinds 10 to 21 draw on deployment and managed-agent resource types.
            case 10: return BetaManagedAgentsDeploymentInitialEvent.Type.a();
            case 11: return BetaManagedAgentsDeploymentInitialEventParams.Type.a();
            case 12: return BetaManagedAgentsDeploymentPausedReason.Type.a();
            case 13: return BetaManagedAgentsDeploymentPausedReasonError.Type.a();
            case 14: return BetaManagedAgentsDeploymentStatus.a();
            case 15: return BetaManagedAgentsDeploymentUserDefineOutcomeEvent.Rubric.Type.a();
            case 16: return BetaManagedAgentsDeploymentUserMessageEvent.Content.Type.a();
            case 17: return BetaManagedAgentsGitHubRepositoryResourceConfig.Checkout.Type.a();
            case 18: return BetaManagedAgentsMemoryStoreResourceConfig.Access.a();
            case 19: return BetaManagedAgentsSessionResourceConfig.Type.a();
            case 20: return DeploymentCreateParams.Resource.Type.a();
            case 21: return DeploymentUpdateParams.Resource.Type.a();
            // Kinds 22 to 27 cover API-key types, and kind 28 onward covers spend-limit increase
            // request types.
            case 22: return ApiKeyListParams.Status.a();
            case 23: return ApiKeyUpdateParams.Status.a();
            case 24: return BetaApiKey.Principal.Type.a();
            case 25: return BetaApiKey.Scope.Type.a();
            case 26: return BetaApiKey.Status.a();
            case 27: return BetaApiKeyCreatedBy.Type.a();
            case 28: return BetaSpendLimitIncreaseRequest.Actor.Type.a();
            // Catches kind 29 and every value outside 0 to 28, negatives included, so no kind
            // throws for being out of range.
            default: return BetaSpendLimitIncreaseRequest.ResolvedBy.Type.a();
        }
    }
}
