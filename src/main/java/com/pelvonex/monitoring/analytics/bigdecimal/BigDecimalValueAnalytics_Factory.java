/*
 * Creates BigDecimalValueAnalytics, whose single dependency is an IAnalyticsTrackerFacade obtained
 * through a provider. get resolves that provider and then defers to newInstance, so the facade is
 * fetched each time get is called rather than when the factory is created.
 */
package com.pelvonex.monitoring.analytics.bigdecimal;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BigDecimalValueAnalytics_Factory implements Factory<BigDecimalValueAnalytics> {
  // The field is typed to the IAnalyticsTrackerFacade interface, so BigDecimalValueAnalytics
  // receives whichever implementation the graph binds to that interface.
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public BigDecimalValueAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static BigDecimalValueAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new BigDecimalValueAnalytics_Factory(facadeProvider);
  }

  @Override
  public BigDecimalValueAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static BigDecimalValueAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new BigDecimalValueAnalytics(facade);
  }
}
