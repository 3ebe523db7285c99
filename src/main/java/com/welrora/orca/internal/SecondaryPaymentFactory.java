/*
 * Supplies IdvResultProvider from OnboardingStepFactory.createLivenessStep, which takes a
 * KycMainRepository, a NetworkService and an EmptyState resolved from their providers on each
 * get(). PaymentFactory supplies the same type from createDocumentStep without the EmptyState; the
 * two share the repository and network service provider types.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondaryPaymentFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<KycMainRepository> repositoryProvider;

  private final Provider<NetworkService> flowProvider;

  private final Provider<EmptyState> emptyStateProvider;

  public SecondaryPaymentFactory(OnboardingStepFactory module,
      Provider<KycMainRepository> repositoryProvider, Provider<NetworkService> flowProvider,
      Provider<EmptyState> emptyStateProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
    this.emptyStateProvider = emptyStateProvider;
  }

  public static IdvResultProvider provide(OnboardingStepFactory module,
      KycMainRepository repository, NetworkService flow, EmptyState emptyState) {
    // A null step from createLivenessStep throws a NullPointerException here instead of reaching
    // the caller; no result is cached between calls.
    return (IdvResultProvider) Preconditions.checkNotNullFromProvides(module.createLivenessStep(repository, flow, emptyState));
  }

  public static SecondaryPaymentFactory create(OnboardingStepFactory module,
      Provider<KycMainRepository> repositoryProvider, Provider<NetworkService> flowProvider,
      Provider<EmptyState> emptyStateProvider) {
    return new SecondaryPaymentFactory(module, repositoryProvider, flowProvider, emptyStateProvider);
  }

  @Override
  public IdvResultProvider get() {
    return provide(module, repositoryProvider.get(), flowProvider.get(), emptyStateProvider.get());
  }
}
