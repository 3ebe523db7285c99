/*
 * Creates CashOrderConfirmationAnalytics for Dagger around the analytics tracker facade. The
 * facade's provider is stored at construction time and queried inside get(), then handed to
 * newInstance, which builds a new analytics object.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOrderConfirmationAnalytics_Factory implements Factory<CashOrderConfirmationAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  public CashOrderConfirmationAnalytics_Factory(Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
  }

  @Override
  public CashOrderConfirmationAnalytics get() {
    // A new analytics object is built on every call. Whether the facade is shared depends only on
    // how its own binding is scoped.
    return newInstance(analyticsTrackerFacadeProvider.get());
  }

  public static CashOrderConfirmationAnalytics newInstance(
      IAnalyticsTrackerFacade analyticsTrackerFacade) {
    return new CashOrderConfirmationAnalytics(analyticsTrackerFacade);
  }
}
