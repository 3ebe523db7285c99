/*
 * Implements PendingOrdersViewModel.IPendingOrdersViewModelFactory by passing create(instrumentId)
 * straight to PendingOrdersViewModel_Factory.get, hiding provider resolution behind the interface.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PendingOrdersViewModel_IPendingOrdersViewModelFactory_Impl implements PendingOrdersViewModel.IPendingOrdersViewModelFactory {
  private final PendingOrdersViewModel_Factory delegateFactory;

  PendingOrdersViewModel_IPendingOrdersViewModelFactory_Impl(
      PendingOrdersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PendingOrdersViewModel create(String instrumentId) {
    return delegateFactory.get(instrumentId);
  }
}
