/*
 * Packs one captured object and a case number into a zero-argument Producer, so a single class can
 * serve as many distinct callbacks. invoke switches on kind, casts target to the type that case
 * expects and returns whatever the matching static method on that type returns. Both fields are
 * final and set once in the constructor, so an instance forwards to the same call with the same
 * argument every time. Callers must pair each kind with a target of the right runtime type.
 */
package app.bindings;

import com.anthropic.models.beta.memorystores.BetaManagedAgentsDeletedMemoryStore;
import com.anthropic.models.beta.memorystores.BetaManagedAgentsMemoryStore;
import com.anthropic.models.beta.memorystores.MemoryStoreCreateParams;
import com.anthropic.models.beta.memorystores.MemoryStoreListPageResponse;
import com.anthropic.models.beta.memorystores.MemoryStoreUpdateParams;
import com.anthropic.models.beta.organization.claudetag.slackworkspaces.BetaClaudeTagSlackWorkspace;
import com.anthropic.models.beta.organization.claudetag.slackworkspaces.SlackWorkspaceListPageResponse;
import com.anthropic.models.beta.organization.claudetag.slackworkspaces.SlackWorkspaceUpdateParams;
import com.anthropic.models.beta.organization.webhooks.BetaOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.BetaOrganizationWebhookEndpointSigningSecret;
import com.anthropic.models.beta.organization.webhooks.WebhookCreateParams;
import com.anthropic.models.beta.organization.webhooks.WebhookListPageResponse;
import com.anthropic.models.beta.organization.webhooks.WebhookUpdateParams;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidency;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyCreateConfig;
import com.anthropic.models.organization.externalkeys.AwsExternalKeyConfig;
import com.anthropic.models.organization.externalkeys.AzureExternalKeyConfig;
import com.anthropic.models.organization.externalkeys.AzureExternalKeyConfigParam;
import com.anthropic.models.organization.externalkeys.ExternalKey;
import com.anthropic.models.organization.externalkeys.ExternalKeyAttachedAttachment;
import com.anthropic.models.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyDeleteResponse;
import com.anthropic.models.organization.externalkeys.ExternalKeyListPageResponse;
import com.anthropic.models.organization.externalkeys.ExternalKeyUnattachedAttachment;
import com.anthropic.models.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyValidateResponse;
import com.anthropic.models.organization.externalkeys.GcpExternalKeyConfig;

import functions.Producer;

public final  class ResultSupplier implements Producer {

    // Selects which library call this instance forwards to.
    public final int kind;
    /**
     * Argument handed to the selected call. Its runtime type must match the cast in the case
     * chosen by kind, or invoke throws ClassCastException. A null target passes every cast and
     * reaches the called method as null.
     */
    public final Object target;

    /**
     * Nothing is checked here. A mismatched kind and target shows up only when invoke reaches its
     * cast.
     */
    public ResultSupplier(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call repeats the library call. No result is cached between invocations.
     */
    @Override
    public Object invoke() {
        // Cases 0 through 28 each return directly, so none falls through into the next.
        switch (kind) {
            case 0:
                // With kind 0, target is cast to BetaOrganizationWebhookEndpoint and passed to
                // that class's static a. A target of any other type fails at the cast, before the
                // call.
                return BetaOrganizationWebhookEndpoint.a((BetaOrganizationWebhookEndpoint) target);
            case 1:
                return BetaOrganizationWebhookEndpointSigningSecret.a((BetaOrganizationWebhookEndpointSigningSecret) target);
            case 2:
                return WebhookCreateParams.Body.a((WebhookCreateParams.Body) target);
            case 3:
                return WebhookListPageResponse.a((WebhookListPageResponse) target);
            case 4:
                // Cases 4, 10, 14 and 20 call b and case 23 calls c on their Body types, where
                // most other cases call a. The method letter is not uniform, so it must be copied
                // exactly when a case is added or edited.
                return WebhookUpdateParams.Body.b((WebhookUpdateParams.Body) target);
            case 5:
                return AwsExternalKeyConfig.a((AwsExternalKeyConfig) target);
            case 6:
                return AzureExternalKeyConfig.a((AzureExternalKeyConfig) target);
            case 7:
                return AzureExternalKeyConfigParam.a((AzureExternalKeyConfigParam) target);
            case 8:
                return ExternalKey.a((ExternalKey) target);
            case 9:
                return ExternalKeyAttachedAttachment.a((ExternalKeyAttachedAttachment) target);
            case 10:
                return ExternalKeyCreateParams.Body.b((ExternalKeyCreateParams.Body) target);
            case 11:
                return ExternalKeyDeleteResponse.a((ExternalKeyDeleteResponse) target);
            case 12:
                return ExternalKeyListPageResponse.a((ExternalKeyListPageResponse) target);
            case 13:
                return ExternalKeyUnattachedAttachment.a((ExternalKeyUnattachedAttachment) target);
            case 14:
                return ExternalKeyUpdateParams.Body.b((ExternalKeyUpdateParams.Body) target);
            case 15:
                return ExternalKeyValidateResponse.a((ExternalKeyValidateResponse) target);
            case 16:
                return GcpExternalKeyConfig.a((GcpExternalKeyConfig) target);
            case 17:
                return BetaManagedAgentsDeletedMemoryStore.a((BetaManagedAgentsDeletedMemoryStore) target);
            case 18:
                return BetaManagedAgentsMemoryStore.a((BetaManagedAgentsMemoryStore) target);
            case 19:
                // Cases 19, 21 and 24 use the nested Metadata types of three different outer
                // classes. These are distinct types, so a metadata object of one kind cannot be
                // passed under another's kind.
                return BetaManagedAgentsMemoryStore.Metadata.a((BetaManagedAgentsMemoryStore.Metadata) target);
            case 20:
                return MemoryStoreCreateParams.Body.b((MemoryStoreCreateParams.Body) target);
            case 21:
                return MemoryStoreCreateParams.Metadata.a((MemoryStoreCreateParams.Metadata) target);
            case 22:
                return MemoryStoreListPageResponse.a((MemoryStoreListPageResponse) target);
            case 23:
                return MemoryStoreUpdateParams.Body.c((MemoryStoreUpdateParams.Body) target);
            case 24:
                return MemoryStoreUpdateParams.Metadata.a((MemoryStoreUpdateParams.Metadata) target);
            case 25:
                return BetaClaudeTagSlackWorkspace.a((BetaClaudeTagSlackWorkspace) target);
            case 26:
                return SlackWorkspaceListPageResponse.a((SlackWorkspaceListPageResponse) target);
            case 27:
                return SlackWorkspaceUpdateParams.Body.a((SlackWorkspaceUpdateParams.Body) target);
            case 28:
                return BetaDataResidency.a((BetaDataResidency) target);
        }
        // Any kind outside 0–28, such as 29 or -1, lands here rather than failing fast. target is
        // then cast to BetaDataResidencyCreateConfig, so a wrong kind surfaces as a
        // ClassCastException or as a call nobody intended.
        return BetaDataResidencyCreateConfig.a((BetaDataResidencyCreateConfig) target);
    }

}
