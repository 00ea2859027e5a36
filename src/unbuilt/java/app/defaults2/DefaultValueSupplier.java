/*
 * Returns one value per call, picked by the index fixed at construction, so a single class can
 * stand in for many suppliers. Most indices return whatever the static a() method of an imported
 * model type gives, and two return collections instead. Each call evaluates the chosen case again,
 * and nothing is cached in the instance.
 */
package app.defaults2;

import com.anthropic.models.beta.environments.work.BetaSelfHostedWork;
import com.anthropic.models.beta.environments.work.BetaSelfHostedWorkHeartbeatResponse;
import com.anthropic.models.beta.files.BetaDeletedFile;
import com.anthropic.models.beta.organization.claudetag.bundles.targets.BetaClaudeTagBundleTarget;
import com.anthropic.models.beta.organization.claudetag.bundles.targets.BetaClaudeTagBundleTargetCreate;
import com.anthropic.models.beta.organization.users.UserUpdateParams;
import com.anthropic.models.beta.organization.webhooks.BetaNewOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.BetaOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.BetaOrganizationWebhookEndpointState;
import com.anthropic.models.beta.organization.webhooks.WebhookCreateParams;
import com.anthropic.models.beta.organization.webhooks.WebhookListParams;
import com.anthropic.models.beta.organization.webhooks.WebhookUpdateParams;
import com.anthropic.models.beta.organization.workspaces.BetaAllowedInferenceGeo;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidency;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyCreateConfig;
import com.anthropic.models.organization.apikeys.ApiKeyUpdateParams;
import com.anthropic.models.organization.compliancesettings.ComplianceSettingsState;
import com.anthropic.models.organization.compliancesettings.ComplianceSettingsStateParam;
import com.anthropic.models.organization.externalkeys.ExternalKey;
import com.anthropic.models.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyValidateResponse;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.function.Supplier;

/** Supplies a value chosen by the index given at construction. */
public final class DefaultValueSupplier implements Supplier<Object> {

    /**
     * Indices 0 to 28 name distinct cases; any other value, negative or larger, falls to the
     * default branch.
     */
    public final int type;

    public DefaultValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            // Each index here picks a nested type and calls its static a(), so the result depends
            // only on that type and not on any state in this supplier.
            case 0: return ApiKeyUpdateParams.Status.a();
            // Returns the one shared, raw-typed immutable empty list on every call; adding to it
            // throws UnsupportedOperationException.
            case 1: return Collections.EMPTY_LIST;
            // Indices 2 and 3 read the State of the work type and of its heartbeat response,
            // respectively.
            case 2: return BetaSelfHostedWork.State.a();
            case 3: return BetaSelfHostedWorkHeartbeatResponse.State.a();
            case 4: return BetaClaudeTagBundleTarget.Type.a();
            case 5: return BetaClaudeTagBundleTargetCreate.Type.a();
            case 6: return UserUpdateParams.Role.a();
            case 7: return ComplianceSettingsState.Type.a();
            case 8: return ComplianceSettingsStateParam.Type.a();
            // Unlike index 1, this builds a fresh mutable ArrayDeque on each call, so callers may
            // fill it without affecting later results.
            case 9: return new ArrayDeque<>();
            case 10: return BetaDeletedFile.Type.a();
            case 11: return BetaNewOrganizationWebhookEndpoint.EnabledEvent.a();
            case 12: return BetaOrganizationWebhookEndpoint.EnabledEvent.a();
            case 13: return BetaOrganizationWebhookEndpointState.a();
            case 14: return WebhookCreateParams.EnabledEvent.a();
            case 15: return WebhookListParams.Order.a();
            case 16: return WebhookUpdateParams.EnabledEvent.a();
            case 17: return WebhookUpdateParams.State.a();
            case 18: return ExternalKey.Attachment.Type.a();
            case 19: return ExternalKey.ProviderConfig.Type.a();
            // The create and update params each have their own Geo and provider-config types, so
            // indices 20 and 22, and 21 and 23, are separate lookups.
            case 20: return ExternalKeyCreateParams.Geo.a();
            case 21: return ExternalKeyCreateParams.ProviderConfig.Type.a();
            case 22: return ExternalKeyUpdateParams.Geo.a();
            case 23: return ExternalKeyUpdateParams.ProviderConfig.Type.a();
            case 24: return ExternalKeyValidateResponse.Status.a();
            case 25: return BetaAllowedInferenceGeo.a();
            case 26: return BetaDataResidency.DefaultInferenceGeo.a();
            case 27: return BetaDataResidency.WorkspaceGeo.a();
            case 28: return BetaDataResidencyCreateConfig.DefaultInferenceGeo.a();
            // The default returns the workspace geo of the create-config type, while index 27
            // returns the similarly named geo of the plain data residency type.
            default: return BetaDataResidencyCreateConfig.WorkspaceGeo.a();
        }
    }
}
