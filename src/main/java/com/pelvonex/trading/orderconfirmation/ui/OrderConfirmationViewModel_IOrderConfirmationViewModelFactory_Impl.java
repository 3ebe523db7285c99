/*
 * Implements OrderConfirmationViewModel.IOrderConfirmationViewModelFactory, the type injected into
 * the fragment's viewModelFactory field, by forwarding create's three call-time values unchanged
 * to OrderConfirmationViewModel_Factory.get, which adds the injected dependencies. Its
 * package-private constructor limits creation to this package.
 */
package com.pelvonex.trading.orderconfirmation.ui;

import com.pelvonex.backend.ipax.IpaxExecutor;
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData;
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OrderConfirmationViewModel_IOrderConfirmationViewModelFactory_Impl implements OrderConfirmationViewModel.IOrderConfirmationViewModelFactory {
  private final OrderConfirmationViewModel_Factory delegateFactory;

  OrderConfirmationViewModel_IOrderConfirmationViewModelFactory_Impl(
      OrderConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderConfirmationViewModel create(ConfirmationData confirmationData,
      ConfirmType confirmType, IpaxExecutor ipaxExecutor) {
    return delegateFactory.get(confirmationData, confirmType, ipaxExecutor);
  }
}
