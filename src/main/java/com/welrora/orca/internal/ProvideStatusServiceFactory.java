package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StatusWorker. Each get() asks the Flow3 provider again and passes the result
 * to ServiceModule.provideStatusService.
 */
public final class ProvideStatusServiceFactory implements Factory<StatusWorker> {
  private final ServiceModule module;

  private final Provider<Flow3> provider;

  public ProvideStatusServiceFactory(ServiceModule module, Provider<Flow3> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public StatusWorker get() {
    return provideStatusService(module, provider.get());
  }

  /**
   * Static so that callers already holding a Flow3 can build the worker without a provider.
   */
  public static StatusWorker provideStatusService(ServiceModule instance, Flow3 flow) {
    return Preconditions.d(instance.provideStatusService(flow));
  }

  public static ProvideStatusServiceFactory create(ServiceModule module, Provider<Flow3> provider) {
    return new ProvideStatusServiceFactory(module, provider);
  }
}
