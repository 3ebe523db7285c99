/*
 * Supplies IdvResultProvider from OnboardingStepFactory.createDocumentStep, passing a
 * KycMainRepository and a NetworkService resolved from their providers on each get().
 * SecondaryPaymentFactory supplies the same type from createLivenessStep with an extra EmptyState.
 * Nothing is cached, and a null step throws a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory module;

  private final Provider<KycMainRepository> repositoryProvider;

  private final Provider<NetworkService> flowProvider;

  public PaymentFactory(OnboardingStepFactory module, Provider<KycMainRepository> repositoryProvider,
      Provider<NetworkService> flowProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
  }

  public static IdvResultProvider provide(OnboardingStepFactory module,
      KycMainRepository repository, NetworkService flow) {
    return (IdvResultProvider) Preconditions.checkNotNullFromProvides(module.createDocumentStep(repository, flow));
  }

  public static PaymentFactory create(OnboardingStepFactory module,
      Provider<KycMainRepository> repositoryProvider, Provider<NetworkService> flowProvider) {
    return new PaymentFactory(module, repositoryProvider, flowProvider);
  }

  @Override
  public IdvResultProvider get() {
    // The repository is resolved before the network service, matching the parameter order of
    // provide.
    return provide(module, repositoryProvider.get(), flowProvider.get());
  }
}
