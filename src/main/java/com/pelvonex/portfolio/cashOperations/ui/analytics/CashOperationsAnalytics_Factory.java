/*
 * Builds CashOperationsAnalytics from an analytics tracker facade. The component calls get(),
 * which fetches the tracker from its provider at that moment and hands it to newInstance.
 */
package com.pelvonex.portfolio.cashOperations.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOperationsAnalytics_Factory implements Factory<CashOperationsAnalytics> {
  private Provider<IAnalyticsTrackerFacade> analyticsTrackerProvider;

  public CashOperationsAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static CashOperationsAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerProvider) {
    return new CashOperationsAnalytics_Factory(analyticsTrackerProvider);
  }

  @Override
  public CashOperationsAnalytics get() {
    // Each call asks the provider again and this factory caches nothing, so only the tracker
    // binding's own scope decides whether trackers are shared.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static CashOperationsAnalytics newInstance(
      IAnalyticsTrackerFacade analyticsTracker) {
    return new CashOperationsAnalytics(analyticsTracker);
  }
}
