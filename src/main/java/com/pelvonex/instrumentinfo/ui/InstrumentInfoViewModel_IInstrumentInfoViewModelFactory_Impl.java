/*
 * Adapts InstrumentInfoViewModel_Factory to the IInstrumentInfoViewModelFactory interface, with
 * create(int) forwarding the instrument id to the wrapped factory. Both static methods wrap one
 * new adapter in an InstanceFactory, so every get() on the returned provider yields that same
 * adapter object.
 */
package com.pelvonex.instrumentinfo.ui;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InstrumentInfoViewModel_IInstrumentInfoViewModelFactory_Impl implements InstrumentInfoViewModel.IInstrumentInfoViewModelFactory {
  private final InstrumentInfoViewModel_Factory delegateFactory;

  InstrumentInfoViewModel_IInstrumentInfoViewModelFactory_Impl(InstrumentInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstrumentInfoViewModel create(int instrument) {
    return delegateFactory.create(instrument);
  }

  public static javax.inject.Provider<InstrumentInfoViewModel.IInstrumentInfoViewModelFactory> create(InstrumentInfoViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new InstrumentInfoViewModel_IInstrumentInfoViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Has the same body as create(delegateFactory); only the declared return type differs,
   * dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<InstrumentInfoViewModel.IInstrumentInfoViewModelFactory> createFactoryProvider(InstrumentInfoViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new InstrumentInfoViewModel_IInstrumentInfoViewModelFactory_Impl(delegateFactory));
  }
}
