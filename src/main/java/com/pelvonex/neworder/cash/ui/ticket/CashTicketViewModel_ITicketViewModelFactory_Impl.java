/*
 * Implements CashTicketViewModel.ITicketViewModelFactory by passing each create call's tab id and
 * broker instrument unchanged to the CashTicketViewModel_Factory held in delegateFactory.
 */
package com.pelvonex.neworder.cash.ui.ticket;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CashTicketViewModel_ITicketViewModelFactory_Impl implements CashTicketViewModel.ITicketViewModelFactory {
  private final CashTicketViewModel_Factory delegateFactory;

  CashTicketViewModel_ITicketViewModelFactory_Impl(CashTicketViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashTicketViewModel create(int tabId, String brokerInstrument) {
    // Each call yields a new view model built by the delegate's get.
    return delegateFactory.get(tabId, brokerInstrument);
  }
}
