/*
 * Supplies one of thirty values, each from a no-argument static call chosen by a fixed index. get
 * takes no input and reads only the index. The calls reach nested Type, AllowedCaller,
 * ServiceTier, Speed and ResponseInclusion classes and error-code classes, in both the messages
 * and the beta deployment-run packages. No branch casts anything, so unlike the sibling classes a
 * wrong index cannot cause a ClassCastException; it only picks a different value. Whether repeated
 * get calls return the same object is up to the called method.
 */
package app.dispatch6;

import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsDeploymentRun;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsTriggerContext;
import com.anthropic.models.beta.deploymentruns.BetaManagedAgentsTriggerType;
import com.anthropic.models.messages.ToolSearchToolResultErrorCode;
import com.anthropic.models.messages.ToolTextEditor20250124;
import com.anthropic.models.messages.ToolTextEditor20250429;
import com.anthropic.models.messages.ToolTextEditor20250728;
import com.anthropic.models.messages.ToolUseBlock;
import com.anthropic.models.messages.ToolUseBlockParam;
import com.anthropic.models.messages.ToolUseCaller;
import com.anthropic.models.messages.Usage;
import com.anthropic.models.messages.WebFetchTool20250910;
import com.anthropic.models.messages.WebFetchTool20260209;
import com.anthropic.models.messages.WebFetchTool20260309;
import com.anthropic.models.messages.WebFetchTool20260318;
import com.anthropic.models.messages.WebFetchToolResultBlock;
import com.anthropic.models.messages.WebFetchToolResultBlockParam;
import com.anthropic.models.messages.WebFetchToolResultErrorCode;
import com.anthropic.models.messages.WebFetchUrlSources;
import com.anthropic.models.messages.WebSearchTool20250305;
import com.anthropic.models.messages.WebSearchTool20260209;
import com.anthropic.models.messages.WebSearchTool20260318;
import com.anthropic.models.messages.WebSearchToolResultBlock;
import com.anthropic.models.messages.WebSearchToolResultBlockParam;
import com.anthropic.models.messages.WebSearchToolResultErrorCode;

import java.util.function.Supplier;

/** Merged stateless supplier lambdas: the index selects which value is produced. */
public final class IndexedValueSupplier implements Supplier {
    /**
     * Values 0 through 28 pick explicit cases; any other value falls to the default branch.
     */
    public final int index;
    /**
     * The index is stored without a range check; out-of-range values are not rejected.
     */
    public IndexedValueSupplier(int index) { this.index = index; }
    /**
     * The instance holds nothing but the index, so it can be shared and called any number of times
     * without setup.
     */
    @Override public final Object get() {
        return switch (index) {
            case 0 -> ToolSearchToolResultErrorCode.a();
            case 1 -> ToolTextEditor20250124.AllowedCaller.a();
            case 2 -> ToolTextEditor20250429.AllowedCaller.a();
            case 3 -> ToolTextEditor20250728.AllowedCaller.a();
            case 4 -> ToolUseBlock.Caller.Type.a();
            case 5 -> ToolUseBlockParam.Caller.Type.a();
            case 6 -> ToolUseCaller.Type.a();
            case 7 -> Usage.ServiceTier.a();
            case 8 -> Usage.Speed.a();
            case 9 -> WebFetchTool20250910.AllowedCaller.a();
            case 10 -> WebFetchTool20260209.AllowedCaller.a();
            case 11 -> WebFetchTool20260309.AllowedCaller.a();
            // Indices 12 and 13 both reach WebFetchTool20260318 but through different nested
            // classes: AllowedCaller here, ResponseInclusion next.
            case 12 -> WebFetchTool20260318.AllowedCaller.a();
            case 13 -> WebFetchTool20260318.ResponseInclusion.a();
            case 14 -> WebFetchToolResultBlock.Caller.Type.a();
            case 15 -> WebFetchToolResultBlockParam.Caller.Type.a();
            case 16 -> WebFetchToolResultErrorCode.a();
            case 17 -> WebFetchUrlSources.ClientToolResults.Type.a();
            case 18 -> WebFetchUrlSources.ServerToolResults.Type.a();
            case 19 -> WebFetchUrlSources.UserInput.Type.a();
            case 20 -> WebSearchTool20250305.AllowedCaller.a();
            case 21 -> WebSearchTool20260209.AllowedCaller.a();
            // Indices 22 and 23 pair the same way for WebSearchTool20260318.
            case 22 -> WebSearchTool20260318.AllowedCaller.a();
            case 23 -> WebSearchTool20260318.ResponseInclusion.a();
            case 24 -> WebSearchToolResultBlock.Caller.Type.a();
            case 25 -> WebSearchToolResultBlockParam.Caller.Type.a();
            case 26 -> WebSearchToolResultErrorCode.a();
            // From index 27 on, the calls move to the beta deployment-runs package.
            case 27 -> BetaManagedAgentsDeploymentRun.Error.Type.a();
            case 28 -> BetaManagedAgentsTriggerContext.Type.a();
            // An index of 30 or -1 lands here as well, so both return what this call gives.
            default -> BetaManagedAgentsTriggerType.a();
        };
    }
}
