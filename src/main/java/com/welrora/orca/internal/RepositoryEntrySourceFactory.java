/*
 * Builds a FlowSelector through ServiceModule.provideNextStepUseCase. On each call, get() reads a
 * ValidationRequest and a NetworkService from their providers and passes them, with the module, to
 * the static provide; callers that already hold both values can call provide directly.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the next-step selector that asks the servers.
 */
public final class RepositoryEntrySourceFactory implements Factory<FlowSelector> {
  private final ServiceModule module;

  private final Provider<ValidationRequest> dataBundleProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public RepositoryEntrySourceFactory(ServiceModule module, Provider<ValidationRequest> dataBundleProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.dataBundleProvider = dataBundleProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public FlowSelector get() {
    // The request is read before the network service, in the same order as provide's parameters.
    return provide(module, dataBundleProvider.get(), networkServiceProvider.get());
  }

  public static RepositoryEntrySourceFactory create(ServiceModule module, Provider<ValidationRequest> dataBundleProvider, Provider<NetworkService> networkServiceProvider) {
    return new RepositoryEntrySourceFactory(module, dataBundleProvider, networkServiceProvider);
  }

  public static FlowSelector provide(ServiceModule instance, ValidationRequest dataBundle, NetworkService networkService) {
    // A null from the module ends in a NullPointerException instead of a null selector.
    return Preconditions.checkNotNullFromProvides(instance.provideNextStepUseCase(dataBundle, networkService));
  }
}
