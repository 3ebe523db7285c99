package com.pelvonex.instrumentGroups.ui.instrumentType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InstrumentTypeViewModel_IInstrumentTypeViewModelFactory_Impl implements InstrumentTypeViewModel.IInstrumentTypeViewModelFactory {
  private InstrumentTypeViewModel_Factory delegateFactory;

  @Override
  public InstrumentTypeViewModel create(String assetClass) {
    return delegateFactory.createViewModel(assetClass);
  }
}
