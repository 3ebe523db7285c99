/*
 * Dagger Factory for ServiceDetailsRepository. get() pulls a FlowRepository from its one raw
 * provider, casts it, and has the static provide call
 * ServiceModule.provideServiceDetailsRepository with it.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ServiceDetailsRepository that ServiceModule.provideServiceDetailsRepository builds.
 * Each get() calls the module again.
 */
public final class ServiceDetailsRepositoryFactory implements Factory<ServiceDetailsRepository> {
  private final ServiceModule module;

  private final Provider repositoryProvider;

  public ServiceDetailsRepositoryFactory(ServiceModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceDetailsRepository get() {
    // The cast fails with ClassCastException if the provider returns something other than a
    // FlowRepository.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get());
  }

  public static ServiceDetailsRepositoryFactory create(ServiceModule module,
      Provider repositoryProvider) {
    return new ServiceDetailsRepositoryFactory(module, repositoryProvider);
  }

  public static ServiceDetailsRepository provide(ServiceModule instance,
      FlowRepository repository) {
    // checkNotNullFromProvides passes the module's repository through, or throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDetailsRepository(repository));
  }
}
