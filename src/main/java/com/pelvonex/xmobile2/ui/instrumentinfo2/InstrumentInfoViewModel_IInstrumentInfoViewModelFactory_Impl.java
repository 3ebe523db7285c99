/*
 * Implements the assisted factory interface that InstrumentInfoFragment injects, passing
 * create(key) on to InstrumentInfoViewModel_Factory.get with the key as the instrument id.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InstrumentInfoViewModel_IInstrumentInfoViewModelFactory_Impl implements InstrumentInfoViewModel.IInstrumentInfoViewModelFactory {
  private final InstrumentInfoViewModel_Factory delegateFactory;

  InstrumentInfoViewModel_IInstrumentInfoViewModelFactory_Impl(InstrumentInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstrumentInfoViewModel create(String key) {
    return delegateFactory.get(key);
  }
}
