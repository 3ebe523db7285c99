/*
 * Implements the view model's IFactory by passing create's TransferSummaryValues to
 * TransferSummaryViewModel_Factory.get, which adds the five injected dependencies.
 */
package com.pelvonex.internalTransfers.ui.transferSummary;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TransferSummaryViewModel_IFactory_Impl implements TransferSummaryViewModel.IFactory {
  private final TransferSummaryViewModel_Factory delegateFactory;

  TransferSummaryViewModel_IFactory_Impl(TransferSummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferSummaryViewModel create(TransferSummaryValues transferSummaryValues) {
    return delegateFactory.get(transferSummaryValues);
  }
}
