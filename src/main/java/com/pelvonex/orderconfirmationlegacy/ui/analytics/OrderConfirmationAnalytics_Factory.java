/*
 * Builds OrderConfirmationAnalytics objects for the dependency graph by taking an analytics
 * tracker facade from a provider and passing it to the constructor.
 */
package com.pelvonex.orderconfirmationlegacy.ui.analytics;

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
  /**
   * get() reads this provider again on every call, so each new object receives whatever facade the
   * provider yields at that moment.
   */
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
