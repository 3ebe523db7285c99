/*
 * Dagger factory for the tax-info IdvResultProvider. Each get() resolves KycMainRepository and
 * NetworkService, and OnboardingStepFactory.createTaxInfoStep builds the provider from them.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxInfoStepFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<KycMainRepository> repositoryProvider;

  /**
   * Supplies the NetworkService, despite the flowProvider name.
   */
  private final Provider<NetworkService> flowProvider;

  public TaxInfoStepFactory(OnboardingStepFactory module,
      Provider<KycMainRepository> repositoryProvider, Provider<NetworkService> flowProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public IdvResultProvider get() {
    return provideIdvResultProvider(module, repositoryProvider.get(), flowProvider.get());
  }

  public static TaxInfoStepFactory create(OnboardingStepFactory module,
      Provider<KycMainRepository> repositoryProvider, Provider<NetworkService> flowProvider) {
    return new TaxInfoStepFactory(module, repositoryProvider, flowProvider);
  }

  /**
   * ingestRepository is the KycMainRepository and config is the NetworkService. A null from the
   * module throws NullPointerException.
   */
  public static IdvResultProvider provideIdvResultProvider(OnboardingStepFactory module,
      KycMainRepository ingestRepository, NetworkService config) {
    return Preconditions.checkNotNullFromProvides(module.createTaxInfoStep(ingestRepository, config));
  }
}
