/*
 * Produces one value on demand, with no argument, by calling the no-argument static factory a() on
 * the nested type chosen by an integer fixed at construction. The result comes back as a plain
 * Object through the raw Supplier interface, so the caller must cast it to the type it expects for
 * that index. Nothing is cached here, and each get() makes a fresh call to the factory.
 */
package agent.dispatch;

import com.anthropic.models.beta.agents.BetaManagedAgentsReadToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsSessionThreadAgent;
import com.anthropic.models.beta.agents.BetaManagedAgentsSkillParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceShorthand;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceToolFilter;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebFetchUrlSourceUserInput;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWebSearchToolConfigParams;
import com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfig;
import com.anthropic.models.beta.agents.BetaManagedAgentsWriteToolConfigParams;
import com.anthropic.models.beta.organization.analytics.usercostreport.UserCostReportListParams;
import com.anthropic.models.beta.organization.analytics.users.UserListParams;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimit;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendLimitPeriod;
import com.anthropic.models.beta.organization.spendlimits.BetaSpendSummary;
import com.anthropic.models.beta.organization.spendlimits.SpendLimitListParams;
import com.anthropic.models.files.DeletedFile;

import java.util.function.Supplier;

/** Supplies the value of the static factory of the enum-like type selected by {@code typeIndex}. */
public final class DefaultTypeSupplier implements Supplier {

  /**
   * Stays the same for the instance's life. Indexes 0 to 28 map to explicit cases, and 29, along
   * with any out-of-range value whether negative or too large, falls to the default.
   */
  public final int typeIndex;

  public DefaultTypeSupplier(int typeIndex) {
    this.typeIndex = typeIndex;
  }

  @Override
  public final Object get() {
    // The index is the only link between a caller and the type it gets, so renumbering or
    // inserting a case changes what existing callers receive without any compile error. For
    // example, typeIndex 21 yields DeletedFile.Type.a(), while 30 yields
    // SpendLimitListParams.ScopeType.a().
    switch (typeIndex) {
      case 0:
        return BetaManagedAgentsReadToolConfigParams.Type.a();
      case 1:
        return BetaManagedAgentsSessionThreadAgent.Skill.Type.a();
      case 2:
        return BetaManagedAgentsSessionThreadAgent.Tool.Type.a();
      case 3:
        return BetaManagedAgentsSkillParams.Type.a();
      case 4:
        return BetaManagedAgentsWebFetchToolConfig.PermissionPolicy.Type.a();
      case 5:
        return BetaManagedAgentsWebFetchToolConfigParams.PermissionPolicy.Type.a();
      case 6:
        return BetaManagedAgentsWebFetchToolConfigParams.Type.a();
      case 7:
        return BetaManagedAgentsWebFetchUrlSourceShorthand.a();
      case 8:
        return BetaManagedAgentsWebFetchUrlSourceToolFilter.Type.a();
      case 9:
        return BetaManagedAgentsWebFetchUrlSourceUserInput.Type.a();
      case 10:
        return BetaManagedAgentsWebSearchToolConfig.PermissionPolicy.Type.a();
      case 11:
        return BetaManagedAgentsWebSearchToolConfigParams.PermissionPolicy.Type.a();
      case 12:
        return BetaManagedAgentsWebSearchToolConfigParams.Type.a();
      case 13:
        return BetaManagedAgentsWriteToolConfig.PermissionPolicy.Type.a();
      case 14:
        return BetaManagedAgentsWriteToolConfigParams.PermissionPolicy.Type.a();
      case 15:
        return BetaManagedAgentsWriteToolConfigParams.Type.a();
      case 16:
        // Cases 16 to 20 all draw from UserCostReportListParams nested types, and 22 and 23 from
        // UserListParams. Neighbouring indexes can therefore return values of different types from
        // the same outer class.
        return UserCostReportListParams.BucketWidth.a();
      case 17:
        return UserCostReportListParams.GroupBy.a();
      case 18:
        return UserCostReportListParams.Order.a();
      case 19:
        return UserCostReportListParams.OrderBy.a();
      case 20:
        return UserCostReportListParams.Speed.a();
      case 21:
        return DeletedFile.Type.a();
      case 22:
        return UserListParams.GroupBy.a();
      case 23:
        return UserListParams.Order.a();
      case 24:
        return BetaSpendLimit.Scope.Type.a();
      case 25:
        return BetaSpendLimitPeriod.a();
      case 26:
        return BetaSpendSummary.Actor.Type.a();
      case 27:
        return BetaSpendSummary.Scope.Type.a();
      case 28:
        return BetaSpendSummary.Source.Type.a();
      // Unlike a bad cast in the other dispatchers, a typo such as -1 lands here silently and
      // returns a SpendLimitListParams.ScopeType value rather than failing.
      default:
        return SpendLimitListParams.ScopeType.a();
    }
  }
}
