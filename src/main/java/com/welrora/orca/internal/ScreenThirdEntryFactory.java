package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the worker that reads the workflow's status.
 */
public final class ScreenThirdEntryFactory implements Factory<StatusWorker> {
  private final ServiceModule module;

  private final Provider<NetworkService> onboardingNetworkServiceProvider;

  public ScreenThirdEntryFactory(ServiceModule module, Provider<NetworkService> onboardingNetworkServiceProvider) {
    this.module = module;
    this.onboardingNetworkServiceProvider = onboardingNetworkServiceProvider;
  }

  @Override
  public StatusWorker get() {
    return provide(module, onboardingNetworkServiceProvider.get());
  }

  public static ScreenThirdEntryFactory create(ServiceModule module, Provider<NetworkService> onboardingNetworkServiceProvider) {
    return new ScreenThirdEntryFactory(module, onboardingNetworkServiceProvider);
  }

  public static StatusWorker provide(ServiceModule instance, NetworkService onboardingNetworkService) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingStatus(onboardingNetworkService));
  }
}
