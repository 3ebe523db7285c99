package com.pelvonex.cashstockssummary.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory: the empty scope metadata means each get() call builds a fresh analytics
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashStocksSummaryAnalytics_Factory implements Factory<CashStocksSummaryAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  @Override
  public CashStocksSummaryAnalytics get() {
    // The facade is requested from its provider on every call; nothing is cached here.
    return newInstance(facadeProvider.get());
  }

  public static CashStocksSummaryAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new CashStocksSummaryAnalytics(facade);
  }
}
