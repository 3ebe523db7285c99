/*
 * Dagger Factory for CodeValidator: get resolves a NetworkService from
 * publicNetworkServiceProvider, and the static provide method passes it to
 * ServiceModule.providePublicService and returns the result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the worker that opens the workflow's session.
 */
public final class ScreenFirstEntryFactory implements Factory<CodeValidator> {
  private final ServiceModule module;

  private final Provider<NetworkService> publicNetworkServiceProvider;

  public ScreenFirstEntryFactory(ServiceModule module, Provider<NetworkService> publicNetworkServiceProvider) {
    this.module = module;
    this.publicNetworkServiceProvider = publicNetworkServiceProvider;
  }

  @Override
  public CodeValidator get() {
    // The network service is fetched on every get(), and the module is called again each time, so
    // nothing is cached here.
    return provide(module, publicNetworkServiceProvider.get());
  }

  public static ScreenFirstEntryFactory create(ServiceModule module, Provider<NetworkService> publicNetworkServiceProvider) {
    return new ScreenFirstEntryFactory(module, publicNetworkServiceProvider);
  }

  public static CodeValidator provide(ServiceModule instance, NetworkService publicNetworkService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePublicService(publicNetworkService));
  }
}
