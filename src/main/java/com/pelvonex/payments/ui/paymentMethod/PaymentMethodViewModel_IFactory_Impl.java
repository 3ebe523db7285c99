/*
 * Implements the view model's IFactory by forwarding create's data to
 * PaymentMethodViewModel_Factory.get. That call adds the provided dependencies and returns a new
 * view model each time.
 */
package com.pelvonex.payments.ui.paymentMethod;

import com.pelvonex.payments.domain.model.PaymentMethodsDomain;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PaymentMethodViewModel_IFactory_Impl implements PaymentMethodViewModel.IFactory {
  private final PaymentMethodViewModel_Factory delegateFactory;

  public PaymentMethodViewModel_IFactory_Impl(PaymentMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentMethodViewModel create(PaymentMethodsDomain data) {
    return delegateFactory.get(data);
  }
}
