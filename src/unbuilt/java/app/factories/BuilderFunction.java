/*
 * Turns a case number into a one-argument Mapper. Its invoke casts the input to the type a chosen
 * library method expects and returns that method's result. Unlike ResultSupplier and
 * SetterConsumer it captures no target, and kind is its only state, so one instance can be reused
 * across any number of inputs. SetterConsumer casts its target to this type in cases 0 through 3,
 * which brings these mappers into the setter path there.
 */
package app.factories;

import com.anthropic.models.beta.files.BetaFileMetadata;
import com.anthropic.models.beta.files.BetaFileScope;
import com.anthropic.models.beta.files.FileListPageResponse;
import com.anthropic.models.beta.organization.claudetag.BetaClaudeTagSettingsCreate;
import com.anthropic.models.beta.organization.claudetag.slackchannels.SlackChannelCreateParams;
import com.anthropic.models.beta.organization.claudetag.slackchannels.SlackChannelListPageResponse;
import com.anthropic.models.beta.organization.webhooks.BetaNewOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.BetaOrganizationWebhookEndpoint;
import com.anthropic.models.beta.organization.webhooks.WebhookCreateParams;
import com.anthropic.models.beta.organization.webhooks.WebhookListPageResponse;
import com.anthropic.models.beta.organization.webhooks.WebhookUpdateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.organization.externalkeys.ExternalKeyListPageResponse;
import com.anthropic.models.organization.externalkeys.ExternalKeyUpdateParams;

import functions.Mapper;

import java.util.List;

public final  class BuilderFunction implements Mapper {

    // Selects which library call this instance forwards to.
    public final int kind;

    /**
     * Any int is accepted. An out-of-range kind is not rejected; it selects the final return.
     */
    public BuilderFunction(final int kind) { this.kind = kind; }

    /**
     * t is cast per case, so a value of the wrong type throws ClassCastException. A null passes
     * the cast and is handed to the method as null.
     */
    @Override
    public Object invoke(final Object t) {
        switch (kind) {
            case 0:
                // Cases 0, 4, 21, 25 and the fallback expect one specific model type. Every other
                // case expects a List, cast raw, so element types are not checked here.
                return BetaFileMetadata.a((BetaFileScope) t);
            case 1:
                // List cases mostly come in groups of three per builder, calling a, b and c in
                // varying order; for example, cases 1–3 all target FileListPageResponse.Builder.
                // Reordering cases within a group changes which method a stored kind reaches.
                return FileListPageResponse.Builder.b((List) t);
            case 2:
                return FileListPageResponse.Builder.a((List) t);
            case 3:
                return FileListPageResponse.Builder.c((List) t);
            case 4:
                return SlackChannelCreateParams.Body.c((BetaClaudeTagSettingsCreate) t);
            case 5:
                return SlackChannelListPageResponse.Builder.b((List) t);
            case 6:
                return SlackChannelListPageResponse.Builder.c((List) t);
            case 7:
                return SlackChannelListPageResponse.Builder.a((List) t);
            case 8:
                return BetaNewOrganizationWebhookEndpoint.Builder.a((List) t);
            case 9:
                return BetaNewOrganizationWebhookEndpoint.Builder.c((List) t);
            case 10:
                return BetaNewOrganizationWebhookEndpoint.Builder.b((List) t);
            case 11:
                return BetaOrganizationWebhookEndpoint.Builder.a((List) t);
            case 12:
                return BetaOrganizationWebhookEndpoint.Builder.c((List) t);
            case 13:
                return BetaOrganizationWebhookEndpoint.Builder.b((List) t);
            case 14:
                return WebhookCreateParams.Body.Builder.c((List) t);
            case 15:
                return WebhookCreateParams.Body.Builder.a((List) t);
            case 16:
                return WebhookCreateParams.Body.Builder.b((List) t);
            case 17:
                return WebhookListPageResponse.Builder.b((List) t);
            case 18:
                return WebhookListPageResponse.Builder.c((List) t);
            case 19:
                return WebhookListPageResponse.Builder.a((List) t);
            case 20:
                return WebhookUpdateParams.Body.d((List) t);
            case 21:
                // Case 21 takes a WebhookUpdateParams.State, not a List, even though cases 20 and
                // 22 on either side take Lists.
                return WebhookUpdateParams.Body.c((WebhookUpdateParams.State) t);
            case 22:
                return WebhookUpdateParams.Body.Builder.c((List) t);
            case 23:
                return WebhookUpdateParams.Body.Builder.b((List) t);
            case 24:
                return WebhookUpdateParams.Body.Builder.a((List) t);
            case 25:
                return ExternalKeyCreateParams.Body.a((ExternalKeyCreateParams.Geo) t);
            case 26:
                return ExternalKeyListPageResponse.Builder.c((List) t);
            case 27:
                return ExternalKeyListPageResponse.Builder.b((List) t);
            case 28:
                return ExternalKeyListPageResponse.Builder.a((List) t);

        }
        // Reached for any kind other than 0–28, such as 29 or -1. t must then be an
        // ExternalKeyUpdateParams.Geo, or the cast throws.
        return ExternalKeyUpdateParams.Body.e((ExternalKeyUpdateParams.Geo) t);
    }

}
