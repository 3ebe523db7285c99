/*
 * Dagger factory for the FlowSelector. On each get() it takes a FlowContext and a NetworkService
 * from its providers and passes them to ServiceModule.provideNextStepUseCase. Nothing is cached,
 * so each call can yield a new selector.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the next-step selector that asks the servers.
 */
public final class NextStepUseCaseFactory implements Factory<FlowSelector> {
  private final ServiceModule module;

  private final Provider<FlowContext> mainRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public NextStepUseCaseFactory(ServiceModule module, Provider<FlowContext> mainRepositoryProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public FlowSelector get() {
    // Both providers are read on every get(), the flow context first, then the network service.
    return provide(module, mainRepositoryProvider.get(), networkServiceProvider.get());
  }

  public static NextStepUseCaseFactory create(ServiceModule module, Provider<FlowContext> mainRepositoryProvider, Provider<NetworkService> networkServiceProvider) {
    return new NextStepUseCaseFactory(module, mainRepositoryProvider, networkServiceProvider);
  }

  public static FlowSelector provide(ServiceModule instance, FlowContext mainRepository, NetworkService networkService) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNextStepUseCase(mainRepository, networkService));
  }
}
