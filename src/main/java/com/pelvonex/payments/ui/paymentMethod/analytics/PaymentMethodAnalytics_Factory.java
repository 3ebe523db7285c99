/*
 * Builds PaymentMethodAnalytics instances for Dagger. get() takes an IAnalyticsTrackerFacade from
 * the stored provider on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.pelvonex.payments.ui.paymentMethod.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodAnalytics_Factory implements Factory<PaymentMethodAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public PaymentMethodAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public PaymentMethodAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  /**
   * Static path that skips the provider, for a caller that already holds a facade.
   */
  public static PaymentMethodAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new PaymentMethodAnalytics(facade);
  }
}
