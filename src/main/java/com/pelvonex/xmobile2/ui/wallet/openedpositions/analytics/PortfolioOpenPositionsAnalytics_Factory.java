/*
 * Builds PortfolioOpenPositionsAnalytics objects, each wrapping an IAnalyticsTrackerFacade taken
 * from the stored provider. create puts a provider into a new factory. get asks that provider for
 * a facade on every call and passes it to newInstance, which runs the constructor.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata. get caches nothing and builds a new
 * object on each call, so sharing one instance is up to the component that holds this factory.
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
public final class PortfolioOpenPositionsAnalytics_Factory implements Factory<PortfolioOpenPositionsAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public PortfolioOpenPositionsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public PortfolioOpenPositionsAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static PortfolioOpenPositionsAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new PortfolioOpenPositionsAnalytics_Factory(facadeProvider);
  }

  public static PortfolioOpenPositionsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new PortfolioOpenPositionsAnalytics(facade);
  }
}
