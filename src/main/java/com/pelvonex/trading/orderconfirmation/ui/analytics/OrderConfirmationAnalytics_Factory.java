/*
 * Supplies OrderConfirmationAnalytics objects built around one IAnalyticsTrackerFacade. get()
 * takes the facade from the stored provider and passes it through newInstance to the constructor,
 * returning a new object each time, so any sharing depends on how this factory is wrapped where it
 * is used.
 */
package com.pelvonex.trading.orderconfirmation.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationAnalytics_Factory implements Factory<OrderConfirmationAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public OrderConfirmationAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public OrderConfirmationAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static OrderConfirmationAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new OrderConfirmationAnalytics(facade);
  }
}
