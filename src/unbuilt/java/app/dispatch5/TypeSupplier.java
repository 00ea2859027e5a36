/*
 * Produces, on demand, one of thirty values by calling a no-argument static method chosen by an
 * index fixed at construction. Every route calls a static method named a, each on a different
 * type, many of them nested Type types of the model classes. get() returns that call's result
 * without caching, so each get() runs it again. The index is the only state.
 */
package app.dispatch5;

import com.anthropic.models.beta.AnthropicBeta;
import com.anthropic.models.beta.BetaCurrency;
import com.anthropic.models.beta.BetaError;
import com.anthropic.models.beta.agents.AgentCreateParams;
import com.anthropic.models.beta.agents.AgentUpdateParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsAgentToolsetDefaultConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsBashToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsEditToolConfig;
import com.anthropic.models.beta.organization.analytics.usagereport.UsageReportListParams;
import com.anthropic.models.beta.organization.serviceaccounts.BetaServiceAccount;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialValidationStatus;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableAuthResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsRefreshObject;
import com.anthropic.models.beta.vaults.credentials.CredentialCreateParams;
import com.anthropic.models.beta.vaults.credentials.CredentialUpdateParams;
import com.anthropic.models.beta.webhooks.BetaWebhookEventData;

import java.util.function.Supplier;

/** Supplier that returns the value of the factory picked by the case index. */
public final class TypeSupplier implements Supplier
{
    /**
     * The only state. Indices 0 to 28 each have a case, and any other value drops to the return
     * after the switch.
     */
    public final int caseIndex;

    /**
     * Stores the index without validation, so a mistyped index yields a supplier of a different
     * value rather than an error.
     */
    public TypeSupplier(int caseIndex)
    {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get()
    {
        // Example: index 9 returns BetaCurrency.a() and index 14 returns
        // BetaServiceAccount.OrganizationRole.a(). Indices 15 and 16 call a() on the
        // OrganizationRole types of the create and update parameters, which are separate classes,
        // so the index decides which one a caller gets.
        switch (caseIndex)
        {
            case 0:
                return BetaManagedAgentsCredentialValidationStatus.a();
            case 1:
                return BetaManagedAgentsEnvironmentVariableAuthResponse.Networking.Type.a();
            case 2:
                return BetaManagedAgentsMcpOAuthRefreshParams.TokenEndpointAuth.Type.a();
            case 3:
                return BetaManagedAgentsMcpOAuthRefreshResponse.TokenEndpointAuth.Type.a();
            case 4:
                return BetaManagedAgentsMcpOAuthRefreshUpdateParams.TokenEndpointAuth.Type.a();
            case 5:
                return BetaManagedAgentsRefreshObject.Status.a();
            case 6:
                return CredentialCreateParams.Auth.Type.a();
            case 7:
                return CredentialUpdateParams.Auth.Type.a();
            case 8:
                return AnthropicBeta.a();
            case 9:
                return BetaCurrency.a();
            case 10:
                return BetaError.Type.a();
            case 11:
                return UsageReportListParams.BucketWidth.a();
            case 12:
                return UsageReportListParams.GroupBy.a();
            case 13:
                return UsageReportListParams.Speed.a();
            case 14:
                return BetaServiceAccount.OrganizationRole.a();
            case 15:
                return ServiceAccountCreateParams.OrganizationRole.a();
            case 16:
                return ServiceAccountUpdateParams.OrganizationRole.a();
            case 17:
                return BetaWebhookEventData.Type.a();
            case 18:
                // Cases 18 and 19 differ only in the owning class: AgentCreateParams versus
                // AgentUpdateParams, each with its own Tool.Type.
                return AgentCreateParams.Tool.Type.a();
            case 19:
                return AgentUpdateParams.Tool.Type.a();
            case 20:
                return BetaManagedAgentsAgent.Skill.Type.a();
            case 21:
                return BetaManagedAgentsAgent.Tool.Type.a();
            case 22:
                return BetaManagedAgentsAgentToolConfig.Type.a();
            case 23:
                return BetaManagedAgentsAgentToolConfigParams.Type.a();
            case 24:
                return BetaManagedAgentsAgentToolsetDefaultConfig.PermissionPolicy.Type.a();
            case 25:
                return BetaManagedAgentsAgentToolsetDefaultConfigParams.PermissionPolicy.Type.a();
            case 26:
                return BetaManagedAgentsBashToolConfig.PermissionPolicy.Type.a();
            case 27:
                return BetaManagedAgentsBashToolConfigParams.PermissionPolicy.Type.a();
            case 28:
                return BetaManagedAgentsBashToolConfigParams.Type.a();
            // Indices below 0 or above 28 match no case.
            default:
                // fall through
        }
        // Index 29 and every unmatched index return this call's result, so index 30 and index 29
        // produce the same supplier behaviour.
        return BetaManagedAgentsEditToolConfig.PermissionPolicy.Type.a();
    }
}
