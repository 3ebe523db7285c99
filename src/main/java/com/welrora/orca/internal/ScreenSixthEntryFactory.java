package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the worker that asks for the bank page's redirect URL.
 */
public final class ScreenSixthEntryFactory implements Factory<BavRedirectUrlWorker> {
  private final ServiceModule module;

  private final Provider<NetworkService> onboardingNetworkServiceProvider;

  public ScreenSixthEntryFactory(ServiceModule module, Provider<NetworkService> onboardingNetworkServiceProvider) {
    this.module = module;
    this.onboardingNetworkServiceProvider = onboardingNetworkServiceProvider;
  }

  @Override
  public BavRedirectUrlWorker get() {
    return provide(module, onboardingNetworkServiceProvider.get());
  }

  public static ScreenSixthEntryFactory create(ServiceModule module, Provider<NetworkService> onboardingNetworkServiceProvider) {
    return new ScreenSixthEntryFactory(module, onboardingNetworkServiceProvider);
  }

  public static BavRedirectUrlWorker provide(ServiceModule instance, NetworkService onboardingNetworkService) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingUseCase(onboardingNetworkService));
  }
}
