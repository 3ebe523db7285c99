/*
 * Adapts ExchangeProxyViewModel.Factory to the delegate: create passes its account string straight
 * to the delegate's get and keeps no state of its own.
 */
package com.pelvonex.eWallet.ui.exchange.proxy;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ExchangeProxyViewModel_Factory_Impl implements ExchangeProxyViewModel.Factory {
  private final ExchangeProxyViewModel_Factory delegateFactory;

  ExchangeProxyViewModel_Factory_Impl(ExchangeProxyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExchangeProxyViewModel create(String account) {
    return delegateFactory.get(account);
  }
}
