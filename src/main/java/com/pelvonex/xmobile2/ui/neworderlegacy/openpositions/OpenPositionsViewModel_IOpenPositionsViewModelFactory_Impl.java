/*
 * Implements OpenPositionsViewModel.IOpenPositionsViewModelFactory by forwarding
 * create(instrumentId) unchanged to OpenPositionsViewModel_Factory.get, so callers depend only on
 * the interface while the delegate resolves the rest.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OpenPositionsViewModel_IOpenPositionsViewModelFactory_Impl implements OpenPositionsViewModel.IOpenPositionsViewModelFactory {
  private final OpenPositionsViewModel_Factory delegateFactory;

  OpenPositionsViewModel_IOpenPositionsViewModelFactory_Impl(
      OpenPositionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenPositionsViewModel create(String instrumentId) {
    return delegateFactory.get(instrumentId);
  }
}
