/*
 * Adapts PortfolioViewModel_Factory to the IPortfolioViewModelFactory interface: create passes the
 * key on to the delegate's get and returns the view model it builds, with no state of its own.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PortfolioViewModel_IPortfolioViewModelFactory_Impl implements PortfolioViewModel.IPortfolioViewModelFactory {
  private final PortfolioViewModel_Factory delegateFactory;

  PortfolioViewModel_IPortfolioViewModelFactory_Impl(PortfolioViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PortfolioViewModel create(String key) {
    return delegateFactory.get(key);
  }
}
