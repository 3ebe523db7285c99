package com.pelvonex.instrumentinfo.ui;

import dagger.internal.DaggerGenerated;

/**
 * Backs the assisted factory interface and passes the instrument unchanged to
 * InstrumentInfoViewModel_Factory.
 */
@DaggerGenerated
public final class InstrumentInfoViewModel_IInstrumentInfoViewModelFactory_Impl implements InstrumentInfoViewModel.IInstrumentInfoViewModelFactory {
  private InstrumentInfoViewModel_Factory delegateFactory;

  @Override
  public InstrumentInfoViewModel create(int instrument) {
    return delegateFactory.create(instrument);
  }
}
