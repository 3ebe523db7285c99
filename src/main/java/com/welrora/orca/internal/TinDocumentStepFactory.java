/*
 * Dagger factory for the TIN document IdvResultProvider. Each get() resolves KycMainRepository and
 * NetworkService and hands both to OnboardingStepFactory, so nothing is cached.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TinDocumentStepFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<KycMainRepository> repositoryProvider;

  /**
   * Named flowProvider, but it supplies the NetworkService passed as the second argument.
   */
  private final Provider<NetworkService> flowProvider;

  public TinDocumentStepFactory(OnboardingStepFactory module, Provider<KycMainRepository> repositoryProvider,
      Provider<NetworkService> flowProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public IdvResultProvider get() {
    return provideIdvResultProvider(module, repositoryProvider.get(), flowProvider.get());
  }

  public static TinDocumentStepFactory create(OnboardingStepFactory module,
      Provider<KycMainRepository> repositoryProvider, Provider<NetworkService> flowProvider) {
    return new TinDocumentStepFactory(module, repositoryProvider, flowProvider);
  }

  /**
   * Takes the same inputs as TaxInfoStepFactory but routes them to createTinDocumentStep. A null
   * result throws NullPointerException.
   */
  public static IdvResultProvider provideIdvResultProvider(OnboardingStepFactory module,
      KycMainRepository ingestRepository, NetworkService config) {
    return Preconditions.checkNotNullFromProvides(module.createTinDocumentStep(ingestRepository, config));
  }
}
