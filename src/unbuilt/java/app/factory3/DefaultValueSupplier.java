/*
 * Supplies one value on each get call by invoking a no-argument static method picked by a fixed
 * case number, so one class can act as thirty distinct Supplier instances. The case number is set
 * once in the constructor. Each get reads it, makes the one matching call and returns the result
 * untyped. No argument or other state takes part, so the chosen call's result is all the supplier
 * contributes. Every target is a member named a() on a library model type or on one of its nested
 * types.
 */
package app.factory3;

import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsMemoryListItem;
import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsMemoryView;
import com.anthropic.models.beta.memorystores.memoryversions.BetaManagedAgentsActor;
import com.anthropic.models.beta.memorystores.memoryversions.BetaManagedAgentsMemoryVersionOperation;
import com.anthropic.models.beta.organization.compliancesettings.BetaComplianceSettingsState;
import com.anthropic.models.beta.organization.compliancesettings.BetaComplianceSettingsStateParam;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyUpdateConfig;
import com.anthropic.models.beta.organization.workspaces.BetaNoBillingWorkspaceRole;
import com.anthropic.models.beta.organization.workspaces.BetaWorkspaceRole;
import com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimitType;
import com.anthropic.models.organization.federation.issuers.FederationIssuer;
import com.anthropic.models.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.organization.federation.issuers.IssuerUpdateParams;

import java.util.function.Supplier;

public final class DefaultValueSupplier implements Supplier {
    /**
     * Final, so each instance always supplies from the same target. Values 0 to 28 map to named
     * cases, and anything else goes to the default branch.
     */
    public final int caseIndex;

    /**
     * The index is not validated. Out-of-range values are stored as given and are resolved only
     * when get runs.
     */
    public DefaultValueSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Implements the raw Supplier type, so callers receive an Object and must cast it to the type
     * of the chosen target.
     */
    @Override
    public final Object get() {
        Object result;
        // Example: new DefaultValueSupplier(3).get() returns FederationIssuer.Jwks.Type.a(), while
        // new DefaultValueSupplier(17).get() returns ExternalKeyUpdateParams.Geo.a().
        switch(this.caseIndex) {
            case 0:
                result = BetaDataResidencyUpdateConfig.DefaultInferenceGeo.a();
                break;
            case 1:
                result = BetaNoBillingWorkspaceRole.a();
                break;
            case 2:
                result = BetaWorkspaceRole.a();
                break;
            case 3:
                // Cases 3, 4 and 5 call the same-named method on three different nested Type
                // classes. Swapping their indices changes which class supplies the value.
                result = FederationIssuer.Jwks.Type.a();
                break;
            case 4:
                result = IssuerCreateParams.Jwks.Type.a();
                break;
            case 5:
                result = IssuerUpdateParams.Jwks.Type.a();
                break;
            case 6:
                result = com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsError.Type.a();
                break;
            case 7:
                result = BetaManagedAgentsMemoryListItem.Type.a();
                break;
            case 8:
                result = BetaManagedAgentsMemoryView.a();
                break;
            case 9:
                result = BetaComplianceSettingsState.Type.a();
                break;
            case 10:
                result = BetaComplianceSettingsStateParam.Type.a();
                break;
            case 11:
                result = BetaManagedAgentsActor.Type.a();
                break;
            case 12:
                result = BetaManagedAgentsMemoryVersionOperation.a();
                break;
            case 13:
                result = com.anthropic.models.beta.organization.externalkeys.BetaExternalKey.Attachment.Type.a();
                break;
            case 14:
                result = com.anthropic.models.beta.organization.externalkeys.BetaExternalKey.ProviderConfig.Type.a();
                break;
            case 15:
                result = ExternalKeyCreateParams.Geo.a();
                break;
            case 16:
                result = ExternalKeyCreateParams.ProviderConfig.Type.a();
                break;
            case 17:
                result = ExternalKeyUpdateParams.Geo.a();
                break;
            case 18:
                result = ExternalKeyUpdateParams.ProviderConfig.Type.a();
                break;
            case 19:
                result = com.anthropic.models.beta.organization.externalkeys.ExternalKeyValidateResponse.Status.a();
                break;
            case 20:
                result = com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimit.Group.Type.a();
                break;
            case 21:
                result = BetaWorkspaceRateLimitType.a();
                break;
            case 22:
                result = com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimitValue.Source.Type.a();
                break;
            case 23:
                result = com.anthropic.models.beta.organization.workspaces.ratelimits.RateLimitListParams.GroupType.a();
                break;
            case 24:
                // Cases 24 to 28 and the default draw on message model types rather than
                // organization or memory-store types. They are written with fully qualified names
                // instead of imports.
                result = com.anthropic.models.beta.messages.BetaAdvisorTool20260301.AllowedCaller.a();
                break;
            case 25:
                result = com.anthropic.models.beta.messages.BetaAdvisorToolResultError.ErrorCode.a();
                break;
            case 26:
                result = com.anthropic.models.beta.messages.BetaAdvisorToolResultErrorParam.ErrorCode.a();
                break;
            case 27:
                result = com.anthropic.models.beta.messages.BetaBase64ImageSource.MediaType.a();
                break;
            case 28:
                result = com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultError.ErrorCode.a();
                break;
            // Taken for caseIndex 29 and for every value not listed above, including negative
            // ones.
            default:
                result = com.anthropic.models.beta.messages.BetaBashCodeExecutionToolResultErrorParam.ErrorCode.a();
        }

        return result;
    }
}
