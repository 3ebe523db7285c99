/*
 * Implements PriceAlertsViewModel.IPriceAlertsViewModelFactory by delegating create(instrumentId)
 * to PriceAlertsViewModel_Factory.get with the id unchanged.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PriceAlertsViewModel_IPriceAlertsViewModelFactory_Impl implements PriceAlertsViewModel.IPriceAlertsViewModelFactory {
  private final PriceAlertsViewModel_Factory delegateFactory;

  PriceAlertsViewModel_IPriceAlertsViewModelFactory_Impl(
      PriceAlertsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PriceAlertsViewModel create(String instrumentId) {
    return delegateFactory.get(instrumentId);
  }
}
