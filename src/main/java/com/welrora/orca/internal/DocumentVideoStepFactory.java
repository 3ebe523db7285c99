/*
 * Supplies an IdvResultProvider through OnboardingStepFactory.createDocumentVideoStep, resolving a
 * KycMainRepository, a NetworkService and a DocumentFlowDataBundle on every get(). The owner is
 * fixed at construction while the three inputs come from providers, so each call uses whatever
 * those providers return at that moment.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides IdvResultProvider like ContactsStepFactory, adding a DocumentFlowDataBundle; both factories
 * produce the same IdvResultProvider type.
 */
public final class DocumentVideoStepFactory implements Factory<IdvResultProvider> {
  private final OnboardingStepFactory owner;

  private final Provider<KycMainRepository> kycMainRepositoryProvider;

  private final Provider<NetworkService> flow3Provider;

  /**
   * Input beyond the repository and service pair; its value is passed as the third argument to
   * createDocumentVideoStep.
   */
  private final Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider;

  public DocumentVideoStepFactory(OnboardingStepFactory owner,
      Provider<KycMainRepository> kycMainRepositoryProvider, Provider<NetworkService> flow3Provider,
      Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider) {
    this.owner = owner;
    this.kycMainRepositoryProvider = kycMainRepositoryProvider;
    this.flow3Provider = flow3Provider;
    this.documentFlowDataBundleProvider = documentFlowDataBundleProvider;
  }

  @Override
  public IdvResultProvider get() {
    // Providers are resolved left to right, repository, service, then data bundle, before the
    // module is called.
    return provideDocumentVideoStep(owner, kycMainRepositoryProvider.get(), flow3Provider.get(), documentFlowDataBundleProvider.get());
  }

  public static DocumentVideoStepFactory create(OnboardingStepFactory owner,
      Provider<KycMainRepository> kycMainRepositoryProvider, Provider<NetworkService> flow3Provider,
      Provider<DocumentFlowDataBundle> documentFlowDataBundleProvider) {
    return new DocumentVideoStepFactory(owner, kycMainRepositoryProvider, flow3Provider, documentFlowDataBundleProvider);
  }

  public static IdvResultProvider provideDocumentVideoStep(OnboardingStepFactory instance,
      KycMainRepository kycMainRepository, NetworkService flow3,
      DocumentFlowDataBundle documentFlowDataBundle) {
    // A null step from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createDocumentVideoStep(kycMainRepository, flow3, documentFlowDataBundle));
  }
}
