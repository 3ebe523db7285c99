/*
 * Builds the StatusWorker through ServiceModule.provideOnboardingStatus from the NetworkService
 * that onboardingNetworkServiceProvider supplies. get() reads that provider and calls the static
 * provide, which rejects a null worker, so a null from the module fails here instead of being
 * handed on. Each get() asks the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the workflow status worker on the onboarding network service.
 */
public final class ProductFactory implements Factory<StatusWorker> {
  private final ServiceModule module;

  private final Provider<NetworkService> onboardingNetworkServiceProvider;

  public ProductFactory(ServiceModule module, Provider<NetworkService> onboardingNetworkServiceProvider) {
    this.module = module;
    this.onboardingNetworkServiceProvider = onboardingNetworkServiceProvider;
  }

  @Override
  public StatusWorker get() {
    return provide(module, onboardingNetworkServiceProvider.get());
  }

  public static ProductFactory create(ServiceModule module, Provider<NetworkService> onboardingNetworkServiceProvider) {
    return new ProductFactory(module, onboardingNetworkServiceProvider);
  }

  public static StatusWorker provide(ServiceModule instance, NetworkService onboardingNetworkService) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingStatus(onboardingNetworkService));
  }
}
