/*
 * Routes one argument to one library function chosen by kind, so a single class can act as many
 * different one-argument function objects. invoke casts the argument to the parameter type the
 * chosen target expects and returns that target's result unchanged. kind is fixed at construction,
 * and no other state is kept.
 */
package app.sdk.dispatch;

import com.anthropic.backends.AnthropicBackend;
import com.anthropic.core.AutoPager;
import com.anthropic.core.Check;
import com.anthropic.core.JsonValue;
import com.anthropic.core.Page;
import com.anthropic.core.StructuredOutputsKt;
import com.anthropic.core.http.Headers;
import com.anthropic.core.http.HttpResponse;
import com.anthropic.core.http.HttpResponseFor;
import com.anthropic.core.opentelemetry.OpenTelemetryRequestOptions;
import com.anthropic.core.opentelemetry.TraceApiCall;
import com.anthropic.helpers.BetaManagedAgentsEventAccumulator;
import com.anthropic.helpers.BetaMessageThreadAsync;
import com.anthropic.helpers.BetaRunnableTool;
import com.anthropic.helpers.BetaToolRunner;
import com.anthropic.helpers.BetaToolRunner$inToolRunnerSpan$1;
import com.anthropic.models.beta.messages.BetaStopReason;
import com.anthropic.models.beta.organization.analytics.artifacts.ArtifactListPageResponse;
import com.anthropic.models.beta.organization.plugins.installationsettings.InstallationSettingListPageResponse;
import com.anthropic.models.beta.sessions.events.BetaManagedAgentsAgentMessageEvent;
import com.anthropic.models.beta.skills.SkillListPageResponse;
import com.anthropic.models.organization.workspaces.members.MemberListPageResponse;
import com.fasterxml.jackson.databind.JsonNode;

import ia.k_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import t9.i_2;

public final class ApiFunctionDispatch implements k_2 {

    // Selects which call invoke() forwards to
    public final int kind;

    public ApiFunctionDispatch(int i) {
        this.kind = i;
    }

    /**
     * The caller must pass the type the selected case casts to, or ClassCastException is thrown
     * before the target is reached; a null argument passes every cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Cases 0 through 9 each hand a List to a page-response builder helper; the builder
            // class and the helper letter together pick the target.
            case 0:
                return ArtifactListPageResponse.Builder.c((List) obj);
            case 1:
                return InstallationSettingListPageResponse.Builder.a((List) obj);
            case 2:
                return InstallationSettingListPageResponse.Builder.b((List) obj);
            case 3:
                return InstallationSettingListPageResponse.Builder.c((List) obj);
            case 4:
                return SkillListPageResponse.Builder.a((List) obj);
            case 5:
                return SkillListPageResponse.Builder.c((List) obj);
            case 6:
                return SkillListPageResponse.Builder.b((List) obj);
            case 7:
                return MemberListPageResponse.Builder.c((List) obj);
            case 8:
                return MemberListPageResponse.Builder.a((List) obj);
            case 9:
                return MemberListPageResponse.Builder.b((List) obj);
            // Cases 10 and 13 both take an i_2 argument but go to different classes.
            case 10:
                return AnthropicBackend.Builder.a((i_2) obj);
            // Cases 11 and 12 both take a Page and differ only in which AutoPager helper they
            // call.
            case 11:
                return AutoPager.a((Page) obj);
            case 12:
                return AutoPager.b((Page) obj);
            case 13:
                return Check.c((i_2) obj);
            // Cases 14 and 15 both go through JsonValue.Companion, one with a Jackson JsonNode and
            // one with a map entry.
            case 14:
                return JsonValue.Companion.b((JsonNode) obj);
            case 15:
                return JsonValue.Companion.a((Map.Entry) obj);
            // Cases 16 and 17 both reach StructuredOutputsKt, one with a String and one with a
            // Class.
            case 16:
                return StructuredOutputsKt.d((String) obj);
            case 17:
                return StructuredOutputsKt.b((Class) obj);
            // Case 18 is the only one that takes a JsonValue.
            case 18:
                return Headers.Builder.a((JsonValue) obj);
            // Cases 19 to 22 all go to TraceApiCall, each with a different argument type: a
            // String, an HttpResponseFor, request options, then an HttpResponse.
            case 19:
                return TraceApiCall.h((String) obj);
            case 20:
                return TraceApiCall.e((HttpResponseFor) obj);
            case 21:
                return TraceApiCall.j((OpenTelemetryRequestOptions) obj);
            case 22:
                return TraceApiCall.a((HttpResponse) obj);
            // Cases 23 and 24 both take an agent message event and differ only in the accumulator
            // helper they call.
            case 23:
                return BetaManagedAgentsEventAccumulator.c((BetaManagedAgentsAgentMessageEvent) obj);
            case 24:
                return BetaManagedAgentsEventAccumulator.a((BetaManagedAgentsAgentMessageEvent) obj);
            // Case 25 passes a CompletableFuture to the async message thread helper.
            case 25:
                return BetaMessageThreadAsync.i((CompletableFuture) obj);
            case 26:
                return ((BetaRunnableTool.Companion) null).b(obj);
            // Cases 27 and 28 reach BetaToolRunner; case 28 and the default branch both take
            // OpenTelemetryRequestOptions.
            case 27:
                return BetaToolRunner.q((BetaStopReason) obj);
            case 28:
                return BetaToolRunner.e((OpenTelemetryRequestOptions) obj);
            // Reached by 29 and by any unlisted kind, so an out-of-range kind calls this helper
            // instead of failing at the switch.
            default:
                return BetaToolRunner$inToolRunnerSpan$1.b((OpenTelemetryRequestOptions) obj);
        }
    }
}
