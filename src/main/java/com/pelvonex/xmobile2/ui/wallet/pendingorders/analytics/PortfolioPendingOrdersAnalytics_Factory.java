/*
 * Supplies PortfolioPendingOrdersAnalytics objects, each built around an IAnalyticsTrackerFacade.
 * create stores a facade provider in a new factory. get takes a facade from it on every call and
 * passes it to newInstance, which runs the constructor.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata here. get makes a new object each time, so a single
 * shared instance depends on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PortfolioPendingOrdersAnalytics_Factory implements Factory<PortfolioPendingOrdersAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public PortfolioPendingOrdersAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static PortfolioPendingOrdersAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new PortfolioPendingOrdersAnalytics_Factory(facadeProvider);
  }

  @Override
  public PortfolioPendingOrdersAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static PortfolioPendingOrdersAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new PortfolioPendingOrdersAnalytics(facade);
  }
}
