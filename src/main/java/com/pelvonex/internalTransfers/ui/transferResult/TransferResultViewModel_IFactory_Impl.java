/*
 * Implements the view model's IFactory by passing create's argument to
 * TransferResultViewModel_Factory.get, which adds the dispatcher and the logger.
 */
package com.pelvonex.internalTransfers.ui.transferResult;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TransferResultViewModel_IFactory_Impl implements TransferResultViewModel.IFactory {
  private final TransferResultViewModel_Factory delegateFactory;

  TransferResultViewModel_IFactory_Impl(TransferResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferResultViewModel create(TransferResultValues transferResultValues) {
    return delegateFactory.get(transferResultValues);
  }
}
