/*
 * Implements ProcessPaymentViewModel.IFactory by forwarding create's five arguments unchanged, in
 * the same order, to ProcessPaymentViewModel_Factory.get, which adds the provided services.
 */
package com.pelvonex.payments.ui.processPayment;

import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest;
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;

@DaggerGenerated
public final class ProcessPaymentViewModel_IFactory_Impl implements ProcessPaymentViewModel.IFactory {
  private final ProcessPaymentViewModel_Factory delegateFactory;

  /**
   * Package-private constructor, so only code in this package can build the implementation around
   * a delegate factory.
   */
  ProcessPaymentViewModel_IFactory_Impl(ProcessPaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProcessPaymentViewModel create(AdyenCardPaymentRequest paymentRequest,
      PaymentMethod paymentMethod, boolean isCvcNeeded, BigDecimal amountToProcess,
      String paymentMethodLastFourDigits) {
    return delegateFactory.get(paymentRequest, paymentMethod, isCvcNeeded, amountToProcess, paymentMethodLastFourDigits);
  }
}
