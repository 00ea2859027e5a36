/*
 * Applies one of thirty single-argument conversions to the value passed to invoke, with the case
 * picked by an int fixed at construction. Each case casts the argument to the type it expects,
 * passes it to a static method and returns that method's result. No state beyond the selector is
 * kept, so the outcome depends only on the index and the argument. Cases 7 to 27 take a List, and
 * the rest take a model type.
 */
package app.mapping;

import com.anthropic.models.beta.organization.analytics.BetaAnalyticsContextWindow;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsUsageUsersItem;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsUser;
import com.anthropic.models.beta.organization.analytics.BetaAnalyticsUserActivity;
import com.anthropic.models.beta.organization.pluginmarketplaces.BetaPluginMarketplace;
import com.anthropic.models.beta.organization.pluginmarketplaces.BetaPluginMarketplaceValidationPluginWarnings;
import com.anthropic.models.beta.organization.pluginmarketplaces.BetaPluginMarketplaceValidationReport;
import com.anthropic.models.beta.organization.pluginmarketplaces.PluginMarketplaceListPageResponse;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsInlineAgent;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThread;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThreadStats;
import com.anthropic.models.beta.sessions.threads.BetaManagedAgentsSessionThreadUsage;

import app.functions.Mapper;

import java.util.List;

/**
 * Single-argument lambda bodies merged into one class; {@code index} selects
 * which body runs. Any index past the listed ones runs the last body.
 */
public final class IndexedMapper implements Mapper {
  /**
   * Values 0 to 28 pick their own case, and any other value, negative ones included, runs the
   * default.
   */
  public final int index;

  public IndexedMapper(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object i) {
    switch (index) {
      // In several cases the argument is not of the class that owns the method. Case 0 passes a
      // BetaAnalyticsContextWindow to a method of BetaAnalyticsUsageUsersItem, and case 4 passes a
      // BetaAnalyticsUser to one of BetaAnalyticsUserActivity.
      case 0: return BetaAnalyticsUsageUsersItem.d((BetaAnalyticsContextWindow) i);
      case 1: return BetaAnalyticsUsageUsersItem.c((BetaAnalyticsUsageUsersItem.InferenceGeo) i);
      case 2: return BetaAnalyticsUsageUsersItem.b((BetaAnalyticsUsageUsersItem.Speed) i);
      case 3: return BetaAnalyticsUserActivity.b((BetaAnalyticsUserActivity.ChatCoworkUnifiedMetrics) i);
      case 4: return BetaAnalyticsUserActivity.e((BetaAnalyticsUser) i);
      case 5: return BetaPluginMarketplace.e((BetaPluginMarketplace.DefaultInstallationPreference) i);
      case 6: return BetaPluginMarketplace.c((BetaPluginMarketplace.SyncStatus) i);
      // A cast to the raw List type checks only that the argument is a List. Its element types are
      // not checked here, so a list holding the wrong elements gets past this point.
      case 7: return BetaPluginMarketplaceValidationPluginWarnings.Builder.a((List) i);
      case 8: return BetaPluginMarketplaceValidationPluginWarnings.Builder.c((List) i);
      case 9: return BetaPluginMarketplaceValidationPluginWarnings.Builder.b((List) i);
      case 10: return BetaPluginMarketplaceValidationReport.Builder.f((List) i);
      case 11: return BetaPluginMarketplaceValidationReport.Builder.e((List) i);
      case 12: return BetaPluginMarketplaceValidationReport.Builder.c((List) i);
      case 13: return BetaPluginMarketplaceValidationReport.Builder.b((List) i);
      case 14: return BetaPluginMarketplaceValidationReport.Builder.a((List) i);
      case 15: return BetaPluginMarketplaceValidationReport.Builder.d((List) i);
      case 16: return PluginMarketplaceListPageResponse.Builder.c((List) i);
      case 17: return PluginMarketplaceListPageResponse.Builder.b((List) i);
      case 18: return PluginMarketplaceListPageResponse.Builder.a((List) i);
      // Cases 19 to 27 all call static methods of BetaManagedAgentsInlineAgent.Builder and differ
      // only in which method, so the index alone tells them apart.
      case 19: return BetaManagedAgentsInlineAgent.Builder.a((List) i);
      case 20: return BetaManagedAgentsInlineAgent.Builder.d((List) i);
      case 21: return BetaManagedAgentsInlineAgent.Builder.g((List) i);
      case 22: return BetaManagedAgentsInlineAgent.Builder.b((List) i);
      case 23: return BetaManagedAgentsInlineAgent.Builder.h((List) i);
      case 24: return BetaManagedAgentsInlineAgent.Builder.c((List) i);
      case 25: return BetaManagedAgentsInlineAgent.Builder.e((List) i);
      case 26: return BetaManagedAgentsInlineAgent.Builder.f((List) i);
      case 27: return BetaManagedAgentsInlineAgent.Builder.i((List) i);
      // Cases 28 and 29 both call static methods of BetaManagedAgentsSessionThread, one with a
      // stats object and one with a usage object. Passing one where the other is expected fails
      // the cast.
      case 28: return BetaManagedAgentsSessionThread.d((BetaManagedAgentsSessionThreadStats) i);
      default: return BetaManagedAgentsSessionThread.b((BetaManagedAgentsSessionThreadUsage) i);
    }
  }
}
