/*
 * Binds a Mapper target and an int kind into a Consumer. Its accept hands both the target and the
 * consumed value to one static method on a web-search, batch-request or deployment model type. The
 * kind decides the callee and also the type the target is cast to: WebSearchMapper for 0 to 8,
 * BuilderSink for 9 to 11, 13 and 14, ParamMapper for 12 and 15 to 22, and DeploymentContext for
 * 23 upward. The value passes through uncast, so here only the target's type is checked.
 */
package app.dispatch6;

import app.builders.ParamMapper;
import app.dispatch8.DeploymentContext;
import functions.Mapper;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsDeploymentRun;
import com.anthropic.models.beta.deployments.BetaManagedAgentsDeployment;
import com.anthropic.models.beta.deployments.BetaManagedAgentsGitHubRepositoryResourceConfig;
import com.anthropic.models.beta.deployments.BetaManagedAgentsMemoryStoreResourceConfig;
import com.anthropic.models.beta.deployments.DeploymentCreateParams;
import com.anthropic.models.messages.WebSearchTool20250305;
import com.anthropic.models.messages.WebSearchTool20260209;
import com.anthropic.models.messages.WebSearchTool20260318;
import com.anthropic.models.messages.WebSearchToolResultBlockParam;
import com.anthropic.models.messages.batches.BatchCreateParams;

import java.util.function.Consumer;

public final class ParamsConsumer implements Consumer {

    /**
     * Shared by all branches but cast per kind. The constructor takes any Mapper, so a target that
     * does not match kind fails with ClassCastException only when accept runs.
     */
    public final Mapper target;
    public final int kind;

    /**
     * No check ties target to kind. For example, new ParamsConsumer(m, 23) needs m to be a
     * DeploymentContext by the time accept is called.
     */
    public ParamsConsumer(final Mapper target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        // This is a switch statement, so any value the callee returns is discarded and accept has
        // effect only through the callee.
        switch (kind) {
            case 0 -> WebSearchTool20250305.a((WebSearchMapper) target, value);
            case 1 -> WebSearchTool20250305.d((WebSearchMapper) target, value);
            case 2 -> WebSearchTool20260209.a((WebSearchMapper) target, value);
            case 3 -> WebSearchTool20260209.f((WebSearchMapper) target, value);
            case 4 -> WebSearchTool20260209.d((WebSearchMapper) target, value);
            case 5 -> WebSearchTool20260318.g((WebSearchMapper) target, value);
            case 6 -> WebSearchTool20260318.i((WebSearchMapper) target, value);
            case 7 -> WebSearchTool20260318.d((WebSearchMapper) target, value);
            case 8 -> WebSearchTool20260318.b((WebSearchMapper) target, value);
            case 9 -> WebSearchToolResultBlockParam.c((BuilderSink) target, value);
            case 10 -> WebSearchToolResultBlockParam.e((BuilderSink) target, value);
            case 11 -> BetaManagedAgentsDeploymentRun.b((BuilderSink) target, value);
            case 12 -> BatchCreateParams.Request.Params.a((ParamMapper) target, value);
            case 13 -> BatchCreateParams.Request.Params.f((BuilderSink) target, value);
            case 14 -> BatchCreateParams.Request.Params.d((BuilderSink) target, value);
            case 15 -> BatchCreateParams.Request.Params.r((ParamMapper) target, value);
            case 16 -> BatchCreateParams.Request.Params.w((ParamMapper) target, value);
            case 17 -> BatchCreateParams.Request.Params.v((ParamMapper) target, value);
            case 18 -> BatchCreateParams.Request.Params.q((ParamMapper) target, value);
            case 19 -> BatchCreateParams.Request.Params.m((ParamMapper) target, value);
            case 20 -> BatchCreateParams.Request.Params.s((ParamMapper) target, value);
            case 21 -> BatchCreateParams.Request.Params.b((ParamMapper) target, value);
            case 22 -> BatchCreateParams.Request.Params.i((ParamMapper) target, value);
            case 23 -> BetaManagedAgentsDeployment.c((DeploymentContext) target, value);
            case 24 -> BetaManagedAgentsDeployment.f((DeploymentContext) target, value);
            case 25 -> BetaManagedAgentsDeployment.d((DeploymentContext) target, value);
            case 26 -> BetaManagedAgentsGitHubRepositoryResourceConfig.c((DeploymentContext) target, value);
            case 27 -> BetaManagedAgentsMemoryStoreResourceConfig.a((DeploymentContext) target, value);
            case 28 -> DeploymentCreateParams.Body.e((DeploymentContext) target, value);
            // Kind 29 and every unmatched kind, negatives included, reach this branch and need a
            // DeploymentContext target.
            default -> DeploymentCreateParams.Body.b((DeploymentContext) target, value);
        }
    }
}
