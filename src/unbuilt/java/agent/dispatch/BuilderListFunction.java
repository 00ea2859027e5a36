/*
 * Routes one Object argument to one of thirty static SDK helpers, chosen by an integer fixed at
 * construction, and returns whatever that helper returns. The argument is cast to the type the
 * chosen helper takes. That type is a specific model type, an enum-like value or a raw List, so
 * the caller must pair each index with an argument of the matching type. No state is shared
 * between instances or between calls, and the index alone links a caller to its branch.
 */
package agent.dispatch;

import functions.Mapper;
import com.anthropic.models.beta.agents.BetaManagedAgentsUserLocation;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilter;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilterParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceUserInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceUserInputParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSources;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourcesParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams;
import com.anthropic.models.beta.organization.analytics.usercostreport.UserCostReportListPageResponse;
import com.anthropic.models.beta.organization.serviceaccounts.workspaces.WorkspaceListPageResponse;
import com.anthropic.models.files.DeletedFile;

import java.util.List;

/** Passes its single argument to the static SDK helper selected by {@code caseIndex}. */
public final class BuilderListFunction implements Mapper {

  /**
   * Fixed for the life of the instance, so every invoke call on one instance takes the same
   * branch. Values 0 to 28 pick an explicit case, and any other int, negatives included, picks the
   * default.
   */
  public final int caseIndex;

  public BuilderListFunction(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object input) {
    // Each branch casts before calling, so a mismatched argument fails with ClassCastException at
    // the cast, while null passes every cast and reaches the helper unchanged. For example, new
    // BuilderListFunction(5).invoke(list) throws at the cast to BetaManagedAgentsUserLocation.
    switch (caseIndex) {
      case 0:
        return BetaManagedAgentsWebFetchUrlSources.c((BetaManagedAgentsWebFetchUrlSourceToolFilter) input);
      case 1:
        return BetaManagedAgentsWebFetchUrlSources.d((BetaManagedAgentsWebFetchUrlSourceUserInput) input);
      case 2:
        return BetaManagedAgentsWebFetchUrlSourcesParams.b((BetaManagedAgentsWebFetchUrlSourceToolFilterParams) input);
      case 3:
        return BetaManagedAgentsWebFetchUrlSourcesParams.d((BetaManagedAgentsWebFetchUrlSourceToolFilterParams) input);
      case 4:
        return BetaManagedAgentsWebFetchUrlSourcesParams.a((BetaManagedAgentsWebFetchUrlSourceUserInputParams) input);
      case 5:
        return BetaManagedAgentsWebSearchToolConfig.c((BetaManagedAgentsUserLocation) input);
      case 6:
        // Cases 6 to 11 and 15 to 20 all take a raw List, and the cast checks only that the object
        // is a List, not what its elements are.
        return BetaManagedAgentsWebSearchToolConfig.Builder.a((List) input);
      case 7:
        return BetaManagedAgentsWebSearchToolConfig.Builder.f((List) input);
      case 8:
        return BetaManagedAgentsWebSearchToolConfig.Builder.b((List) input);
      case 9:
        return BetaManagedAgentsWebSearchToolConfig.Builder.d((List) input);
      case 10:
        return BetaManagedAgentsWebSearchToolConfig.Builder.e((List) input);
      case 11:
        return BetaManagedAgentsWebSearchToolConfig.Builder.c((List) input);
      case 12:
        return BetaManagedAgentsWebSearchToolConfigParams.b((BetaManagedAgentsWebSearchToolConfigParams.PermissionPolicy) input);
      case 13:
        return BetaManagedAgentsWebSearchToolConfigParams.e((BetaManagedAgentsWebSearchToolConfigParams.Type) input);
      case 14:
        return BetaManagedAgentsWebSearchToolConfigParams.c((BetaManagedAgentsUserLocation) input);
      case 15:
        return BetaManagedAgentsWebSearchToolConfigParams.Builder.e((List) input);
      case 16:
        return BetaManagedAgentsWebSearchToolConfigParams.Builder.c((List) input);
      case 17:
        return BetaManagedAgentsWebSearchToolConfigParams.Builder.b((List) input);
      case 18:
        return BetaManagedAgentsWebSearchToolConfigParams.Builder.d((List) input);
      case 19:
        return BetaManagedAgentsWebSearchToolConfigParams.Builder.a((List) input);
      case 20:
        return BetaManagedAgentsWebSearchToolConfigParams.Builder.f((List) input);
      case 21:
        return BetaManagedAgentsWriteToolConfigParams.b((BetaManagedAgentsWriteToolConfigParams.PermissionPolicy) input);
      case 22:
        return BetaManagedAgentsWriteToolConfigParams.a((BetaManagedAgentsWriteToolConfigParams.Type) input);
      case 23:
        // Cases 23 to 25 and 26 to 28 target the two page-response builders, again with an
        // unchecked raw List.
        return UserCostReportListPageResponse.Builder.b((List) input);
      case 24:
        return UserCostReportListPageResponse.Builder.a((List) input);
      case 25:
        return UserCostReportListPageResponse.Builder.c((List) input);
      case 26:
        return WorkspaceListPageResponse.Builder.a((List) input);
      case 27:
        return WorkspaceListPageResponse.Builder.c((List) input);
      case 28:
        return WorkspaceListPageResponse.Builder.b((List) input);
      // Reached by index 29 and by every index outside 0 to 28, such as -1 or 100. A mistyped
      // index therefore does not fail on its own but ends here, and it then throws at the
      // DeletedFile.Type cast unless the argument happens to be that type or null.
      default:
        return DeletedFile.c((DeletedFile.Type) input);
    }
  }
}
