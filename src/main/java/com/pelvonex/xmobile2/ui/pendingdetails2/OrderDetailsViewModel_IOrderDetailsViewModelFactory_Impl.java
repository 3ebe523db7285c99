/*
 * Implements OrderDetailsViewModel's assisted factory interface by forwarding create's three
 * arguments, unchanged and in the same order, to OrderDetailsViewModel_Factory.get, which adds the
 * injected services.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2;

import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OrderDetailsViewModel_IOrderDetailsViewModelFactory_Impl implements OrderDetailsViewModel.IOrderDetailsViewModelFactory {
  private final OrderDetailsViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can supply the delegate factory.
   */
  OrderDetailsViewModel_IOrderDetailsViewModelFactory_Impl(
      OrderDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderDetailsViewModel create(String instrumentId, int orderId,
      ChartScrollCalculator chartScrollCalculator) {
    return delegateFactory.get(instrumentId, orderId, chartScrollCalculator);
  }
}
