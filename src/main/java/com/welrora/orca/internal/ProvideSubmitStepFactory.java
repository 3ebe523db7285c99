/*
 * Dagger factory for SubmitResultProvider. The constructor and create only store
 * OnboardingStepFactory and providers for KycMainRepository and NetworkService; get resolves both
 * and passes them through provideSubmitStep. That static method calls createSubmitStep and throws
 * NullPointerException if it returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SubmitResultProvider from OnboardingStepFactory using the repository and a NetworkService.
 * ProvideIdvResultProviderFactory takes exactly these inputs.
 */
public final class ProvideSubmitStepFactory implements Factory<SubmitResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<KycMainRepository> kycMainRepositoryProvider;

  private final Provider<NetworkService> flow3Provider;

  public ProvideSubmitStepFactory(OnboardingStepFactory module,
      Provider<KycMainRepository> kycMainRepositoryProvider, Provider<NetworkService> flow3Provider) {
    this.module = module;
    this.kycMainRepositoryProvider = kycMainRepositoryProvider;
    this.flow3Provider = flow3Provider;
  }

  /**
   * Call this directly when both values are already resolved; the sibling
   * ProvideIdvResultProviderFactory takes the same arguments but calls createAddressStep.
   */
  public static SubmitResultProvider provideSubmitStep(OnboardingStepFactory instance,
      KycMainRepository kycMainRepository, NetworkService flow3) {
    return Preconditions.checkNotNullFromProvides(instance.createSubmitStep(kycMainRepository, flow3));
  }

  public static ProvideSubmitStepFactory create(OnboardingStepFactory module,
      Provider<KycMainRepository> kycMainRepositoryProvider, Provider<NetworkService> flow3Provider) {
    return new ProvideSubmitStepFactory(module, kycMainRepositoryProvider, flow3Provider);
  }

  @Override
  public SubmitResultProvider get() {
    // The repository is resolved first, then NetworkService, matching the order of createSubmitStep's
    // parameters.
    return provideSubmitStep(module, kycMainRepositoryProvider.get(), flow3Provider.get());
  }
}
