/*
 * Adapts DividendsViewModel_Factory to DividendsViewModel.IDividendsViewModelFactory, forwarding
 * create(value) to the factory's get(value).
 */
package com.pelvonex.instrumentinfo.ui.content.dividends;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DividendsViewModel_IDividendsViewModelFactory_Impl implements DividendsViewModel.IDividendsViewModelFactory {
  private final DividendsViewModel_Factory delegateFactory;

  /**
   * Package-private, so adapters come only from the static builders below.
   */
  DividendsViewModel_IDividendsViewModelFactory_Impl(DividendsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DividendsViewModel create(int value) {
    return delegateFactory.get(value);
  }

  /**
   * Wraps one adapter in InstanceFactory so every request returns that same adapter.
   */
  public static javax.inject.Provider<DividendsViewModel.IDividendsViewModelFactory> create(DividendsViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new DividendsViewModel_IDividendsViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same as create except for the declared dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<DividendsViewModel.IDividendsViewModelFactory> createFactoryProvider(DividendsViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new DividendsViewModel_IDividendsViewModelFactory_Impl(delegateFactory));
  }
}
