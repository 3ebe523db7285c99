/*
 * Builds ClosedPositionsAnalytics around a single analytics tracker facade. get asks the provider
 * for the facade on each call and passes it to newInstance, which constructs a new analytics
 * object every time.
 */
package com.pelvonex.portfolio.closedPositions.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionsAnalytics_Factory implements Factory<ClosedPositionsAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public ClosedPositionsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public ClosedPositionsAnalytics get() {
    // The facade is fetched per call, so whether instances share a facade depends only on how that
    // provider is scoped.
    return newInstance(facadeProvider.get());
  }

  public static ClosedPositionsAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new ClosedPositionsAnalytics_Factory(facadeProvider);
  }

  public static ClosedPositionsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new ClosedPositionsAnalytics(facade);
  }
}
