/*
 * Supplies HandleAnalyticsOnConfirmation objects, which need one IPositionAnalytics and one
 * IOrderAnalytics. get() draws both from the providers kept since construction and passes them to
 * newInstance, position analytics first, which calls the constructor. Each get() builds a new
 * object.
 */
package com.pelvonex.trading.orderconfirmation.ui.analytics;

import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics;
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleAnalyticsOnConfirmation_Factory implements Factory<HandleAnalyticsOnConfirmation> {
  private final Provider<IPositionAnalytics> positionAnalyticsProvider;

  private final Provider<IOrderAnalytics> orderAnalyticsProvider;

  public HandleAnalyticsOnConfirmation_Factory(Provider<IPositionAnalytics> positionAnalyticsProvider,
      Provider<IOrderAnalytics> orderAnalyticsProvider) {
    this.positionAnalyticsProvider = positionAnalyticsProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
  }

  @Override
  public HandleAnalyticsOnConfirmation get() {
    return newInstance(positionAnalyticsProvider.get(), orderAnalyticsProvider.get());
  }

  /**
   * Parameter order follows the constructor, position analytics then order analytics; the two
   * parameters have different types, so mixing them up would not compile.
   */
  public static HandleAnalyticsOnConfirmation newInstance(IPositionAnalytics positionAnalytics,
      IOrderAnalytics orderAnalytics) {
    return new HandleAnalyticsOnConfirmation(positionAnalytics, orderAnalytics);
  }
}
