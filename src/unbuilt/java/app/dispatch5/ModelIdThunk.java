/*
 * Binds one object to a fixed choice of handler, so that a later zero-argument call can run a
 * static method of that object's own class on it. The constructor stores the target and an index.
 * Each invoke() switches on the index, casts the target to the class the case names, and returns
 * whatever that class's static method returns. Nothing is cached, so every invoke() runs the
 * handler again. The only state is the two final fields set at construction.
 */
package app.dispatch5;

import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredential;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialValidation;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsDeletedCredential;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableAuthResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableCreateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsInjectionLocationParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsInjectionLocationResponse;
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
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsStaticBearerAuthResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsStaticBearerCreateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsStaticBearerUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsTokenEndpointAuthBasicParam;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsTokenEndpointAuthBasicResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsTokenEndpointAuthBasicUpdateParam;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsTokenEndpointAuthNoneParam;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsTokenEndpointAuthNoneResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsTokenEndpointAuthPostParam;

import functions.Producer;

/** Zero-argument function that calls the handler picked by the case index on its target. */
public final class ModelIdThunk implements Producer
{
    /**
     * Selects the handler. Indices 0 through 28 each have their own case, and any other value,
     * negative ones included, takes the call after the switch. The index is not checked at
     * construction, so a wrong index shows up only at invoke() time, either as a different handler
     * or as a failed cast.
     */
    public final int caseIndex;
    /**
     * Object the chosen handler receives. Its runtime class must match the cast in the selected
     * case, or invoke() throws ClassCastException. The reference is fixed, but the object it
     * points to may still change between calls.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, which is the reverse of the field order.
     * Pairing an index with a target of the wrong class is detected only when invoke() performs
     * the cast.
     */
    public ModelIdThunk(Object target, int caseIndex)
    {
        this.caseIndex = caseIndex;
        // This is a plain reference assignment, so the thunk and the caller share the same target
        // object rather than a copy.
        this.target = target;
    }

    /**
     * The selected static method is called afresh on every invoke(), so whatever it does happens
     * once per call.
     */
    @Override
    public final Object invoke()
    {
        // Example: a thunk built with index 4 casts its target to
        // BetaManagedAgentsEnvironmentVariableAuthResponse and returns
        // BetaManagedAgentsEnvironmentVariableAuthResponse.a of it. Index 2 calls e and index 16
        // calls c instead, so the method name varies by class and must be kept when a case is
        // edited.
        switch (caseIndex)
        {
            case 0:
                return BetaManagedAgentsCredential.a((BetaManagedAgentsCredential) target);
            case 1:
                // The cast here is to the nested Metadata type, so index 1 needs a Metadata object
                // as its target, not a BetaManagedAgentsCredential.
                return BetaManagedAgentsCredential.Metadata.a((BetaManagedAgentsCredential.Metadata) target);
            case 2:
                return BetaManagedAgentsCredentialValidation.e((BetaManagedAgentsCredentialValidation) target);
            case 3:
                return BetaManagedAgentsDeletedCredential.a((BetaManagedAgentsDeletedCredential) target);
            case 4:
                return BetaManagedAgentsEnvironmentVariableAuthResponse.a(
                        (BetaManagedAgentsEnvironmentVariableAuthResponse) target);
            case 5:
                return BetaManagedAgentsEnvironmentVariableCreateParams.a(
                        (BetaManagedAgentsEnvironmentVariableCreateParams) target);
            case 6:
                return BetaManagedAgentsEnvironmentVariableUpdateParams.a(
                        (BetaManagedAgentsEnvironmentVariableUpdateParams) target);
            case 7:
                return BetaManagedAgentsInjectionLocationParams.a((BetaManagedAgentsInjectionLocationParams) target);
            case 8:
                return BetaManagedAgentsInjectionLocationResponse.a(
                        (BetaManagedAgentsInjectionLocationResponse) target);
            case 9:
                return BetaManagedAgentsInjectionLocationUpdateParams.a(
                        (BetaManagedAgentsInjectionLocationUpdateParams) target);
            case 10:
                return BetaManagedAgentsLimitedCredentialNetworkingParams.a(
                        (BetaManagedAgentsLimitedCredentialNetworkingParams) target);
            case 11:
                return BetaManagedAgentsLimitedCredentialNetworkingResponse.a(
                        (BetaManagedAgentsLimitedCredentialNetworkingResponse) target);
            case 12:
                return BetaManagedAgentsMcpOAuthAuthResponse.a((BetaManagedAgentsMcpOAuthAuthResponse) target);
            case 13:
                return BetaManagedAgentsMcpOAuthCreateParams.a((BetaManagedAgentsMcpOAuthCreateParams) target);
            case 14:
                return BetaManagedAgentsMcpOAuthRefreshParams.a((BetaManagedAgentsMcpOAuthRefreshParams) target);
            case 15:
                return BetaManagedAgentsMcpOAuthRefreshResponse.a(
                        (BetaManagedAgentsMcpOAuthRefreshResponse) target);
            case 16:
                return BetaManagedAgentsMcpOAuthRefreshUpdateParams.c(
                        (BetaManagedAgentsMcpOAuthRefreshUpdateParams) target);
            case 17:
                return BetaManagedAgentsMcpOAuthUpdateParams.a((BetaManagedAgentsMcpOAuthUpdateParams) target);
            case 18:
                return BetaManagedAgentsMcpProbe.c((BetaManagedAgentsMcpProbe) target);
            case 19:
                return BetaManagedAgentsRefreshHttpResponse.a((BetaManagedAgentsRefreshHttpResponse) target);
            case 20:
                return BetaManagedAgentsRefreshObject.a((BetaManagedAgentsRefreshObject) target);
            case 21:
                return BetaManagedAgentsStaticBearerAuthResponse.a(
                        (BetaManagedAgentsStaticBearerAuthResponse) target);
            case 22:
                return BetaManagedAgentsStaticBearerCreateParams.a(
                        (BetaManagedAgentsStaticBearerCreateParams) target);
            case 23:
                return BetaManagedAgentsStaticBearerUpdateParams.a(
                        (BetaManagedAgentsStaticBearerUpdateParams) target);
            case 24:
                return BetaManagedAgentsTokenEndpointAuthBasicParam.a(
                        (BetaManagedAgentsTokenEndpointAuthBasicParam) target);
            case 25:
                return BetaManagedAgentsTokenEndpointAuthBasicResponse.a(
                        (BetaManagedAgentsTokenEndpointAuthBasicResponse) target);
            case 26:
                return BetaManagedAgentsTokenEndpointAuthBasicUpdateParam.a(
                        (BetaManagedAgentsTokenEndpointAuthBasicUpdateParam) target);
            case 27:
                return BetaManagedAgentsTokenEndpointAuthNoneParam.a(
                        (BetaManagedAgentsTokenEndpointAuthNoneParam) target);
            case 28:
                return BetaManagedAgentsTokenEndpointAuthNoneResponse.a(
                        (BetaManagedAgentsTokenEndpointAuthNoneResponse) target);
            // Indices below 0 or above 28 match no case, so control leaves the switch and reaches
            // the final return.
            default:
                // fall through
        }
        // Serves index 29 and every unmatched index alike. Index 30 or -1 also casts the target to
        // BetaManagedAgentsTokenEndpointAuthPostParam here, and a target of any other class throws
        // ClassCastException.
        return BetaManagedAgentsTokenEndpointAuthPostParam.a((BetaManagedAgentsTokenEndpointAuthPostParam) target);
    }
}
