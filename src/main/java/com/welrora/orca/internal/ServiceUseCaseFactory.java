/*
 * Builds a ServiceUseCase for Dagger from a FlowRepository provider and a provider of lifecycle
 * observers. get() fetches both values on each call and passes them through the static provide to
 * the module. create only calls the constructor. The observer list stays a raw List on the whole
 * path, so its element type is never checked here.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies the ServiceUseCase that ServiceModule.provideServiceUseCase builds. Each get() calls the
 * module again.
 */
public final class ServiceUseCaseFactory implements Factory<ServiceUseCase> {
  private final ServiceModule module;

  private final Provider repositoryProvider;

  private final Provider lifecycleObserversProvider;

  public ServiceUseCaseFactory(ServiceModule module, Provider repositoryProvider,
      Provider lifecycleObserversProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.lifecycleObserversProvider = lifecycleObserversProvider;
  }

  @Override
  public ServiceUseCase get() {
    // An empty observer list is passed through as is. Only the List type is checked by the cast,
    // and a mismatch throws ClassCastException.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get(),
        (List) this.lifecycleObserversProvider.get());
  }

  public static ServiceUseCaseFactory create(ServiceModule module, Provider repositoryProvider,
      Provider lifecycleObserversProvider) {
    return new ServiceUseCaseFactory(module, repositoryProvider, lifecycleObserversProvider);
  }

  public static ServiceUseCase provide(ServiceModule instance, FlowRepository repository,
      List lifecycleObservers) {
    // The module's result is checked for null, so a null use case throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceUseCase(repository,
        lifecycleObservers));
  }
}
