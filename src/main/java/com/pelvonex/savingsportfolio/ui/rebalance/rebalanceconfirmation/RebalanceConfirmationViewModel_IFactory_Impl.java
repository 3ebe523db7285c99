/*
 * Implements RebalanceConfirmationViewModel.IFactory by forwarding each create call, with
 * postIdsEncrypted and postIdsDecrypted unchanged, to RebalanceConfirmationViewModel_Factory.get,
 * which adds the provided dependencies.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
public final class RebalanceConfirmationViewModel_IFactory_Impl implements RebalanceConfirmationViewModel.IFactory {
  private final RebalanceConfirmationViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so only code in this package can build this adapter.
   */
  RebalanceConfirmationViewModel_IFactory_Impl(
      RebalanceConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RebalanceConfirmationViewModel create(int postIdsEncrypted,
      List postIdsDecrypted) {
    return delegateFactory.get(postIdsEncrypted, postIdsDecrypted);
  }
}
