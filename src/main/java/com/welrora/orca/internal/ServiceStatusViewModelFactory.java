/*
 * Builds a ServiceStatusViewModel for Dagger from providers of ServiceTexts, ServiceState and
 * ServiceFeatures. Each of these types also has its own factory, and any of those factories can
 * fill the matching provider slot, which chains the graph. get() fetches all three values anew on
 * every call and hands them to the module through the static provide.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceStatusViewModel that ServiceModule.provideServiceStatusViewModel builds. Each
 * get() calls the module again.
 */
public final class ServiceStatusViewModelFactory implements Factory<ServiceStatusViewModel> {
  private final ServiceModule module;

  private final Provider serviceTextsProvider;

  private final Provider serviceStateProvider;

  private final Provider serviceFeaturesProvider;

  public ServiceStatusViewModelFactory(ServiceModule module, Provider serviceTextsProvider,
      Provider serviceStateProvider, Provider serviceFeaturesProvider) {
    this.module = module;
    this.serviceTextsProvider = serviceTextsProvider;
    this.serviceStateProvider = serviceStateProvider;
    this.serviceFeaturesProvider = serviceFeaturesProvider;
  }

  @Override
  public ServiceStatusViewModel get() {
    // The texts are requested first, then the state, then the features. A provider that throws
    // stops the build before any later provider runs.
    return provide(this.module, (ServiceTexts) this.serviceTextsProvider.get(),
        (ServiceState) this.serviceStateProvider.get(),
        (ServiceFeatures) this.serviceFeaturesProvider.get());
  }

  public static ServiceStatusViewModelFactory create(ServiceModule module,
      Provider serviceTextsProvider, Provider serviceStateProvider,
      Provider serviceFeaturesProvider) {
    return new ServiceStatusViewModelFactory(module, serviceTextsProvider, serviceStateProvider,
        serviceFeaturesProvider);
  }

  public static ServiceStatusViewModel provide(ServiceModule instance, ServiceTexts serviceTexts,
      ServiceState serviceState, ServiceFeatures serviceFeatures) {
    // checkNotNullFromProvides rejects a null view model from the module with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceStatusViewModel(serviceTexts, serviceState, serviceFeatures));
  }
}
