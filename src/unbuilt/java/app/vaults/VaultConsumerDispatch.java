/*
 * A Consumer that forwards each accepted value, together with the stored mapper, to one static
 * method picked by kind. The mapper is held as Mapper and cast per case to VaultFunction for kinds
 * 0 to 9, IdMappingFunction for 10 to 18, and ParamMapper for 19 onward, so its real type has to
 * match its kind or accept throws ClassCastException. Any kind above 28 or below 0 takes the
 * default case. Nothing is returned or stored.
 */
package app.vaults;

import com.anthropic.models.beta.organization.analytics.usage.BetaAnalyticsUsageGroup;
import com.anthropic.models.beta.vaults.VaultCreateParams;
import com.anthropic.models.beta.vaults.VaultListPageResponse;
import com.anthropic.models.beta.vaults.VaultUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsCredentialValidation;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableCreateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsEnvironmentVariableUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthAuthResponse;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthCreateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthUpdateParams;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpProbe;
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsRefreshObject;
import com.anthropic.models.beta.vaults.credentials.CredentialCreateParams;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetails;
import com.anthropic.models.userprofiles.UserProfileExternalUserDetailsParams;
import com.anthropic.models.userprofiles.UserProfilePrograms;
import com.anthropic.models.userprofiles.UserProfileUpdateParams;
import app.mapping.lambdas.IdMappingFunction;
import app.dispatch5.ParamMapper;
import functions.Mapper;

import java.util.function.Consumer;

public final class VaultConsumerDispatch implements Consumer {
    public final int    kind;
    /**
     * Typed only as Mapper; the narrower type each case needs is checked by the cast inside
     * accept.
     */
    public final Mapper target;

    /**
     * Kind is not range-checked here; an unknown value silently uses the default case when accept
     * runs.
     */
    public VaultConsumerDispatch(Mapper target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: UserProfileExternalUserDetails.a((VaultFunction) target, value); return;
            // Kinds 1 and 2 reach the same type through different methods, a and d, so the kind
            // alone decides which one runs.
            case 1: UserProfileExternalUserDetailsParams.a((VaultFunction) target, value); return;
            case 2: UserProfileExternalUserDetailsParams.d((VaultFunction) target, value); return;
            case 3: UserProfilePrograms.c((VaultFunction) target, value); return;
            case 4: UserProfilePrograms.d((VaultFunction) target, value); return;
            case 5: UserProfileUpdateParams.Body.d((VaultFunction) target, value); return;
            case 6: UserProfileUpdateParams.Body.c((VaultFunction) target, value); return;
            case 7: UserProfileUpdateParams.Body.e((VaultFunction) target, value); return;
            case 8: VaultCreateParams.Body.a((VaultFunction) target, value); return;
            case 9: VaultListPageResponse.c((VaultFunction) target, value); return;
            // Kind 10 starts the IdMappingFunction range; a mapper that is only a VaultFunction
            // fails the cast here.
            case 10: VaultUpdateParams.Body.a((IdMappingFunction) target, value); return;
            case 11: BetaAnalyticsUsageGroup.i((IdMappingFunction) target, value); return;
            case 12: BetaAnalyticsUsageGroup.h((IdMappingFunction) target, value); return;
            // Kinds 11 to 17 all target BetaAnalyticsUsageGroup, each with a different method.
            case 13: BetaAnalyticsUsageGroup.b((IdMappingFunction) target, value); return;
            case 14: BetaAnalyticsUsageGroup.e((IdMappingFunction) target, value); return;
            case 15: BetaAnalyticsUsageGroup.l((IdMappingFunction) target, value); return;
            case 16: BetaAnalyticsUsageGroup.a((IdMappingFunction) target, value); return;
            case 17: BetaAnalyticsUsageGroup.o((IdMappingFunction) target, value); return;
            // Kind 18 still casts to IdMappingFunction, while kind 19 on the same type switches to
            // ParamMapper.
            case 18: BetaManagedAgentsCredentialValidation.c((IdMappingFunction) target, value); return;
            case 19: BetaManagedAgentsCredentialValidation.d((ParamMapper) target, value); return;
            case 20: BetaManagedAgentsEnvironmentVariableCreateParams.c((ParamMapper) target, value); return;
            case 21: BetaManagedAgentsEnvironmentVariableUpdateParams.b((ParamMapper) target, value); return;
            case 22: BetaManagedAgentsEnvironmentVariableUpdateParams.e((ParamMapper) target, value); return;
            case 23: BetaManagedAgentsMcpOAuthAuthResponse.b((ParamMapper) target, value); return;
            case 24: BetaManagedAgentsMcpOAuthCreateParams.c((ParamMapper) target, value); return;
            case 25: BetaManagedAgentsMcpOAuthRefreshUpdateParams.b((ParamMapper) target, value); return;
            case 26: BetaManagedAgentsMcpOAuthUpdateParams.b((ParamMapper) target, value); return;
            case 27: BetaManagedAgentsMcpProbe.b((ParamMapper) target, value); return;
            case 28: BetaManagedAgentsRefreshObject.b((ParamMapper) target, value); return;
            // Default handles kind 29 and any other unlisted value with a ParamMapper cast.
            default: CredentialCreateParams.Body.b((ParamMapper) target, value); return;
        }
    }
}
