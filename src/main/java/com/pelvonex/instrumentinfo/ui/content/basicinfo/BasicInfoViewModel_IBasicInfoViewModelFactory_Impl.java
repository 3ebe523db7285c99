/*
 * Adapts BasicInfoViewModel_Factory to BasicInfoViewModel.IBasicInfoViewModelFactory, forwarding
 * create(value) to the factory's get(value).
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BasicInfoViewModel_IBasicInfoViewModelFactory_Impl implements BasicInfoViewModel.IBasicInfoViewModelFactory {
  private final BasicInfoViewModel_Factory delegateFactory;

  /**
   * Package-private, so adapters come only from the static builders below.
   */
  BasicInfoViewModel_IBasicInfoViewModelFactory_Impl(BasicInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BasicInfoViewModel create(int value) {
    return delegateFactory.get(value);
  }

  /**
   * Wraps one adapter in InstanceFactory so every request returns that same adapter.
   */
  public static javax.inject.Provider<BasicInfoViewModel.IBasicInfoViewModelFactory> create(BasicInfoViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new BasicInfoViewModel_IBasicInfoViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same as create except for the declared dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<BasicInfoViewModel.IBasicInfoViewModelFactory> createFactoryProvider(BasicInfoViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new BasicInfoViewModel_IBasicInfoViewModelFactory_Impl(delegateFactory));
  }
}
