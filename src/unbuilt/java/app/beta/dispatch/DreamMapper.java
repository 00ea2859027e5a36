/*
 * Turns one argument into the result of a static call chosen by an integer selector. The
 * constructor fixes the selector. invoke receives the argument, casts it to a List or to a single
 * model type, and passes it to one static method on a model, builder or deserializer class. The
 * argument arrives with each call and only the selector is stored, so one instance can be applied
 * to many inputs. Selectors 0 to 28 each map to one method, and any other value uses the telemetry
 * create-params method.
 */
package app.beta.dispatch;

import com.anthropic.models.beta.dreams.BetaDreamSessionsInput;
import com.anthropic.models.beta.dreams.BetaOutputBehavior;
import com.anthropic.models.beta.dreams.DreamCreateParams;
import com.anthropic.models.beta.dreams.DreamListPageResponse;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagGuestPolicy;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingSources;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettings;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsCreate;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsUpdate;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestination;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationContentMode;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationTracesParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesExcludeParams;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationWorkspacesIncludeParams;
import com.anthropic.models.beta.organization.telemetrydestinations.TelemetryDestinationCreateParams;

import ia.k_2;

import java.util.List;

public final class DreamMapper implements k_2 {
    /**
     * The only state. It is fixed at construction and read on every invoke.
     */
    public final int kind;

    public DreamMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever the selected static method returns. An argument of the wrong class throws
     * ClassCastException. The List casts are raw, so element types are not checked at this point.
     */
    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return BetaDreamSessionsInput.Builder.c((List) obj);
            case 1:
                return DreamCreateParams.Body.c((BetaOutputBehavior) obj);
            // Cases 2, 3 and 4 all take a List and call the Body builder methods named b, c and a
            // in that order, so the selector alone decides which list-taking method receives the
            // input.
            case 2:
                return DreamCreateParams.Body.Builder.b((List) obj);
            case 3:
                return DreamCreateParams.Body.Builder.c((List) obj);
            case 4:
                return DreamCreateParams.Body.Builder.a((List) obj);
            // This case passes a Model value to a method on its deserializer class rather than on
            // a builder.
            case 5:
                return DreamCreateParams.Model.Deserializer.a((DreamCreateParams.Model) obj);
            case 6:
                return DreamListPageResponse.Builder.a((List) obj);
            case 7:
                return DreamListPageResponse.Builder.b((List) obj);
            case 8:
                return DreamListPageResponse.Builder.c((List) obj);
            // Cases 9 to 12 each pass a single setting source, not a list, to a different static
            // method on the setting-sources class.
            case 9:
                return BetaClaudeTagSettingSources.h((BetaClaudeTagSettingSource) obj);
            case 10:
                return BetaClaudeTagSettingSources.g((BetaClaudeTagSettingSource) obj);
            case 11:
                return BetaClaudeTagSettingSources.e((BetaClaudeTagSettingSource) obj);
            case 12:
                return BetaClaudeTagSettingSources.i((BetaClaudeTagSettingSource) obj);
            case 13:
                return BetaClaudeTagSettingSources.Builder.b((List) obj);
            case 14:
                return BetaClaudeTagSettingSources.Builder.c((List) obj);
            case 15:
                return BetaClaudeTagSettingSources.Builder.a((List) obj);
            case 16:
                return BetaClaudeTagSettings.b((BetaClaudeTagGuestPolicy) obj);
            case 17:
                return BetaClaudeTagSettingsCreate.c((BetaClaudeTagGuestPolicy) obj);
            case 18:
                return BetaClaudeTagSettingsUpdate.b((BetaClaudeTagGuestPolicy) obj);
            case 19:
                return BetaTelemetryDestination.Builder.c((List) obj);
            case 20:
                return BetaTelemetryDestination.Builder.a((List) obj);
            case 21:
                return BetaTelemetryDestination.Builder.b((List) obj);
            case 22:
                return BetaTelemetryDestinationTracesParams.c((BetaTelemetryDestinationContentMode) obj);
            case 23:
                return BetaTelemetryDestinationWorkspacesExcludeParams.Builder.b((List) obj);
            case 24:
                return BetaTelemetryDestinationWorkspacesExcludeParams.Builder.c((List) obj);
            case 25:
                return BetaTelemetryDestinationWorkspacesExcludeParams.Builder.a((List) obj);
            case 26:
                return BetaTelemetryDestinationWorkspacesIncludeParams.Builder.b((List) obj);
            case 27:
                return BetaTelemetryDestinationWorkspacesIncludeParams.Builder.a((List) obj);
            case 28:
                return BetaTelemetryDestinationWorkspacesIncludeParams.Builder.c((List) obj);
            // Reached by 29 and by any other value outside 0 to 28. The argument must then be a
            // DestinationHeaders instance.
            default:
                return TelemetryDestinationCreateParams.Body.a((TelemetryDestinationCreateParams.DestinationHeaders) obj);
        }
    }
}
