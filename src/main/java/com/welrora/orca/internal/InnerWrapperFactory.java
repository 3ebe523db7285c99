/*
 * Dagger factory for the StatusWorker: get() takes the current NetworkService from its typed
 * provider and passes it to ScreenModule.createStatusWorker through provide(). Each call therefore
 * yields whatever the module builds at that time.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the workflow status worker on the given network service.
 */
public final class InnerWrapperFactory implements Factory<StatusWorker> {
  private final ScreenModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public InnerWrapperFactory(ScreenModule module, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public StatusWorker get() {
    return provide(module, networkServiceProvider.get());
  }

  public static InnerWrapperFactory create(ScreenModule module, Provider<NetworkService> networkServiceProvider) {
    return new InnerWrapperFactory(module, networkServiceProvider);
  }

  public static StatusWorker provide(ScreenModule instance, NetworkService networkService) {
    // A null worker from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createStatusWorker(networkService));
  }
}
