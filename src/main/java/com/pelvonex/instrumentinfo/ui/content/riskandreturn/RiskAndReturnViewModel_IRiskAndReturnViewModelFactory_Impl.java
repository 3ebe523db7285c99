/*
 * Exposes RiskAndReturnViewModel_Factory through the
 * RiskAndReturnViewModel.IRiskAndReturnViewModelFactory interface, forwarding create with the same
 * instrument id. Static helpers wrap a new adapter in a Dagger InstanceFactory so it can be
 * injected as a provider.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "PMD"
})
public final class RiskAndReturnViewModel_IRiskAndReturnViewModelFactory_Impl implements RiskAndReturnViewModel.IRiskAndReturnViewModelFactory {
  private final RiskAndReturnViewModel_Factory delegateFactory;

  // Package-private, so outside this package an adapter is only obtained through the static
  // helpers.
  RiskAndReturnViewModel_IRiskAndReturnViewModelFactory_Impl(
      RiskAndReturnViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RiskAndReturnViewModel create(int instrumentId) {
    return delegateFactory.create(instrumentId);
  }

  public static javax.inject.Provider<RiskAndReturnViewModel.IRiskAndReturnViewModelFactory> create(RiskAndReturnViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new RiskAndReturnViewModel_IRiskAndReturnViewModelFactory_Impl(delegateFactory));
  }

  // Builds the same kind of adapter as create above, typed as dagger.internal.Provider instead of
  // javax.inject.Provider; every call wraps a new adapter around the given factory.
  public static dagger.internal.Provider<RiskAndReturnViewModel.IRiskAndReturnViewModelFactory> createFactoryProvider(RiskAndReturnViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new RiskAndReturnViewModel_IRiskAndReturnViewModelFactory_Impl(delegateFactory));
  }
}
