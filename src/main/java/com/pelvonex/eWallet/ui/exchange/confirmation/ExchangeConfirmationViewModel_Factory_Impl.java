/*
 * Lets callers of ExchangeConfirmationViewModel.Factory pass only the confirmation entry, while
 * the provider-backed delegate fills in the other constructor arguments.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ExchangeConfirmationViewModel_Factory_Impl implements ExchangeConfirmationViewModel.Factory {
  private final ExchangeConfirmationViewModel_Factory delegateFactory;

  ExchangeConfirmationViewModel_Factory_Impl(
      ExchangeConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExchangeConfirmationViewModel create(ExchangeConfirmationEntry entry) {
    return delegateFactory.get(entry);
  }
}
