package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StatusWorker. Each get() asks the NetworkService provider again and passes the result
 * to ServiceModule.provideStatusService.
 */
public final class ProvideStatusServiceFactory implements Factory<StatusWorker> {
  private final ServiceModule module;

  private final Provider<NetworkService> provider;

  public ProvideStatusServiceFactory(ServiceModule module, Provider<NetworkService> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public StatusWorker get() {
    return provideStatusService(module, provider.get());
  }

  /**
   * Static so that callers already holding a NetworkService can build the worker without a provider.
   */
  public static StatusWorker provideStatusService(ServiceModule instance, NetworkService flow) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatusService(flow));
  }

  public static ProvideStatusServiceFactory create(ServiceModule module, Provider<NetworkService> provider) {
    return new ProvideStatusServiceFactory(module, provider);
  }
}
