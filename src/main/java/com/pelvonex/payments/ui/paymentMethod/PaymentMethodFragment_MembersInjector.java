/*
 * Sets the payment-method fragment's analytics field. injectMembers reads the provider once per
 * call and passes the value to the static injectAnalytics.
 */
package com.pelvonex.payments.ui.paymentMethod;

import com.pelvonex.payments.ui.paymentMethod.analytics.IPaymentMethodAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  private final Provider<IPaymentMethodAnalytics> analyticsProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<IPaymentMethodAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PaymentMethodFragment instance,
      IPaymentMethodAnalytics analytics) {
    // Assigns the field directly, replacing any earlier value on each call. The field therefore
    // cannot be private.
    instance.analytics = analytics;
  }
}
