/*
 * Builds CashStocksSummaryAnalytics objects for Dagger by pulling an IAnalyticsTrackerFacade from
 * a held Provider and passing it to the constructor. create wraps a given Provider in a new
 * factory, and get resolves the provider before delegating to newInstance, which holds the only
 * constructor call.
 */
package com.pelvonex.cashstockssummary.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashStocksSummaryAnalytics_Factory implements Factory<CashStocksSummaryAnalytics> {
  // Queried again on every get(), so each new analytics object receives whatever facade the
  // provider returns at that moment.
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public CashStocksSummaryAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static CashStocksSummaryAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new CashStocksSummaryAnalytics_Factory(facadeProvider);
  }

  @Override
  public CashStocksSummaryAnalytics get() {
    // Nothing is cached here, so two calls give two distinct analytics objects.
    return newInstance(facadeProvider.get());
  }

  public static CashStocksSummaryAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new CashStocksSummaryAnalytics(facade);
  }
}
