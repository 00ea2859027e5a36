/*
 * Maps one argument to a result by calling one of thirty static methods chosen by an index set at
 * construction. The methods span web search tool builders, web search result blocks, list-page
 * response builders and batch creation parameters. Each invoke call switches on the index, casts
 * the argument to the type that branch expects and returns the method's result as is. The expected
 * type differs by branch: List for the builders, and content, Caller, CacheControlEphemeral or
 * Error types elsewhere. An argument of the wrong type for its index throws ClassCastException.
 */
package app.dispatch6;

import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsDeploymentRun;
import com.anthropic.models.beta.deploymentruns.DeploymentRunListPageResponse;
import com.anthropic.models.beta.organization.analytics.userusagereport.UserUsageReportListPageResponse;
import com.anthropic.models.beta.organization.spendlimits.effective.EffectiveListPageResponse;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.WebSearchTool20260318;
import com.anthropic.models.messages.WebSearchToolResultBlock;
import com.anthropic.models.messages.WebSearchToolResultBlockContent;
import com.anthropic.models.messages.WebSearchToolResultBlockParam;
import com.anthropic.models.messages.WebSearchToolResultBlockParamContent;
import com.anthropic.models.messages.batches.BatchCreateParams;

import functions.Mapper;
import java.util.List;

public final class WebSearchBuilderDispatch implements Mapper {
    /**
     * Fixed per instance. It picks the branch, and with it the argument type invoke expects.
     */
    public final int index;

    public WebSearchBuilderDispatch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The nine WebSearchTool20260318 builder cases call methods in the order d, e, g, c, h, i,
        // a, b, f. Index and letter must be read off the switch, not inferred from each other.
        switch (this.index) {
            case 0:
                return WebSearchTool20260318.Builder.d((List) obj);
            case 1:
                return WebSearchTool20260318.Builder.e((List) obj);
            case 2:
                return WebSearchTool20260318.Builder.g((List) obj);
            case 3:
                return WebSearchTool20260318.Builder.c((List) obj);
            case 4:
                return WebSearchTool20260318.Builder.h((List) obj);
            case 5:
                return WebSearchTool20260318.Builder.i((List) obj);
            case 6:
                return WebSearchTool20260318.Builder.a((List) obj);
            case 7:
                return WebSearchTool20260318.Builder.b((List) obj);
            case 8:
                return WebSearchTool20260318.Builder.f((List) obj);
            case 9:
                // Cases 9 to 14 take model objects rather than Lists. Cases 10 and 13 take the
                // nested Caller type of the result block and of its Param.
                return WebSearchToolResultBlock.b((WebSearchToolResultBlockContent) obj);
            case 10:
                return WebSearchToolResultBlock.c((WebSearchToolResultBlock.Caller) obj);
            case 11:
                return WebSearchToolResultBlockContent.Deserializer.a((WebSearchToolResultBlockContent) obj);
            case 12:
                return WebSearchToolResultBlockParam.a((CacheControlEphemeral) obj);
            case 13:
                // Spelled out in full, but it names the same WebSearchToolResultBlockParam type
                // that is imported.
                return WebSearchToolResultBlockParam.b((com.anthropic.models.messages.WebSearchToolResultBlockParam.Caller) obj);
            case 14:
                return WebSearchToolResultBlockParamContent.Deserializer.a((WebSearchToolResultBlockParamContent) obj);
            case 15:
                return BetaManagedAgentsDeploymentRun.c((BetaManagedAgentsDeploymentRun.Error) obj);
            case 16:
                // Cases 16 to 27 take Lists for four builders, three cases each: deployment run,
                // user usage report and effective list page responses, then the batch request
                // body.
                return DeploymentRunListPageResponse.Builder.a((List) obj);
            case 17:
                return DeploymentRunListPageResponse.Builder.c((List) obj);
            case 18:
                return DeploymentRunListPageResponse.Builder.b((List) obj);
            case 19:
                return UserUsageReportListPageResponse.Builder.b((List) obj);
            case 20:
                return UserUsageReportListPageResponse.Builder.a((List) obj);
            case 21:
                return UserUsageReportListPageResponse.Builder.c((List) obj);
            case 22:
                return EffectiveListPageResponse.Builder.c((List) obj);
            case 23:
                return EffectiveListPageResponse.Builder.b((List) obj);
            case 24:
                return EffectiveListPageResponse.Builder.a((List) obj);
            case 25:
                return BatchCreateParams.Body.Builder.b((List) obj);
            case 26:
                return BatchCreateParams.Body.Builder.c((List) obj);
            case 27:
                return BatchCreateParams.Body.Builder.a((List) obj);
            case 28:
                // Fully qualified like the default branch, and both refer to the imported
                // BatchCreateParams. This one takes a CacheControlEphemeral instead of a List.
                return com.anthropic.models.messages.batches.BatchCreateParams.Request.Params.e((CacheControlEphemeral) obj);
            // Any index outside 0 to 28 ends here and treats the argument as a List for Params.h.
            default:
                return com.anthropic.models.messages.batches.BatchCreateParams.Request.Params.h((List) obj);
        }
    }
}
