/*
 * Runs one zero-argument action on a captured target, chosen by the kind fixed at construction.
 * Most kinds cast the target to one run-error, list-page or message-batch model type and return
 * the result of that type's static a(), or u() for request params, with the target as the only
 * argument. One kind calls an optional stored callback and reports true. Another refreshes two
 * fields of its target from a lookup. Target and kind are both final, so an instance performs the
 * same action every time it is invoked.
 */
package app.dispatch7;

import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsMemoryStoreArchivedRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsOrganizationDisabledRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsScheduleTriggerContext;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsSelfHostedResourcesUnsupportedRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsSessionCreationRejectedRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsSessionRateLimitedRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsSessionResourceNotFoundRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsSkillNotFoundRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsUnknownRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsVaultArchivedRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsVaultNotFoundRunError;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsWorkspaceArchivedRunError;
import com.anthropic.models.beta.deploymentruns.DeploymentRunListPageResponse;
import com.anthropic.models.beta.deployments.BetaManagedAgentsAgentArchivedDeploymentPausedReasonError;
import com.anthropic.models.beta.organization.analytics.userusagereport.UserUsageReportListPageResponse;
import com.anthropic.models.beta.organization.spendlimits.effective.EffectiveListPageResponse;
import com.anthropic.models.messages.batches.BatchCreateParams;
import com.anthropic.models.messages.batches.BatchListPageResponse;
import com.anthropic.models.messages.batches.DeletedMessageBatch;
import com.anthropic.models.messages.batches.MessageBatch;
import com.anthropic.models.messages.batches.MessageBatchCanceledResult;
import com.anthropic.models.messages.batches.MessageBatchErroredResult;
import com.anthropic.models.messages.batches.MessageBatchExpiredResult;
import com.anthropic.models.messages.batches.MessageBatchIndividualResponse;
import com.anthropic.models.messages.batches.MessageBatchRequestCounts;
import com.anthropic.models.messages.batches.MessageBatchSucceededResult;

import ia.a_2;

import o.f1_2;
import o.i_2;
import o.j_2;
import o.v0_2;
import o.y_2;

/** Lambda group: each kind runs one no-argument lambda on the captured target. */
public final class ThunkDispatch implements a_2 {
    /**
     * Selects the action; values outside 0 to 28 reach the default branch.
     */
    public final int kind;
    /**
     * Gets no type check until invoke casts it, so a mismatched target throws ClassCastException
     * only when the instance runs, not when it is built.
     */
    public final Object target;
    /**
     * Takes target first and kind second, the reverse of the field order.
     */
    public ThunkDispatch(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * Each call reads only the two final fields, so repeated invocations repeat the same action on
     * the same target.
     */
    @Override public Object invoke() {
        switch (kind) {
            // Kinds 0 to 11 each pass the target to the static a() of one deployment-run error
            // type.
            case 0: return BetaManagedAgentsMemoryStoreArchivedRunError.a((BetaManagedAgentsMemoryStoreArchivedRunError) target);
            case 1: return BetaManagedAgentsOrganizationDisabledRunError.a((BetaManagedAgentsOrganizationDisabledRunError) target);
            case 2: return BetaManagedAgentsScheduleTriggerContext.a((BetaManagedAgentsScheduleTriggerContext) target);
            case 3: return BetaManagedAgentsSelfHostedResourcesUnsupportedRunError.a((BetaManagedAgentsSelfHostedResourcesUnsupportedRunError) target);
            case 4: return BetaManagedAgentsSessionCreationRejectedRunError.a((BetaManagedAgentsSessionCreationRejectedRunError) target);
            case 5: return BetaManagedAgentsSessionRateLimitedRunError.a((BetaManagedAgentsSessionRateLimitedRunError) target);
            case 6: return BetaManagedAgentsSessionResourceNotFoundRunError.a((BetaManagedAgentsSessionResourceNotFoundRunError) target);
            case 7: return BetaManagedAgentsSkillNotFoundRunError.a((BetaManagedAgentsSkillNotFoundRunError) target);
            case 8: return BetaManagedAgentsUnknownRunError.a((BetaManagedAgentsUnknownRunError) target);
            case 9: return BetaManagedAgentsVaultArchivedRunError.a((BetaManagedAgentsVaultArchivedRunError) target);
            case 10: return BetaManagedAgentsVaultNotFoundRunError.a((BetaManagedAgentsVaultNotFoundRunError) target);
            case 11: return BetaManagedAgentsWorkspaceArchivedRunError.a((BetaManagedAgentsWorkspaceArchivedRunError) target);
            // Kinds 12 to 14 handle list-page responses and kinds 15 to 26 handle message-batch
            // types, each with the same cast-and-delegate pattern.
            case 12: return DeploymentRunListPageResponse.a((DeploymentRunListPageResponse) target);
            case 13: return UserUsageReportListPageResponse.a((UserUsageReportListPageResponse) target);
            case 14: return EffectiveListPageResponse.a((EffectiveListPageResponse) target);
            case 15: return BatchCreateParams.Body.a((BatchCreateParams.Body) target);
            case 16: return BatchCreateParams.Request.a((BatchCreateParams.Request) target);
            // Kind 17 calls Params.u rather than a(), unlike its neighbours.
            case 17: return BatchCreateParams.Request.Params.u((BatchCreateParams.Request.Params) target);
            case 18: return BatchListPageResponse.a((BatchListPageResponse) target);
            case 19: return DeletedMessageBatch.a((DeletedMessageBatch) target);
            case 20: return MessageBatch.a((MessageBatch) target);
            case 21: return MessageBatchCanceledResult.a((MessageBatchCanceledResult) target);
            case 22: return MessageBatchErroredResult.a((MessageBatchErroredResult) target);
            case 23: return MessageBatchExpiredResult.a((MessageBatchExpiredResult) target);
            case 24: return MessageBatchIndividualResponse.a((MessageBatchIndividualResponse) target);
            case 25: return MessageBatchRequestCounts.a((MessageBatchRequestCounts) target);
            case 26: return MessageBatchSucceededResult.a((MessageBatchSucceededResult) target);
            case 27: {
                // Reads the M field on each call rather than at construction, so a callback set or
                // cleared later is honoured.
                y_2 holder27 = (y_2) target;
                a_2 onDrop = holder27.M;
                if (onDrop != null) onDrop.invoke();
                // Returns TRUE whether or not a callback existed, so callers cannot tell from the
                // result whether anything ran.
                return Boolean.TRUE;
            }
            case 28: {
                f1_2 h = (f1_2) target;
                // Written as b2.j_2 because the simple name j_2 here means the imported o.j_2,
                // which the result is cast to; a null from the lookup is allowed.
                j_2 fresh = (j_2) b2.j_2.h(h, v0_2.a);
                h.E = fresh;
                // F comes from the same fresh value as E: its a, b, c and d go into a new i_2, and
                // F is null exactly when E is null.
                h.F = fresh != null ? new i_2(fresh.a, fresh.b, fresh.c, fresh.d) : null;
                // Fully qualified because y_2 in this file names the imported o.y_2.
                return t9.y_2.a;
            }
            // Reached by kind 29 and by every out-of-range kind, all of which treat the target as
            // the archived-agent paused-reason error.
            default: return BetaManagedAgentsAgentArchivedDeploymentPausedReasonError.a((BetaManagedAgentsAgentArchivedDeploymentPausedReasonError) target);
        }
    }
}
