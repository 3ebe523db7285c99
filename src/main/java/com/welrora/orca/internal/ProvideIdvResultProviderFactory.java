/*
 * Dagger factory for IdvResultProvider. The constructor or create stores the module, a
 * KycMainRepository provider and a NetworkService provider; get resolves both, passes them to the
 * module and null-checks the returned value.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * An IdvResultProvider built from OnboardingStepFactory with the repository and NetworkService. Its inputs
 * match ProvideSubmitStepFactory.
 */
public final class ProvideIdvResultProviderFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<KycMainRepository> kycMainRepositoryProvider;

  private final Provider<NetworkService> flow3Provider;

  public ProvideIdvResultProviderFactory(OnboardingStepFactory module,
      Provider<KycMainRepository> kycMainRepositoryProvider, Provider<NetworkService> flow3Provider) {
    this.module = module;
    this.kycMainRepositoryProvider = kycMainRepositoryProvider;
    this.flow3Provider = flow3Provider;
  }

  /**
   * Static form for callers that already hold both values, bypassing the providers.
   */
  public static IdvResultProvider provideIdvResultProvider(OnboardingStepFactory instance,
      KycMainRepository kycMainRepository, NetworkService flow3) {
    // The result comes from OnboardingStepFactory.createAddressStep; a null return throws
    // NullPointerException rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.createAddressStep(kycMainRepository, flow3));
  }

  public static ProvideIdvResultProviderFactory create(OnboardingStepFactory module,
      Provider<KycMainRepository> kycMainRepositoryProvider, Provider<NetworkService> flow3Provider) {
    return new ProvideIdvResultProviderFactory(module, kycMainRepositoryProvider, flow3Provider);
  }

  @Override
  public IdvResultProvider get() {
    // The repository is resolved first, then NetworkService, on each get.
    return provideIdvResultProvider(module, kycMainRepositoryProvider.get(), flow3Provider.get());
  }
}
