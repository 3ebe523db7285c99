/*
 * Implements the IkeTicketViewModel.Factory interface by passing each create call's handle and
 * executor straight to the IkeTicketViewModel_Factory held in delegateFactory.
 */
package com.pelvonex.neworder.cash.ike.ticket;

import com.pelvonex.backend.ipax.IpaxExecutor;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IkeTicketViewModel_Factory_Impl implements IkeTicketViewModel.Factory {
  private final IkeTicketViewModel_Factory delegateFactory;

  IkeTicketViewModel_Factory_Impl(IkeTicketViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IkeTicketViewModel create(int handle, IpaxExecutor ipaxExecutor) {
    // Every call yields a new view model from the delegate's get.
    return delegateFactory.get(handle, ipaxExecutor);
  }
}
