/*
 * Adapts HoldingsInfoViewModel_Factory to the HoldingsInfoViewModel.IHoldingsInfoViewModelFactory
 * interface by forwarding each create call to it. Two static helpers wrap a new adapter in a
 * Dagger InstanceFactory so it can be handed out as a provider.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "PMD"
})
public final class HoldingsInfoViewModel_IHoldingsInfoViewModelFactory_Impl implements HoldingsInfoViewModel.IHoldingsInfoViewModelFactory {
  private final HoldingsInfoViewModel_Factory delegateFactory;

  // Package-private, so code outside this package can get an adapter only through the static
  // helpers.
  HoldingsInfoViewModel_IHoldingsInfoViewModelFactory_Impl(
      HoldingsInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HoldingsInfoViewModel create(int instrumentId) {
    return delegateFactory.create(instrumentId);
  }

  public static javax.inject.Provider<HoldingsInfoViewModel.IHoldingsInfoViewModelFactory> create(HoldingsInfoViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new HoldingsInfoViewModel_IHoldingsInfoViewModelFactory_Impl(delegateFactory));
  }

  // Builds the same adapter as the helper above and differs only in declaring
  // dagger.internal.Provider as its return type; each call makes a new adapter around the given
  // factory.
  public static dagger.internal.Provider<HoldingsInfoViewModel.IHoldingsInfoViewModelFactory> createFactoryProvider(HoldingsInfoViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new HoldingsInfoViewModel_IHoldingsInfoViewModelFactory_Impl(delegateFactory));
  }
}
