/*
 * Applies one of thirty static library functions to its argument and returns that function's
 * result, with the choice fixed by the selector given at construction. The selector is the only
 * state, so one instance can map any number of values. ConsumerSwitch casts its target to this
 * type for its cases 2 to 8.
 */
package app.dispatch8;

import com.anthropic.models.beta.deployments.BetaManagedAgentsScheduleParams;
import com.anthropic.models.beta.deployments.DeploymentCreateParams;
import com.anthropic.models.beta.deployments.DeploymentListPageResponse;
import com.anthropic.models.beta.deployments.DeploymentUpdateParams;
import com.anthropic.models.beta.organization.apikeys.ApiKeyListPageResponse;
import com.anthropic.models.beta.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.models.beta.sessions.BetaManagedAgentsBudgetLimit;

import functions.Mapper;

import java.util.List;

// Maps a value through the library function chosen by the selector.
public final class FunctionSwitch implements Mapper {

    /**
     * Values 0 through 28 pick their own case; any other value takes the default.
     */
    public final int selector;

    public FunctionSwitch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts the argument to the type its function takes. Most take a List, while
        // cases 10, 12 to 14 and 16 take a model object, so an argument of the wrong type throws
        // ClassCastException before the function runs.
        return switch (selector) {
            case 0 -> DeploymentCreateParams.Body.Builder.e((List)value);
            case 1 -> DeploymentCreateParams.Body.Builder.g((List)value);
            case 2 -> DeploymentCreateParams.Body.Builder.b((List)value);
            case 3 -> DeploymentCreateParams.Body.Builder.i((List)value);
            case 4 -> DeploymentCreateParams.Body.Builder.d((List)value);
            case 5 -> DeploymentCreateParams.Body.Builder.h((List)value);
            case 6 -> DeploymentCreateParams.Body.Builder.f((List)value);
            case 7 -> DeploymentListPageResponse.Builder.c((List)value);
            case 8 -> DeploymentListPageResponse.Builder.b((List)value);
            case 9 -> DeploymentListPageResponse.Builder.a((List)value);
            case 10 -> DeploymentUpdateParams.Agent.Deserializer.a((DeploymentUpdateParams.Agent)value);
            case 11 -> DeploymentUpdateParams.Body.g((List)value);
            case 12 -> DeploymentUpdateParams.Body.l((DeploymentUpdateParams.Agent)value);
            case 13 -> DeploymentUpdateParams.Body.a((BetaManagedAgentsScheduleParams)value);
            case 14 -> DeploymentUpdateParams.Body.e((BetaManagedAgentsBudgetLimit)value);
            case 15 -> DeploymentUpdateParams.Body.c((List)value);
            case 16 -> DeploymentUpdateParams.Body.j((DeploymentUpdateParams.Metadata)value);
            case 17 -> DeploymentUpdateParams.Body.Builder.a((List)value);
            case 18 -> DeploymentUpdateParams.Body.Builder.g((List)value);
            case 19 -> DeploymentUpdateParams.Body.Builder.b((List)value);
            case 20 -> DeploymentUpdateParams.Body.Builder.i((List)value);
            case 21 -> DeploymentUpdateParams.Body.Builder.f((List)value);
            case 22 -> DeploymentUpdateParams.Body.Builder.e((List)value);
            case 23 -> DeploymentUpdateParams.Body.Builder.h((List)value);
            case 24 -> DeploymentUpdateParams.Body.Builder.c((List)value);
            case 25 -> DeploymentUpdateParams.Body.Builder.d((List)value);
            case 26 -> ApiKeyListPageResponse.Builder.b((List)value);
            case 27 -> ApiKeyListPageResponse.Builder.c((List)value);
            case 28 -> ApiKeyListPageResponse.Builder.a((List)value);
            // Every selector outside 0 to 28 lands here, so the argument must then be an
            // ApiKeyUpdateParams.Status; for example, selector 29 and selector -5 both call
            // ApiKeyUpdateParams.Body.b.
            default -> ApiKeyUpdateParams.Body.b((ApiKeyUpdateParams.Status)value);
        };
    }
}
