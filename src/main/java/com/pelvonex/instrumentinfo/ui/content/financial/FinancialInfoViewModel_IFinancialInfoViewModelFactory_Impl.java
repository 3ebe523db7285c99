/*
 * Adapts FinancialInfoViewModel_Factory to the IFinancialInfoViewModelFactory interface, so a
 * caller only supplies the instrument id. create(int) forwards straight to the factory's get. Each
 * static method wraps a new adapter in an InstanceFactory, so a provider returned by either one
 * always yields that same adapter.
 */
package com.pelvonex.instrumentinfo.ui.content.financial;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FinancialInfoViewModel_IFinancialInfoViewModelFactory_Impl implements
    FinancialInfoViewModel.IFinancialInfoViewModelFactory {
  private final FinancialInfoViewModel_Factory factory;

  FinancialInfoViewModel_IFinancialInfoViewModelFactory_Impl(
      FinancialInfoViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public FinancialInfoViewModel create(int instrumentId) {
    return factory.get(instrumentId);
  }

  /**
   * Returns the adapter typed as a javax.inject.Provider. createFactoryProvider below returns an
   * identical wrapper typed as Dagger's own Provider.
   */
  public static javax.inject.Provider<FinancialInfoViewModel.IFinancialInfoViewModelFactory> create(FinancialInfoViewModel_Factory factory) {
    return dagger.internal.InstanceFactory.create(new FinancialInfoViewModel_IFinancialInfoViewModelFactory_Impl(factory));
  }

  public static dagger.internal.Provider<FinancialInfoViewModel.IFinancialInfoViewModelFactory> createFactoryProvider(FinancialInfoViewModel_Factory factory) {
    return dagger.internal.InstanceFactory.create(new FinancialInfoViewModel_IFinancialInfoViewModelFactory_Impl(factory));
  }
}
