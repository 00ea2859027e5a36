/*
 * Each get call returns the result of a no-argument static method a on one of thirty model types,
 * picked by an int fixed at construction. Nothing else is captured, so the result depends only on
 * the index and on what the chosen a returns, and one instance can serve many calls.
 */
package app.deferred;

import com.anthropic.models.beta.organization.analytics.apps.chat.projects.ProjectListParams;
import com.anthropic.models.beta.organization.analytics.artifacts.ArtifactListParams;
import com.anthropic.models.beta.organization.pluginmarketplaces.PluginMarketplaceListParams;
import com.anthropic.models.beta.organization.pluginmarketplaces.PluginMarketplaceUpdateParams;
import com.anthropic.models.beta.organization.plugins.BetaPlugin;
import com.anthropic.models.beta.organization.plugins.BetaPluginComponent;
import com.anthropic.models.beta.organization.plugins.BetaPluginContentScan;
import com.anthropic.models.beta.organization.plugins.PluginListParams;
import com.anthropic.models.beta.organization.plugins.installationsettings.BetaDeletedPluginInstallationSetting;
import com.anthropic.models.beta.organization.plugins.installationsettings.BetaPluginInstallationSetting;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsInlineAgent;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThread;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThreadStatus;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsStreamSessionThreadEvents;
import com.anthropic.models.organization.users.UserUpdateParams;
import com.anthropic.models.organization.workspaces.AllowedInferenceGeo;
import com.anthropic.models.organization.workspaces.DataResidency;
import com.anthropic.models.organization.workspaces.DataResidencyCreateConfig;
import com.anthropic.models.organization.workspaces.DataResidencyUpdateConfig;
import com.anthropic.models.organization.workspaces.NoBillingWorkspaceRole;
import com.anthropic.models.organization.workspaces.WorkspaceRole;

import java.util.function.Supplier;

/**
 * Merged suppliers for the enum classes; {@code index} selects which one
 * runs. Any index past the listed ones runs the last supplier.
 */
public final class EnumDefaultSupplier implements Supplier {
  /**
   * Values 0 to 28 select their own case, and any other value, negative included, selects the
   * default. The field is final, so an instance never switches types.
   */
  public final int index;

  /**
   * Takes only the selector, since no case reads a captured object.
   */
  public EnumDefaultSupplier(int index) {
    this.index = index;
  }

  /**
   * Implements the raw Supplier type, so callers receive Object and must cast it to the type of
   * the selected case.
   */
  @Override
  public final Object get() {
    switch (index) {
      case 0: return PluginMarketplaceListParams.Source.a();
      case 1: return PluginMarketplaceUpdateParams.DefaultInstallationPreference.a();
      case 2: return BetaManagedAgentsInlineAgent.Skill.Type.a();
      case 3: return BetaManagedAgentsInlineAgent.Tool.Type.a();
      case 4: return BetaManagedAgentsSessionThread.Agent.Type.a();
      case 5: return BetaManagedAgentsSessionThreadStatus.a();
      case 6: return BetaManagedAgentsStreamSessionThreadEvents.Type.a();
      case 7: return UserUpdateParams.Role.a();
      case 8: return ProjectListParams.GroupBy.a();
      case 9: return ProjectListParams.Order.a();
      case 10: return BetaPlugin.CreatedBy.Type.a();
      case 11: return BetaPlugin.OrganizationInstallationPreference.a();
      case 12: return BetaPlugin.Owner.Type.a();
      case 13: return BetaPlugin.Reach.a();
      case 14: return BetaPluginComponent.Type.a();
      case 15: return BetaPluginContentScan.Assessment.a();
      case 16: return BetaPluginContentScan.Status.a();
      case 17: return PluginListParams.OwnerType.a();
      case 18: return AllowedInferenceGeo.a();
      // DataResidency, DataResidencyCreateConfig and DataResidencyUpdateConfig each have their own
      // DefaultInferenceGeo, so indexes 19, 21 and 23 reach three different classes. Only the
      // first two of these also have a WorkspaceGeo case.
      case 19: return DataResidency.DefaultInferenceGeo.a();
      case 20: return DataResidency.WorkspaceGeo.a();
      case 21: return DataResidencyCreateConfig.DefaultInferenceGeo.a();
      case 22: return DataResidencyCreateConfig.WorkspaceGeo.a();
      case 23: return DataResidencyUpdateConfig.DefaultInferenceGeo.a();
      case 24: return NoBillingWorkspaceRole.a();
      case 25: return WorkspaceRole.a();
      case 26: return ArtifactListParams.GroupBy.a();
      // Index 27 reaches the Target.Type of BetaDeletedPluginInstallationSetting, while index 29
      // and any out-of-range index reach the Target.Type of BetaPluginInstallationSetting. The two
      // share a simple name but are separate classes, so swapping these indexes changes the
      // returned type.
      case 27: return BetaDeletedPluginInstallationSetting.Target.Type.a();
      case 28: return BetaPluginInstallationSetting.InstallationPreference.a();
      // Example: index 30 or -1 skips every case and calls
      // BetaPluginInstallationSetting.Target.Type.a(), the same as index 29.
      default: return BetaPluginInstallationSetting.Target.Type.a();
    }
  }
}
