/*
 * Maps one argument to a result using a case number fixed at construction. invoke casts the
 * argument to the type that case expects, passes it to one static helper and returns whatever that
 * helper returns. Cases 0 to 28 are explicit, and the default branch serves 29 and any other
 * number, negative ones included. Case 18 builds a SessionStore from a two-element list, and case
 * 19 returns a fixed value. The two-argument constructor pins the instance to case 19.
 */
package app.dispatch10;

import com.anthropic.models.beta.messages.BetaAdvisorMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaAdvisorTool20260301;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlock;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaCacheControlEphemeral;
import com.anthropic.models.beta.messages.BetaCacheCreation;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyListPageResponse;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimit;
import com.anthropic.models.beta.organization.workspaces.ratelimits.RateLimitListPageResponse;
import com.anthropic.models.beta.organization.workspaces.ratelimits.RateLimitUpdateParams;
import com.anthropic.models.organization.federation.rules.workspaces.WorkspaceListPageResponse;

import functions.Mapper;

import java.util.List;

import t9.y_2;

import store.DrawHost;
import store.SessionStore;

import paint.PaintScope;

public final class BuilderDispatchFunction implements Mapper {
    /**
     * Set once in a constructor and read on every invoke call; any value outside 0 to 28 falls to
     * the default branch.
     */
    public final int caseIndex;
    public BuilderDispatchFunction(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(final Object value) {
        // A wrong argument type for the chosen case fails with ClassCastException here at call
        // time, not at construction.
        switch (this.caseIndex) {
            case 0: return ExternalKeyListPageResponse.Builder.a((List) value);
            case 1: return ExternalKeyUpdateParams.Body.b((ExternalKeyUpdateParams.Geo) value);
            case 2: return ExternalKeyUpdateParams.Body.d((ExternalKeyUpdateParams.ProviderConfig) value);
            case 3: return BetaWorkspaceRateLimit.Builder.e((List) value);
            case 4: return BetaWorkspaceRateLimit.Builder.a((List) value);
            case 5: return BetaWorkspaceRateLimit.Builder.b((List) value);
            case 6: return BetaWorkspaceRateLimit.Builder.d((List) value);
            case 7: return BetaWorkspaceRateLimit.Builder.c((List) value);
            case 8: return BetaWorkspaceRateLimit.Builder.f((List) value);
            case 9: return RateLimitListPageResponse.Builder.b((List) value);
            case 10: return RateLimitListPageResponse.Builder.a((List) value);
            case 11: return RateLimitListPageResponse.Builder.c((List) value);
            case 12: return RateLimitUpdateParams.Body.Builder.b((List) value);
            case 13: return RateLimitUpdateParams.Body.Builder.c((List) value);
            case 14: return RateLimitUpdateParams.Body.Builder.a((List) value);
            case 15: return WorkspaceListPageResponse.Builder.c((List) value);
            case 16: return WorkspaceListPageResponse.Builder.b((List) value);
            case 17: return WorkspaceListPageResponse.Builder.a((List) value);
            case 18: {
                final List<?> components = (List<?>) value;
                // The list needs at least two elements, each a Number, and anything past the
                // second is ignored. intValue truncates, so a list of 3.9 and 2 yields
                // SessionStore(3, 2). A shorter list makes get throw IndexOutOfBoundsException.
                final int component1 = ((Number) components.get(0)).intValue();
                final int component2 = ((Number) components.get(1)).intValue();
                return new SessionStore(component1, component2);
            }
            case 19: {
                // The argument must be a PaintScope or the cast throws; the result is y_2.a
                // whichever scope is passed.
                final PaintScope paintScope = (PaintScope) value;
                return y_2.a;
            }
            case 20: return BetaAdvisorMessageIterationUsage.a((BetaCacheCreation) value);
            case 21: return BetaAdvisorTool20260301.e((List) value);
            case 22: return BetaAdvisorTool20260301.b((BetaCacheControlEphemeral) value);
            case 23: return BetaAdvisorTool20260301.g((BetaCacheControlEphemeral) value);
            case 24: return BetaAdvisorTool20260301.Builder.a((List) value);
            case 25: return BetaAdvisorTool20260301.Builder.b((List) value);
            case 26: return BetaAdvisorTool20260301.Builder.c((List) value);
            case 27: return BetaAdvisorToolResultBlock.b((BetaAdvisorToolResultBlock.Content) value);
            case 28: return BetaAdvisorToolResultBlock.Content.Deserializer.a((BetaAdvisorToolResultBlock.Content) value);
            // Reached for index 29 and for every index not listed above.
            default: return BetaAdvisorToolResultBlockParam.a((BetaCacheControlEphemeral) value);
        }
    }

    // this variant always selects the paint-scope case
    public BuilderDispatchFunction(final int caseIndex, final DrawHost host) {
        // invoke on an instance built this way takes the case 19 branch, so it expects a
        // PaintScope argument and yields y_2.a.
        this.caseIndex = 19;
    }
}
