/*
 * Adapts the provider-backed factory to the ChangeCurrencyAccountViewModel.Factory interface, so a
 * holder of viewModelFactory supplies only the direction and the accounts.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount;

import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection;

import dagger.internal.DaggerGenerated;

import kotlinx.collections.immutable.ImmutableList;

@DaggerGenerated
public final class ChangeCurrencyAccountViewModel_Factory_Impl implements ChangeCurrencyAccountViewModel.Factory {
  private final ChangeCurrencyAccountViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so only code in this package can wrap a delegate.
   */
  ChangeCurrencyAccountViewModel_Factory_Impl(ChangeCurrencyAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeCurrencyAccountViewModel create(ExchangeDirection directionType,
      ImmutableList accounts) {
    return delegateFactory.get(directionType, accounts);
  }
}
