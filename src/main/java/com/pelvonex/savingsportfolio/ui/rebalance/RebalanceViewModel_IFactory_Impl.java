/*
 * Implements RebalanceViewModel.IFactory by forwarding each create call, with its three arguments
 * unchanged, to RebalanceViewModel_Factory.get, which adds the provided dependencies.
 */
package com.pelvonex.savingsportfolio.ui.rebalance;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
public final class RebalanceViewModel_IFactory_Impl implements RebalanceViewModel.IFactory {
  private final RebalanceViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so only code in this package can build this adapter.
   */
  RebalanceViewModel_IFactory_Impl(RebalanceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RebalanceViewModel create(List orders, String currency,
      int postIdsEncrypted) {
    return delegateFactory.get(orders, currency, postIdsEncrypted);
  }
}
