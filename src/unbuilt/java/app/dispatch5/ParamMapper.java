/*
 * Applies one of thirty routes to a single argument, chosen once by the index given at
 * construction. invoke() casts the incoming value to the type the selected case expects, usually a
 * model object or a List, and returns the static method's result. Cases 23 and 24 instead return
 * NoValue.VALUE without calling anything. The index is the only state, so two instances built with
 * the same index behave identically. ParamConsumer also holds an instance of this class as its
 * target for indices 0 to 3.
 */
package app.dispatch5;

import com.anthropic.models.beta.organization.analytics.usagereport.UsageReportListPageResponse;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountCreateParams;
import com.anthropic.models.beta.organization.serviceaccounts.ServiceAccountListPageResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialNetworkingParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialValidation;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableCreateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsInjectionLocationParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsInjectionLocationUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsLimitedCredentialNetworkingParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsLimitedCredentialNetworkingResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthAuthResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthCreateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpProbe;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsRefreshHttpResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsRefreshObject;
import com.anthropic.models.beta.vaults.credentials.CredentialCreateParams;
import com.anthropic.models.beta.vaults.credentials.CredentialListPageResponse;
import com.anthropic.models.beta.vaults.credentials.CredentialUpdateParams;

import functions.Mapper;

import java.util.List;

import layout.LayoutCallback;

import core.NoValue;

/** One-argument function that passes its value to the handler picked by the case index. */
public final class ParamMapper implements Mapper
{
    /**
     * This is the only state: no target is stored, so all input comes through invoke's argument.
     * Indices 0 to 28 have their own case, and any other value goes to the call after the switch.
     */
    public final int caseIndex;

    /**
     * Not range-checked, so an out-of-range index behaves exactly like index 29.
     */
    public ParamMapper(int caseIndex)
    {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value)
    {
        // Example: index 4 casts value to List and returns
        // BetaManagedAgentsLimitedCredentialNetworkingParams.Builder.a of it, while indices 5 and
        // 6 pass the same List to c and b of that builder. The cast is to a raw List, so element
        // types are not checked here.
        switch (caseIndex)
        {
            case 0:
                // The argument's class differs from the class that owns the method: a
                // BetaManagedAgentsRefreshObject goes into a static method of
                // BetaManagedAgentsCredentialValidation. The cast follows the argument, not the
                // class named in the call.
                return BetaManagedAgentsCredentialValidation.a((BetaManagedAgentsRefreshObject) value);
            case 1:
                return BetaManagedAgentsEnvironmentVariableCreateParams.b(
                        (BetaManagedAgentsInjectionLocationParams) value);
            case 2:
                return BetaManagedAgentsEnvironmentVariableUpdateParams.d(
                        (BetaManagedAgentsInjectionLocationUpdateParams) value);
            case 3:
                return BetaManagedAgentsEnvironmentVariableUpdateParams.c(
                        (BetaManagedAgentsCredentialNetworkingParams) value);
            case 4:
                return BetaManagedAgentsLimitedCredentialNetworkingParams.Builder.a((List) value);
            case 5:
                return BetaManagedAgentsLimitedCredentialNetworkingParams.Builder.c((List) value);
            case 6:
                return BetaManagedAgentsLimitedCredentialNetworkingParams.Builder.b((List) value);
            case 7:
                return BetaManagedAgentsLimitedCredentialNetworkingResponse.Builder.c((List) value);
            case 8:
                return BetaManagedAgentsLimitedCredentialNetworkingResponse.Builder.a((List) value);
            case 9:
                return BetaManagedAgentsLimitedCredentialNetworkingResponse.Builder.b((List) value);
            case 10:
                return BetaManagedAgentsMcpOAuthAuthResponse.c((BetaManagedAgentsMcpOAuthRefreshResponse) value);
            case 11:
                return BetaManagedAgentsMcpOAuthCreateParams.b((BetaManagedAgentsMcpOAuthRefreshParams) value);
            case 12:
                return BetaManagedAgentsMcpOAuthRefreshUpdateParams.a(
                        (BetaManagedAgentsMcpOAuthRefreshUpdateParams.TokenEndpointAuth) value);
            case 13:
                return BetaManagedAgentsMcpOAuthUpdateParams.c((BetaManagedAgentsMcpOAuthRefreshUpdateParams) value);
            case 14:
                return BetaManagedAgentsMcpProbe.a((BetaManagedAgentsRefreshHttpResponse) value);
            case 15:
                return BetaManagedAgentsRefreshObject.c((BetaManagedAgentsRefreshHttpResponse) value);
            case 16:
                return CredentialCreateParams.Body.a((CredentialCreateParams.Metadata) value);
            case 17:
                return CredentialListPageResponse.b((List) value);
            case 18:
                return CredentialListPageResponse.Builder.c((List) value);
            case 19:
                return CredentialListPageResponse.Builder.a((List) value);
            case 20:
                return CredentialListPageResponse.Builder.b((List) value);
            case 21:
                return CredentialUpdateParams.Body.e((CredentialUpdateParams.Auth) value);
            case 22:
                return CredentialUpdateParams.Body.a((CredentialUpdateParams.Metadata) value);
            case 23:
                // Only checks, through the cast, that the value is a List or null, and then
                // returns NoValue.VALUE; nothing is called with it.
                List list = (List) value;
                return NoValue.VALUE;
            case 24:
                // Same pattern for a LayoutCallback: the cast is the only check, and the result is
                // NoValue.VALUE whatever the callback holds.
                LayoutCallback callback = (LayoutCallback) value;
                return NoValue.VALUE;
            case 25:
                return UsageReportListPageResponse.Builder.a((List) value);
            case 26:
                return UsageReportListPageResponse.Builder.c((List) value);
            case 27:
                return UsageReportListPageResponse.Builder.b((List) value);
            case 28:
                return ServiceAccountCreateParams.Body.b(
                        (ServiceAccountCreateParams.OrganizationRole) value);
            // Unmatched indices leave the switch and reach the shared return below.
            default:
                // fall through
        }
        // Handles index 29 and every unmatched index. Index 30 or -1 also expects a List here and
        // passes it to ServiceAccountListPageResponse.Builder.b.
        return ServiceAccountListPageResponse.Builder.b((List) value);
    }
}
