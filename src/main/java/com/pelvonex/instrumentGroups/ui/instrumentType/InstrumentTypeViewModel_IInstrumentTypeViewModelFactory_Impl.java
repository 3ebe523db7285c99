/*
 * Implements InstrumentTypeViewModel.IInstrumentTypeViewModelFactory by forwarding each
 * create(assetClass) call unchanged to InstrumentTypeViewModel_Factory.createViewModel.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InstrumentTypeViewModel_IInstrumentTypeViewModelFactory_Impl implements InstrumentTypeViewModel.IInstrumentTypeViewModelFactory {
  private final InstrumentTypeViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so only code in this package can create the adapter.
   */
  InstrumentTypeViewModel_IInstrumentTypeViewModelFactory_Impl(InstrumentTypeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstrumentTypeViewModel create(String assetClass) {
    return delegateFactory.createViewModel(assetClass);
  }
}
