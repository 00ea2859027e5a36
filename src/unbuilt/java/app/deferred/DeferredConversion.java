/*
 * Runs one of thirty fixed conversions on a single captured object when invoke is called. The
 * constructor stores the object and a selector. Each invoke casts the object to the type its case
 * expects and returns what that case yields. Most cases pass the object to a static method of its
 * own class; one builds a ScrollerPosition from a TtsHolder, and one calls an instance method on a
 * ScrollRequest. Both fields are final, so an instance keeps one case for its whole life and can
 * be invoked again and again.
 */
package app.deferred;

import app.dispatch3.ScrollRequest;
import app.dispatch3.ScrollerPosition;
import app.functions.Producer;

import com.anthropic.models.beta.organization.analytics.apps.chat.projects.ProjectListPageResponse;
import com.anthropic.models.beta.organization.pluginmarketplaces.BetaPluginMarketplaceValidationPluginError;
import com.anthropic.models.beta.organization.pluginmarketplaces.BetaPluginMarketplaceValidationPluginWarning;
import com.anthropic.models.beta.organization.pluginmarketplaces.BetaPluginMarketplaceValidationPluginWarnings;
import com.anthropic.models.beta.organization.pluginmarketplaces.BetaPluginMarketplaceValidationReport;
import com.anthropic.models.beta.organization.pluginmarketplaces.PluginMarketplaceListPageResponse;
import com.anthropic.models.beta.organization.pluginmarketplaces.PluginMarketplaceUpdateParams;
import com.anthropic.models.beta.organization.pluginmarketplaces.PluginMarketplaceValidateArchiveParams;
import com.anthropic.models.beta.organization.pluginmarketplaces.PluginMarketplaceValidateRepositoryParams;
import com.anthropic.models.beta.organization.plugins.BetaDeletedPlugin;
import com.anthropic.models.beta.organization.plugins.BetaPlugin;
import com.anthropic.models.beta.organization.plugins.BetaPluginApiActor;
import com.anthropic.models.beta.organization.plugins.BetaPluginComponent;
import com.anthropic.models.beta.organization.plugins.BetaPluginContentScan;
import com.anthropic.models.beta.organization.plugins.BetaPluginOwnerOrganization;
import com.anthropic.models.beta.organization.plugins.BetaPluginOwnerUser;
import com.anthropic.models.beta.organization.plugins.BetaPluginTargetOrganization;
import com.anthropic.models.beta.organization.plugins.BetaPluginTargetOrganizationMember;
import com.anthropic.models.beta.organization.plugins.BetaPluginTargetRbacGroup;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsInlineAgent;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThread;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThreadStats;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThreadUsage;
import com.anthropic.models.beta.sessions.threads.ThreadListPageResponse;
import com.anthropic.models.organization.users.OrganizationUser;
import com.anthropic.models.organization.users.UserListPageResponse;
import com.anthropic.models.organization.users.UserRemoveResponse;
import com.anthropic.models.organization.users.UserUpdateParams;

import app.state.TtsHolder;

/**
 * No-argument lambda bodies over a captured {@code target}, merged into one
 * class; {@code index} selects which body runs. Any index past the listed
 * ones runs the last body.
 */
public final class DeferredConversion implements Producer {
  /**
   * Values 0 through 28 pick their own case. Any other value, negative ones included, such as -1
   * or 29, falls to the default body.
   */
  public final int index;
  /**
   * The object every case casts and converts. It must be an instance of the type the selected case
   * expects, or the cast throws ClassCastException when invoke runs, not when the object is
   * constructed.
   */
  public final Object target;

  /**
   * The object comes first and the selector second, the reverse of the field order. Nothing is
   * checked here, so a wrong pairing of object and index only shows up on invoke.
   */
  public DeferredConversion(Object that, int index) {
    this.index = index;
    this.target = that;
  }

  @Override
  public final Object invoke() {
    // Each call runs the selected body again on the same target, and no result is cached. Example:
    // with index 3 and a BetaPluginMarketplaceValidationReport as target, the target is cast to
    // that class and passed to its static a, whose return value becomes the result.
    switch (index) {
      case 0: return BetaPluginMarketplaceValidationPluginError.a((BetaPluginMarketplaceValidationPluginError) this.target);
      case 1: return BetaPluginMarketplaceValidationPluginWarning.a((BetaPluginMarketplaceValidationPluginWarning) this.target);
      case 2: return BetaPluginMarketplaceValidationPluginWarnings.a((BetaPluginMarketplaceValidationPluginWarnings) this.target);
      case 3: return BetaPluginMarketplaceValidationReport.a((BetaPluginMarketplaceValidationReport) this.target);
      case 4: return PluginMarketplaceListPageResponse.a((PluginMarketplaceListPageResponse) this.target);
      case 5: return PluginMarketplaceUpdateParams.Body.a((PluginMarketplaceUpdateParams.Body) this.target);
      case 6: return PluginMarketplaceValidateArchiveParams.Body.a((PluginMarketplaceValidateArchiveParams.Body) this.target);
      case 7: return PluginMarketplaceValidateRepositoryParams.Body.a((PluginMarketplaceValidateRepositoryParams.Body) this.target);
      case 8: return BetaManagedAgentsInlineAgent.a((BetaManagedAgentsInlineAgent) this.target);
      case 9: return BetaManagedAgentsSessionThread.e((BetaManagedAgentsSessionThread) this.target);
      case 10: return BetaManagedAgentsSessionThreadStats.a((BetaManagedAgentsSessionThreadStats) this.target);
      case 11: return BetaManagedAgentsSessionThreadUsage.b((BetaManagedAgentsSessionThreadUsage) this.target);
      case 12: return ThreadListPageResponse.c((ThreadListPageResponse) this.target);
      case 13: return OrganizationUser.a((OrganizationUser) this.target);
      case 14: return UserListPageResponse.a((UserListPageResponse) this.target);
      case 15: return UserRemoveResponse.a((UserRemoveResponse) this.target);
      case 16: return UserUpdateParams.Body.a((UserUpdateParams.Body) this.target);
      case 17: {
        // Only case 17 builds a new object instead of delegating to a method of the target's
        // class. Each invoke here returns a fresh ScrollerPosition built from the same holder and
        // 0.0f.
        TtsHolder holder = (TtsHolder) this.target;
        return new ScrollerPosition(holder, 0.0f);
        }
      // Unlike the other cases, this calls an instance method, so a null target throws
      // NullPointerException here. The static cases pass a null target on to the called method
      // instead.
      case 18: return ((ScrollRequest) this.target).d();
      case 19: return ProjectListPageResponse.a((ProjectListPageResponse) this.target);
      case 20: return BetaDeletedPlugin.a((BetaDeletedPlugin) this.target);
      case 21: return BetaPlugin.h((BetaPlugin) this.target);
      case 22: return BetaPluginApiActor.a((BetaPluginApiActor) this.target);
      case 23: return BetaPluginComponent.a((BetaPluginComponent) this.target);
      case 24: return BetaPluginContentScan.b((BetaPluginContentScan) this.target);
      case 25: return BetaPluginOwnerOrganization.a((BetaPluginOwnerOrganization) this.target);
      case 26: return BetaPluginOwnerUser.a((BetaPluginOwnerUser) this.target);
      case 27: return BetaPluginTargetOrganization.a((BetaPluginTargetOrganization) this.target);
      case 28: return BetaPluginTargetOrganizationMember.a((BetaPluginTargetOrganizationMember) this.target);
      // Reached by index 29 and by every index outside 0 to 28. An out-of-range selector therefore
      // casts the target to BetaPluginTargetRbacGroup rather than failing on the index itself.
      default: return BetaPluginTargetRbacGroup.a((BetaPluginTargetRbacGroup) this.target);
    }
  }
}
