/*
 * Implements the exchange view model's Factory by passing each create call's entry point to
 * delegateFactory.get, which constructs a new view model.
 */
package com.pelvonex.eWallet.ui.exchange;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ExchangeViewModel_Factory_Impl implements ExchangeViewModel.Factory {
  private final ExchangeViewModel_Factory delegateFactory;

  ExchangeViewModel_Factory_Impl(ExchangeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExchangeViewModel create(ExchangeEntry entryPoint) {
    return delegateFactory.get(entryPoint);
  }
}
