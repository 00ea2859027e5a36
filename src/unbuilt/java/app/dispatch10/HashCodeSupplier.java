/*
 * Produces, on demand, a value derived from one stored target object, using a case number fixed at
 * construction. For every case but 17, invoke casts the target to that case's model class and
 * passes it to a static helper of that class that returns an int. It then returns that int boxed
 * as an Integer. Case 17 instead reads a size from a ShaderTextStyle's state and returns either
 * null or a shader made by the style's brush. The target is only cast when invoke runs, so a
 * target of the wrong class throws ClassCastException then, not at construction.
 */
package app.dispatch10;

import com.anthropic.models.beta.messages.BetaAdvisorMessageIterationUsage;
import com.anthropic.models.beta.messages.BetaAdvisorRedactedResultBlock;
import com.anthropic.models.beta.messages.BetaAdvisorRedactedResultBlockParam;
import com.anthropic.models.beta.messages.BetaAdvisorResultBlock;
import com.anthropic.models.beta.messages.BetaAdvisorResultBlockParam;
import com.anthropic.models.beta.messages.BetaAdvisorTool20260301;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlock;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultBlockParam;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultError;
import com.anthropic.models.beta.messages.BetaAdvisorToolResultErrorParam;
import com.anthropic.models.beta.messages.BetaAllThinkingTurns;
import com.anthropic.models.beta.messages.BetaAssistantMessageParam;
import com.anthropic.models.beta.organization.externalkeys.BetaExternalKeyUnattachedAttachment;
import com.anthropic.models.beta.organization.externalkeys.BetaGcpExternalKeyConfig;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyCreateParams;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyDeleteResponse;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyListPageResponse;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyUpdateParams;
import com.anthropic.models.beta.organization.externalkeys.ExternalKeyValidateResponse;
import com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimit;
import com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimitOrganizationSource;
import com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimitUpdateValue;
import com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimitValue;
import com.anthropic.models.beta.organization.workspaces.ratelimits.BetaWorkspaceRateLimitWorkspaceSource;
import com.anthropic.models.beta.organization.workspaces.ratelimits.RateLimitListPageResponse;
import com.anthropic.models.beta.organization.workspaces.ratelimits.RateLimitUpdateParams;
import com.anthropic.models.organization.federation.rules.workspaces.WorkspaceAddParams;
import com.anthropic.models.organization.federation.rules.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.organization.federation.rules.workspaces.WorkspaceRemoveResponse;

import graphics.ColorValue;

import functions.Producer;

import state.MutableState;

import ui.text.ShaderTextStyle;

public final class HashCodeSupplier implements Producer {
    /**
     * Selects the branch in invoke; 29 and any value outside 0 to 28 take the default branch.
     */
    public final int caseIndex;
    /**
     * Held as a plain Object because its class varies by case; each branch casts it to the type it
     * needs.
     */
    public final Object target;
    public HashCodeSupplier(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Every branch except case 17 assigns h before break, so the final return always has a
        // value. Case 17 returns from inside the switch and never reaches it.
        int h;
        switch (this.caseIndex) {
            case 0: h = BetaExternalKeyUnattachedAttachment.a((BetaExternalKeyUnattachedAttachment) this.target); break;
            case 1: h = BetaGcpExternalKeyConfig.a((BetaGcpExternalKeyConfig) this.target); break;
            case 2: h = ExternalKeyCreateParams.Body.b((ExternalKeyCreateParams.Body) this.target); break;
            case 3: h = ExternalKeyDeleteResponse.a((ExternalKeyDeleteResponse) this.target); break;
            case 4: h = ExternalKeyListPageResponse.a((ExternalKeyListPageResponse) this.target); break;
            case 5: h = ExternalKeyUpdateParams.Body.c((ExternalKeyUpdateParams.Body) this.target); break;
            case 6: h = ExternalKeyValidateResponse.a((ExternalKeyValidateResponse) this.target); break;
            case 7: h = BetaWorkspaceRateLimit.a((BetaWorkspaceRateLimit) this.target); break;
            case 8: h = BetaWorkspaceRateLimitOrganizationSource.a((BetaWorkspaceRateLimitOrganizationSource) this.target); break;
            case 9: h = BetaWorkspaceRateLimitUpdateValue.a((BetaWorkspaceRateLimitUpdateValue) this.target); break;
            case 10: h = BetaWorkspaceRateLimitValue.a((BetaWorkspaceRateLimitValue) this.target); break;
            case 11: h = BetaWorkspaceRateLimitWorkspaceSource.a((BetaWorkspaceRateLimitWorkspaceSource) this.target); break;
            case 12: h = RateLimitListPageResponse.a((RateLimitListPageResponse) this.target); break;
            case 13: h = RateLimitUpdateParams.Body.a((RateLimitUpdateParams.Body) this.target); break;
            case 14: h = WorkspaceAddParams.Body.a((WorkspaceAddParams.Body) this.target); break;
            case 15: h = WorkspaceListPageResponse.a((WorkspaceListPageResponse) this.target); break;
            case 16: h = WorkspaceRemoveResponse.a((WorkspaceRemoveResponse) this.target); break;
            case 17: {
                final ShaderTextStyle shaderTextStyle = (ShaderTextStyle) this.target;
                // The size lives in a MutableState, so the result reflects the value held at the
                // moment invoke runs, not at construction.
                final MutableState size = shaderTextStyle.sizeState;
                // the sentinel packed value marks a size that is not set
                if ((((ColorValue) size.getValue()).packedValue == 0x7FC00000_7FC00000L) || ColorValue.isEmpty(((ColorValue) size.getValue()).packedValue)) {
                    // Callers of case 17 get null rather than a shader when the size is unset or
                    // empty, and must allow for that result.
                    return null;
                }
                // Whatever createShader returns is handed back directly, so case 17's result type
                // depends on the brush, unlike the Integer returned by the other cases.
                return shaderTextStyle.brush.createShader(((ColorValue) size.getValue()).packedValue);
            }
            // Cases 18 to 29 return to the int-returning pattern, here over advisor, thinking and
            // assistant message model classes.
            case 18: h = BetaAdvisorMessageIterationUsage.c((BetaAdvisorMessageIterationUsage) this.target); break;
            case 19: h = BetaAdvisorRedactedResultBlock.a((BetaAdvisorRedactedResultBlock) this.target); break;
            case 20: h = BetaAdvisorRedactedResultBlockParam.a((BetaAdvisorRedactedResultBlockParam) this.target); break;
            case 21: h = BetaAdvisorResultBlock.a((BetaAdvisorResultBlock) this.target); break;
            case 22: h = BetaAdvisorResultBlockParam.a((BetaAdvisorResultBlockParam) this.target); break;
            case 23: h = BetaAdvisorTool20260301.d((BetaAdvisorTool20260301) this.target); break;
            case 24: h = BetaAdvisorToolResultBlock.a((BetaAdvisorToolResultBlock) this.target); break;
            case 25: h = BetaAdvisorToolResultBlockParam.b((BetaAdvisorToolResultBlockParam) this.target); break;
            case 26: h = BetaAdvisorToolResultError.b((BetaAdvisorToolResultError) this.target); break;
            case 27: h = BetaAdvisorToolResultErrorParam.a((BetaAdvisorToolResultErrorParam) this.target); break;
            case 28: h = BetaAllThinkingTurns.a((BetaAllThinkingTurns) this.target); break;
            // Taken for index 29 and for any index not listed above.
            default: h = BetaAssistantMessageParam.a((BetaAssistantMessageParam) this.target); break;
        }
        // Autoboxing turns the int into an Integer, since invoke returns Object.
        return h;
    }
}
