/*
 * Defers one call on a stored model object until invoke runs. The constructor captures the object
 * and an integer selector. invoke then uses the selector to cast the object to one model class and
 * hands it to a static method on that class. The object and selector never change after
 * construction, so an instance can be invoked any number of times with the same input. Selectors 0
 * to 28 each name one class, and any other value, including negatives, falls through to the
 * telemetry sustained-failure class.
 */
package app.beta.dispatch;

import com.anthropic.models.beta.dreams.BetaDreamOutput;
import com.anthropic.models.beta.dreams.BetaDreamSessionsInput;
import com.anthropic.models.beta.dreams.BetaDreamUsage;
import com.anthropic.models.beta.dreams.BetaOutputBehaviorCreateNew;
import com.anthropic.models.beta.dreams.BetaOutputBehaviorUpdateExisting;
import com.anthropic.models.beta.dreams.BetaTargetStoreHeldError;
import com.anthropic.models.beta.dreams.DreamCreateParams;
import com.anthropic.models.beta.dreams.DreamListPageResponse;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagDefaultSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagGuestPolicyAllow;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagGuestPolicyChannelOnly;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagGuestPolicyRestrict;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingSources;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettings;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsCreate;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsUpdate;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackChannelIdentifiers;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackChannelSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackDefaultSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackGridChannelSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackParentChannelSettingSource;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackWorkspaceIdentifiers;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSlackWorkspaceSettingSource;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaDeletedTelemetryDestination;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestination;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDeliveryHealth;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReasonCaller;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReasonInvalidAddress;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReasonRedirect;
import com.anthropic.models.beta.organization.telemetrydestinations.BetaTelemetryDestinationDisabledReasonSustainedFailure;

import ia.a_2;

public final class DreamInvoker implements a_2 {
    /**
     * Chooses the target class in invoke. It must agree with the runtime class of input, because
     * the cast happens only when invoke runs.
     */
    public final int kind;
    /**
     * The single model object forwarded by invoke. It is stored as Object, so the compiler cannot
     * check that it suits kind.
     */
    public final Object input;

    /**
     * Takes the object first and the selector second, the reverse of the field order. For example,
     * new DreamInvoker(body, 6) later calls DreamCreateParams.Body.a(body).
     */
    public DreamInvoker(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    /**
     * Each call repeats the cast and the static call, and returns that call's result unchanged.
     */
    @Override
    public Object invoke() {
        // An input whose class does not match the case throws ClassCastException here rather than
        // at construction. A null input passes the cast and reaches the target method as null.
        switch (kind) {
            case 0:
                return BetaDreamOutput.a((BetaDreamOutput) input);
            case 1:
                return BetaDreamSessionsInput.a((BetaDreamSessionsInput) input);
            case 2:
                return BetaDreamUsage.a((BetaDreamUsage) input);
            case 3:
                return BetaOutputBehaviorCreateNew.a((BetaOutputBehaviorCreateNew) input);
            case 4:
                return BetaOutputBehaviorUpdateExisting.a((BetaOutputBehaviorUpdateExisting) input);
            case 5:
                return BetaTargetStoreHeldError.a((BetaTargetStoreHeldError) input);
            // Case 6 targets a nested type, so input must be a DreamCreateParams.Body instance
            // rather than a DreamCreateParams.
            case 6:
                return DreamCreateParams.Body.a((DreamCreateParams.Body) input);
            case 7:
                return DreamListPageResponse.a((DreamListPageResponse) input);
            case 8:
                return BetaClaudeTagDefaultSettingSource.a((BetaClaudeTagDefaultSettingSource) input);
            case 9:
                return BetaClaudeTagGuestPolicyAllow.a((BetaClaudeTagGuestPolicyAllow) input);
            case 10:
                return BetaClaudeTagGuestPolicyChannelOnly.a((BetaClaudeTagGuestPolicyChannelOnly) input);
            case 11:
                return BetaClaudeTagGuestPolicyRestrict.a((BetaClaudeTagGuestPolicyRestrict) input);
            // Unlike every other case, this one calls the method named c on the setting-sources
            // class.
            case 12:
                return BetaClaudeTagSettingSources.c((BetaClaudeTagSettingSources) input);
            case 13:
                return BetaClaudeTagSettings.a((BetaClaudeTagSettings) input);
            case 14:
                return BetaClaudeTagSettingsCreate.a((BetaClaudeTagSettingsCreate) input);
            case 15:
                return BetaClaudeTagSettingsUpdate.a((BetaClaudeTagSettingsUpdate) input);
            case 16:
                return BetaClaudeTagSlackChannelIdentifiers.a((BetaClaudeTagSlackChannelIdentifiers) input);
            case 17:
                return BetaClaudeTagSlackChannelSettingSource.a((BetaClaudeTagSlackChannelSettingSource) input);
            case 18:
                return BetaClaudeTagSlackDefaultSettingSource.a((BetaClaudeTagSlackDefaultSettingSource) input);
            case 19:
                return BetaClaudeTagSlackGridChannelSettingSource.a((BetaClaudeTagSlackGridChannelSettingSource) input);
            case 20:
                return BetaClaudeTagSlackParentChannelSettingSource.a((BetaClaudeTagSlackParentChannelSettingSource) input);
            case 21:
                return BetaClaudeTagSlackWorkspaceIdentifiers.a((BetaClaudeTagSlackWorkspaceIdentifiers) input);
            case 22:
                return BetaClaudeTagSlackWorkspaceSettingSource.a((BetaClaudeTagSlackWorkspaceSettingSource) input);
            // Cases 23 to 28 and the default cover the telemetry-destination classes, cases 8 to
            // 22 the tag-setting classes, and cases 0 to 7 the dream classes.
            case 23:
                return BetaDeletedTelemetryDestination.a((BetaDeletedTelemetryDestination) input);
            case 24:
                return BetaTelemetryDestination.a((BetaTelemetryDestination) input);
            case 25:
                return BetaTelemetryDestinationDeliveryHealth.a((BetaTelemetryDestinationDeliveryHealth) input);
            case 26:
                return BetaTelemetryDestinationDisabledReasonCaller.a((BetaTelemetryDestinationDisabledReasonCaller) input);
            case 27:
                return BetaTelemetryDestinationDisabledReasonInvalidAddress.a((BetaTelemetryDestinationDisabledReasonInvalidAddress) input);
            case 28:
                return BetaTelemetryDestinationDisabledReasonRedirect.a((BetaTelemetryDestinationDisabledReasonRedirect) input);
            // Reached by 29 and by any value outside 0 to 28, so a mistyped selector is not
            // rejected. It casts input to the sustained-failure class and throws
            // ClassCastException unless input is of that class.
            default:
                return BetaTelemetryDestinationDisabledReasonSustainedFailure.a((BetaTelemetryDestinationDisabledReasonSustainedFailure) input);
        }
    }
}
