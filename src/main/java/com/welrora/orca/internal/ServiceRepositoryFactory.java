/*
 * Builds a ServiceRepository for Dagger from a FlowRepository provider and a plugin-list provider.
 * get() fetches both on every call and routes them through the static provide to the module.
 * create just calls the constructor. The list is passed on as a raw List, so its element type is
 * not checked anywhere on this path.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies the ServiceRepository that ServiceModule.provideServiceRepository builds. Each get()
 * calls the module again.
 */
public final class ServiceRepositoryFactory implements Factory<ServiceRepository> {
  private final ServiceModule module;

  private final Provider repositoryProvider;

  private final Provider pluginsProvider;

  public ServiceRepositoryFactory(ServiceModule module, Provider repositoryProvider,
      Provider pluginsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public ServiceRepository get() {
    // An empty plugin list passes through unchanged. The cast only checks that the value is a
    // List, so a non-List value throws ClassCastException.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get(),
        (List) this.pluginsProvider.get());
  }

  public static ServiceRepositoryFactory create(ServiceModule module, Provider repositoryProvider,
      Provider pluginsProvider) {
    return new ServiceRepositoryFactory(module, repositoryProvider, pluginsProvider);
  }

  public static ServiceRepository provide(ServiceModule instance, FlowRepository repository,
      List plugins) {
    // A null repository result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceRepository(repository,
        plugins));
  }
}
