/*
 * Adapts a set of static one-argument accessors to the Mapper interface so each can be passed
 * around as an object. The index fixed at construction picks the accessor, and invoke casts its
 * argument to that accessor's parameter type and returns the accessor's result unchanged. Several
 * indexes share an argument type, such as the runs that take a List, so the index alone, not the
 * argument, decides which method runs. The mapping from index to accessor is positional, so
 * renumbering the cases changes the behavior of every instance built with those indexes.
 */
package app.dispatch9;

import com.anthropic.models.beta.dreams.BetaDream;
import com.anthropic.models.beta.dreams.BetaDreamError;
import com.anthropic.models.beta.dreams.BetaDreamModelConfig;
import com.anthropic.models.beta.dreams.BetaDreamModelConfigParam;
import com.anthropic.models.beta.dreams.BetaDreamSessionsInput;
import com.anthropic.models.beta.organization.apikeys.BetaApiKey;
import com.anthropic.models.beta.organization.apikeys.BetaApiKeyCreatedBy;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitPeriod;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendSummary;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.BetaSpendLimitIncreaseRequest;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveParams;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestApproveResponse;
import com.anthropic.models.beta.organization.spendlimits.increaserequests.IncreaseRequestListPageResponse;
import com.anthropic.models.models.CapabilitySupport;
import com.anthropic.models.models.ContextManagementCapability;
import com.anthropic.models.models.EffortCapability;
import com.anthropic.models.models.ModelCapabilities;
import com.anthropic.models.models.ModelInfo;
import com.anthropic.models.models.ModelLine;
import com.anthropic.models.models.ModelListPageResponse;

import functions.Mapper;

import java.util.List;

/** Mapper that dispatches to one of several model accessors, chosen by index. */
public final class FunctionDispatcher implements Mapper {
    /**
     * The constructor accepts any value, and values outside 0 to 28, including negative ones,
     * reach the default branch.
     */
    public final int index;
    public FunctionDispatcher(int index) { this.index = index; }
    /**
     * An argument of the wrong type fails the cast with ClassCastException before the accessor is
     * called, while a null argument passes every cast and is handed to the accessor as is.
     */
    @Override public Object invoke(Object arg) {
        switch (index) {
            case 0: return BetaApiKey.e((BetaApiKeyCreatedBy) arg);
            case 1: return BetaApiKey.c((BetaApiKey.Principal) arg);
            case 2: return BetaSpendLimitIncreaseRequest.a((BetaSpendLimitIncreaseRequest.ResolvedBy) arg);
            case 3: return BetaSpendLimitIncreaseRequest.e((BetaSpendSummary) arg);
            case 4: return IncreaseRequestApproveParams.Body.b((BetaSpendLimitPeriod) arg);
            case 5: return IncreaseRequestApproveResponse.e((IncreaseRequestApproveResponse.ResolvedBy) arg);
            case 6: return IncreaseRequestApproveResponse.d((BetaSpendSummary) arg);
            // Indexes 7 to 9, 16 to 18, 20 to 25 and 28 all take a raw List, so nothing here
            // checks the element type.
            case 7: return IncreaseRequestListPageResponse.Builder.a((List) arg);
            case 8: return IncreaseRequestListPageResponse.Builder.b((List) arg);
            case 9: return IncreaseRequestListPageResponse.Builder.c((List) arg);
            case 10: return ContextManagementCapability.a((CapabilitySupport) arg);
            case 11: return ContextManagementCapability.b((CapabilitySupport) arg);
            case 12: return ContextManagementCapability.e((CapabilitySupport) arg);
            case 13: return EffortCapability.c((CapabilitySupport) arg);
            case 14: return ModelInfo.b((ModelCapabilities) arg);
            case 15: return ModelInfo.a((ModelLine) arg);
            case 16: return ModelListPageResponse.Builder.b((List) arg);
            case 17: return ModelListPageResponse.Builder.a((List) arg);
            case 18: return ModelListPageResponse.Builder.c((List) arg);
            case 19: return BetaDream.c((BetaDreamError) arg);
            case 20: return BetaDream.Builder.a((List) arg);
            case 21: return BetaDream.Builder.c((List) arg);
            case 22: return BetaDream.Builder.d((List) arg);
            case 23: return BetaDream.Builder.b((List) arg);
            case 24: return BetaDream.Builder.e((List) arg);
            case 25: return BetaDream.Builder.f((List) arg);
            case 26: return BetaDreamModelConfig.b((BetaDreamModelConfig.Speed) arg);
            case 27: return BetaDreamModelConfigParam.c((BetaDreamModelConfigParam.Speed) arg);
            case 28: return BetaDreamSessionsInput.Builder.b((List) arg);
            // Index 29 and every other index not listed above land here.
            default: return BetaDreamSessionsInput.Builder.a((List) arg);
        }
    }
}
