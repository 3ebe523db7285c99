/*
 * Supplies HistoryAnalytics objects whose only dependency is the analytics tracker facade. get()
 * reads the stored provider on each call and passes its value to newInstance, which calls the
 * constructor, so every get() yields a new HistoryAnalytics.
 */
package com.pelvonex.portfolio.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryAnalytics_Factory implements Factory<HistoryAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public HistoryAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public HistoryAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static HistoryAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new HistoryAnalytics(facade);
  }
}
