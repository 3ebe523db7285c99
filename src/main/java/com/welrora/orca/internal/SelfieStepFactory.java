/*
 * Dagger factory for the selfie IdvResultProvider. Each get() resolves the KycMainRepository and
 * the NetworkService, and OnboardingStepFactory's createSelfieStep builds the provider from both.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieStepFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<KycMainRepository> repositoryProvider;

  /**
   * Named flowProvider, but it supplies the NetworkService that is passed second.
   */
  private final Provider<NetworkService> flowProvider;

  public SelfieStepFactory(OnboardingStepFactory module, Provider<KycMainRepository> repositoryProvider,
      Provider<NetworkService> flowProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public IdvResultProvider get() {
    return provideIdvResultProvider(module, repositoryProvider.get(), flowProvider.get());
  }

  public static SelfieStepFactory create(OnboardingStepFactory module,
      Provider<KycMainRepository> repositoryProvider, Provider<NetworkService> flowProvider) {
    return new SelfieStepFactory(module, repositoryProvider, flowProvider);
  }

  /**
   * The parameter stateMap is the NetworkService. A null provider from the module throws
   * NullPointerException.
   */
  public static IdvResultProvider provideIdvResultProvider(OnboardingStepFactory module,
      KycMainRepository kycInteractor, NetworkService stateMap) {
    return Preconditions.checkNotNullFromProvides(module.createSelfieStep(kycInteractor, stateMap));
  }
}
