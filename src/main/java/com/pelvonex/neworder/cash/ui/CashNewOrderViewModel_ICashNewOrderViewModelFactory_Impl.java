/*
 * Implements CashNewOrderViewModel.ICashNewOrderViewModelFactory by sending each create call's tab
 * id and instrument id unchanged to the CashNewOrderViewModel_Factory held in delegateFactory.
 */
package com.pelvonex.neworder.cash.ui;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CashNewOrderViewModel_ICashNewOrderViewModelFactory_Impl implements CashNewOrderViewModel.ICashNewOrderViewModelFactory {
  private final CashNewOrderViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build one around a delegate.
   */
  CashNewOrderViewModel_ICashNewOrderViewModelFactory_Impl(
      CashNewOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashNewOrderViewModel create(int tabId, String instrumentId) {
    return delegateFactory.get(tabId, instrumentId);
  }
}
