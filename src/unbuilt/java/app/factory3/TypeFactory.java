/*
 * Computes an int from a stored object by passing it to one of thirty static methods chosen by a
 * fixed case number, and returns the result boxed through the Producer interface. The constructor
 * pairs a target object with the index. Each invoke casts the target to the type that case needs
 * and makes the single call. Both fields are final, so an instance always passes the same object
 * to the same method. A target that does not match its index fails only when invoke runs.
 */
package app.factory3;

import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsConflictError;
import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsContentSha256Precondition;
import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsDeletedMemory;
import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsMemory;
import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsMemoryPathConflictError;
import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsMemoryPreconditionFailedError;
import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsMemoryPrefix;
import com.anthropic.models.beta.memorystores.memories.BetaManagedAgentsPrecondition;
import com.anthropic.models.beta.memorystores.memories.MemoryCreateParams;
import com.anthropic.models.beta.memorystores.memories.MemoryListPageResponse;
import com.anthropic.models.beta.memorystores.memories.MemoryUpdateParams;
import com.anthropic.models.beta.organization.compliancesettings.BetaComplianceSettings;
import com.anthropic.models.beta.organization.workspaces.BetaDataResidencyUpdateConfig;
import com.anthropic.models.beta.organization.workspaces.BetaWorkspace;
import com.anthropic.models.beta.organization.workspaces.BetaWorkspaceMember;
import com.anthropic.models.beta.organization.workspaces.WorkspaceCreateParams;
import com.anthropic.models.beta.organization.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.beta.organization.workspaces.WorkspaceUpdateParams;
import com.anthropic.models.organization.federation.issuers.FederationIssuer;
import com.anthropic.models.organization.federation.issuers.FederationIssuerPollStatus;
import com.anthropic.models.organization.federation.issuers.IssuerCreateParams;
import com.anthropic.models.organization.federation.issuers.IssuerListPageResponse;
import com.anthropic.models.organization.federation.issuers.IssuerUpdateParams;
import com.anthropic.models.organization.federation.issuers.JwksDiscovery;
import com.anthropic.models.organization.federation.issuers.JwksExplicitUrl;
import com.anthropic.models.organization.federation.issuers.JwksInline;

import ia.Producer;

public final class TypeFactory implements Producer {
    /**
     * Selects the branch. Values 0 to 28 are named cases, and any other value, such as 29 or -1,
     * reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Held as an Object and cast in each case. Its runtime type must fit the case chosen by
     * caseIndex, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a target that does not fit the index is detected only
     * on the first invoke.
     */
    public TypeFactory(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Returns Object even though every branch yields an int, because autoboxing wraps the value in
     * an Integer on return.
     */
    @Override
    public final Object invoke() {
        // Every branch assigns an int, so the local stays primitive until the return boxes it.
        int result;
        // Example: with caseIndex 14 and a JwksDiscovery target, invoke returns
        // JwksDiscovery.a(target) as an Integer. With caseIndex 15, that same target must also be
        // a JwksExplicitUrl, or the cast throws.
        switch(this.caseIndex) {
            case 0:
                // Cases 0 to 8 take workspace types, 9 to 17 take federation issuer types and 18
                // to 28 take memory-store types. The default takes BetaComplianceSettings.
                result = BetaDataResidencyUpdateConfig.d((BetaDataResidencyUpdateConfig) this.target);
                break;
            case 1:
                result = BetaWorkspace.a((BetaWorkspace) this.target);
                break;
            case 2:
                // Nested types such as BetaWorkspace.Tags have their own index separate from the
                // enclosing type. The nested object must be passed as the target, not its parent.
                result = BetaWorkspace.Tags.a((BetaWorkspace.Tags) this.target);
                break;
            case 3:
                result = BetaWorkspaceMember.a((BetaWorkspaceMember) this.target);
                break;
            case 4:
                result = WorkspaceCreateParams.Body.c((WorkspaceCreateParams.Body) this.target);
                break;
            case 5:
                result = WorkspaceCreateParams.Tags.a((WorkspaceCreateParams.Tags) this.target);
                break;
            case 6:
                result = WorkspaceListPageResponse.a((WorkspaceListPageResponse) this.target);
                break;
            case 7:
                result = WorkspaceUpdateParams.Body.a((WorkspaceUpdateParams.Body) this.target);
                break;
            case 8:
                result = WorkspaceUpdateParams.Tags.a((WorkspaceUpdateParams.Tags) this.target);
                break;
            case 9:
                result = FederationIssuer.c((FederationIssuer) this.target);
                break;
            case 10:
                result = FederationIssuerPollStatus.a((FederationIssuerPollStatus) this.target);
                break;
            case 11:
                result = IssuerCreateParams.Body.c((IssuerCreateParams.Body) this.target);
                break;
            case 12:
                result = IssuerListPageResponse.a((IssuerListPageResponse) this.target);
                break;
            case 13:
                result = IssuerUpdateParams.Body.b((IssuerUpdateParams.Body) this.target);
                break;
            case 14:
                result = JwksDiscovery.a((JwksDiscovery) this.target);
                break;
            case 15:
                result = JwksExplicitUrl.a((JwksExplicitUrl) this.target);
                break;
            case 16:
                result = JwksInline.a((JwksInline) this.target);
                break;
            case 17:
                result = JwksInline.Key.a((JwksInline.Key) this.target);
                break;
            case 18:
                result = BetaManagedAgentsConflictError.a((BetaManagedAgentsConflictError) this.target);
                break;
            case 19:
                result = BetaManagedAgentsContentSha256Precondition.a((BetaManagedAgentsContentSha256Precondition) this.target);
                break;
            case 20:
                result = BetaManagedAgentsDeletedMemory.a((BetaManagedAgentsDeletedMemory) this.target);
                break;
            case 21:
                result = BetaManagedAgentsMemory.a((BetaManagedAgentsMemory) this.target);
                break;
            case 22:
                result = BetaManagedAgentsMemoryPathConflictError.a((BetaManagedAgentsMemoryPathConflictError) this.target);
                break;
            case 23:
                result = BetaManagedAgentsMemoryPreconditionFailedError.a((BetaManagedAgentsMemoryPreconditionFailedError) this.target);
                break;
            case 24:
                result = BetaManagedAgentsMemoryPrefix.a((BetaManagedAgentsMemoryPrefix) this.target);
                break;
            case 25:
                result = BetaManagedAgentsPrecondition.a((BetaManagedAgentsPrecondition) this.target);
                break;
            case 26:
                result = MemoryCreateParams.Body.a((MemoryCreateParams.Body) this.target);
                break;
            case 27:
                result = MemoryListPageResponse.b((MemoryListPageResponse) this.target);
                break;
            case 28:
                result = MemoryUpdateParams.Body.b((MemoryUpdateParams.Body) this.target);
                break;
            // Reached for caseIndex 29 and every unmatched value, so the target must then be a
            // BetaComplianceSettings.
            default:
                result = BetaComplianceSettings.a((BetaComplianceSettings) this.target);
        }

        return result;
    }
}
