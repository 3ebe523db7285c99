/*
 * Adapts EsgInfoViewModel_Factory to the IEsgInfoViewModelFactory interface, so callers can ask
 * for a view model with only an instrument id. create(int) forwards to the factory's get. Each
 * static method wraps a new adapter in an InstanceFactory, so a provider returned by either one
 * always hands back that same adapter.
 */
package com.pelvonex.instrumentinfo.ui.content.esg;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EsgInfoViewModel_IEsgInfoViewModelFactory_Impl implements
    EsgInfoViewModel.IEsgInfoViewModelFactory {
  private final EsgInfoViewModel_Factory factory;

  EsgInfoViewModel_IEsgInfoViewModelFactory_Impl(EsgInfoViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public EsgInfoViewModel create(int instrumentId) {
    return factory.get(instrumentId);
  }

  /**
   * Returns the adapter as a javax.inject.Provider. createFactoryProvider below builds an
   * identical wrapper but types it as Dagger's own Provider.
   */
  public static javax.inject.Provider<EsgInfoViewModel.IEsgInfoViewModelFactory> create(EsgInfoViewModel_Factory factory) {
    return dagger.internal.InstanceFactory.create(new EsgInfoViewModel_IEsgInfoViewModelFactory_Impl(factory));
  }

  public static dagger.internal.Provider<EsgInfoViewModel.IEsgInfoViewModelFactory> createFactoryProvider(EsgInfoViewModel_Factory factory) {
    return dagger.internal.InstanceFactory.create(new EsgInfoViewModel_IEsgInfoViewModelFactory_Impl(factory));
  }
}
