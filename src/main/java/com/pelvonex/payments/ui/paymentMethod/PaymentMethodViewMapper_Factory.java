/*
 * Dagger factory for PaymentMethodViewMapper, built from an ITime and an IStringFormatter. get
 * reads both providers and calls newInstance, so each call returns a new mapper. create wraps the
 * providers for the component.
 */
package com.pelvonex.payments.ui.paymentMethod;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodViewMapper_Factory implements Factory<PaymentMethodViewMapper> {
  private Provider<ITime> timeProvider;

  private Provider<IStringFormatter> formatterProvider;

  public PaymentMethodViewMapper_Factory(Provider<ITime> timeProvider,
      Provider<IStringFormatter> formatterProvider) {
    this.timeProvider = timeProvider;
    this.formatterProvider = formatterProvider;
  }

  public static PaymentMethodViewMapper_Factory create(Provider<ITime> timeProvider,
      Provider<IStringFormatter> formatterProvider) {
    return new PaymentMethodViewMapper_Factory(timeProvider, formatterProvider);
  }

  @Override
  public PaymentMethodViewMapper get() {
    // The time value is read first and the formatter second, matching the constructor's parameter
    // order.
    return newInstance(timeProvider.get(), formatterProvider.get());
  }

  public static PaymentMethodViewMapper newInstance(ITime time, IStringFormatter formatter) {
    return new PaymentMethodViewMapper(time, formatter);
  }
}
