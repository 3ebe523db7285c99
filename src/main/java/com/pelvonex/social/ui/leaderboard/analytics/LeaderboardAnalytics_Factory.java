/*
 * Creates LeaderboardAnalytics from an analytics tracker facade supplied by the component as a
 * provider; each get resolves the provider and calls the constructor through newInstance.
 */
package com.pelvonex.social.ui.leaderboard.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardAnalytics_Factory implements Factory<LeaderboardAnalytics> {
  private Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  public LeaderboardAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
  }

  @Override
  public LeaderboardAnalytics get() {
    // Resolves the tracker on every call, so each call returns a new LeaderboardAnalytics.
    return newInstance(analyticsTrackerFacadeProvider.get());
  }

  public static LeaderboardAnalytics newInstance(
      IAnalyticsTrackerFacade analyticsTrackerFacade) {
    return new LeaderboardAnalytics(analyticsTrackerFacade);
  }
}
