/*
 * Builds MoreAnalytics from an analytics tracker facade and a FirebaseTracker, fetching both from
 * their providers on every get() call.
 */
package com.pelvonex.more.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreAnalytics_Factory implements Factory<MoreAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  private Provider<FirebaseTracker> trackerProvider;

  public MoreAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> facadeProvider, Provider<FirebaseTracker> trackerProvider) {
    this.facadeProvider = facadeProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MoreAnalytics get() {
    // Passes the facade first and the tracker second, matching newInstance's parameter order.
    // newInstance also lets callers build the object without any providers.
    return newInstance(facadeProvider.get(), trackerProvider.get());
  }

  public static MoreAnalytics newInstance(IAnalyticsTrackerFacade facade, FirebaseTracker tracker) {
    return new MoreAnalytics(facade, tracker);
  }
}
