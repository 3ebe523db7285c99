/*
 * Builds InvestingMethodAnalytics objects for dependency injection: get() takes an
 * IAnalyticsTrackerFacade from the stored provider and passes it to newInstance(), which calls the
 * constructor.
 */
package com.pelvonex.recurringPayments.ui.investingMethod.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestingMethodAnalytics_Factory implements Factory<InvestingMethodAnalytics> {
  /**
   * Set by the constructor; get() dereferences it, so it must hold a provider before get() is
   * first called.
   */
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public InvestingMethodAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public InvestingMethodAnalytics get() {
    // Asks the provider for a facade on every call, so whether several analytics objects share one
    // facade is decided by the provider's scope, not by this class.
    return newInstance(facadeProvider.get());
  }

  public static InvestingMethodAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new InvestingMethodAnalytics(facade);
  }
}
