/*
 * Binds one SDK model object and a branch index at construction. On each invoke it passes that
 * stored object to a static helper on the object's own model class, picked from thirty branches,
 * and returns the helper's result as an Object. Unlike the argument-taking dispatchers, the input
 * is fixed up front, so every run of one instance works on the same object with no per-call
 * argument. The target must be an instance of the class named in the chosen branch, or null, and
 * its type is checked only by the cast when invoke runs, not when the task is built.
 */
package agent.dispatch;

import functions.Producer;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsDisabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabled;
import com.anthropic.models.beta.agents.BetaManagedAgentsMultiagentWorkflowsEnabledParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsServiceAccountExecutionIdentity;
import com.anthropic.models.beta.agents.BetaManagedAgentsServiceAccountExecutionIdentityParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsUrlMcpServerParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsUserLocation;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceAll;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceExcept;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceNone;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceOnly;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolReference;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams;
import com.anthropic.models.beta.organization.analytics.usercostreport.UserCostReportListPageResponse;
import com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceAddParams;
import com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceRemoveResponse;
import com.anthropic.models.files.DeletedFile;
import com.anthropic.models.files.FileListPageResponse;
import com.anthropic.models.files.FileMetadata;

/** Calls the static int-returning helper of the SDK model type selected by {@code caseIndex} on {@code target}. */
public final class TypeValidationTask implements Producer {

  /**
   * Chosen once. Values 0 to 28 select explicit cases, while 29 and any other value select the
   * FileMetadata branch.
   */
  public final int caseIndex;
  /**
   * Kept as a plain Object and cast only inside invoke, so the constructor accepts a mismatched
   * target and the failure comes later, at the first invoke.
   */
  public final Object target;

  /**
   * Takes the target first and the index second, the reverse of the field order. A call such as
   * new TypeValidationTask(meta, 29) binds meta and selects the default branch.
   */
  public TypeValidationTask(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Every branch casts target to the very class whose helper it calls, so index and target type
    // must agree. For example, index 9 with a FileMetadata target throws ClassCastException, while
    // a null target passes the cast and reaches the helper.
    switch (caseIndex) {
      case 0:
        return BetaManagedAgentsMultiagentWorkflowsDisabledParams.a((BetaManagedAgentsMultiagentWorkflowsDisabledParams) target);
      case 1:
        return BetaManagedAgentsMultiagentWorkflowsEnabled.a((BetaManagedAgentsMultiagentWorkflowsEnabled) target);
      case 2:
        return BetaManagedAgentsMultiagentWorkflowsEnabledParams.c((BetaManagedAgentsMultiagentWorkflowsEnabledParams) target);
      case 3:
        return BetaManagedAgentsReadToolConfig.a((BetaManagedAgentsReadToolConfig) target);
      case 4:
        return BetaManagedAgentsReadToolConfigParams.a((BetaManagedAgentsReadToolConfigParams) target);
      case 5:
        return BetaManagedAgentsServiceAccountExecutionIdentity.a((BetaManagedAgentsServiceAccountExecutionIdentity) target);
      case 6:
        return BetaManagedAgentsServiceAccountExecutionIdentityParams.a((BetaManagedAgentsServiceAccountExecutionIdentityParams) target);
      case 7:
        return BetaManagedAgentsSessionThreadAgent.a((BetaManagedAgentsSessionThreadAgent) target);
      case 8:
        return BetaManagedAgentsUrlMcpServerParams.a((BetaManagedAgentsUrlMcpServerParams) target);
      case 9:
        return BetaManagedAgentsUserLocation.a((BetaManagedAgentsUserLocation) target);
      case 10:
        return BetaManagedAgentsWebFetchToolConfig.a((BetaManagedAgentsWebFetchToolConfig) target);
      case 11:
        // Several branches call a helper named c, e or g instead of a. The per-class helper name
        // is not uniform, so it has to be checked for each class when adding a case.
        return BetaManagedAgentsWebFetchToolConfigParams.c((BetaManagedAgentsWebFetchToolConfigParams) target);
      case 12:
        return BetaManagedAgentsWebFetchUrlSourceAll.a((BetaManagedAgentsWebFetchUrlSourceAll) target);
      case 13:
        return BetaManagedAgentsWebFetchUrlSourceExcept.a((BetaManagedAgentsWebFetchUrlSourceExcept) target);
      case 14:
        return BetaManagedAgentsWebFetchUrlSourceNone.a((BetaManagedAgentsWebFetchUrlSourceNone) target);
      case 15:
        return BetaManagedAgentsWebFetchUrlSourceOnly.a((BetaManagedAgentsWebFetchUrlSourceOnly) target);
      case 16:
        return BetaManagedAgentsWebFetchUrlSourceToolReference.a((BetaManagedAgentsWebFetchUrlSourceToolReference) target);
      case 17:
        return BetaManagedAgentsWebFetchUrlSources.g((BetaManagedAgentsWebFetchUrlSources) target);
      case 18:
        return BetaManagedAgentsWebFetchUrlSourcesParams.g((BetaManagedAgentsWebFetchUrlSourcesParams) target);
      case 19:
        return BetaManagedAgentsWebSearchToolConfig.b((BetaManagedAgentsWebSearchToolConfig) target);
      case 20:
        return BetaManagedAgentsWebSearchToolConfigParams.g((BetaManagedAgentsWebSearchToolConfigParams) target);
      case 21:
        return BetaManagedAgentsWriteToolConfig.a((BetaManagedAgentsWriteToolConfig) target);
      case 22:
        return BetaManagedAgentsWriteToolConfigParams.e((BetaManagedAgentsWriteToolConfigParams) target);
      case 23:
        // Cases 23 to 28 move from agent model types to organization and file types. The numbering
        // continues without a gap, so each index still maps to exactly one class.
        return UserCostReportListPageResponse.a((UserCostReportListPageResponse) target);
      case 24:
        return WorkspaceAddParams.Body.a((WorkspaceAddParams.Body) target);
      case 25:
        return WorkspaceListPageResponse.a((WorkspaceListPageResponse) target);
      case 26:
        return WorkspaceRemoveResponse.a((WorkspaceRemoveResponse) target);
      case 27:
        return DeletedFile.a((DeletedFile) target);
      case 28:
        return FileListPageResponse.a((FileListPageResponse) target);
      // Index 29 and any out-of-range value, such as -1, end here and cast target to FileMetadata.
      default:
        return FileMetadata.a((FileMetadata) target);
    }
  }
}
