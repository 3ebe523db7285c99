package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DocumentTypeProvider from OnboardingModule.createDocumentTypeProvider.
 */
public final class ModelFactory2 implements Factory<DocumentTypeProvider> {
  private final OnboardingModule module;

  private final Provider<DocumentFlowDataBundle> bundleProvider;

  public ModelFactory2(OnboardingModule module, Provider<DocumentFlowDataBundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  public static ModelFactory2 create(OnboardingModule module,
      Provider<DocumentFlowDataBundle> bundleProvider) {
    return new ModelFactory2(module, bundleProvider);
  }

  public static DocumentTypeProvider provide(OnboardingModule module,
      DocumentFlowDataBundle bundle) {
    return (DocumentTypeProvider) Preconditions.d(module.createDocumentTypeProvider(bundle));
  }

  @Override
  public DocumentTypeProvider get() {
    // The bundle is resolved on every get(), so its scoping decides which bundle each provider
    // sees.
    return provide(module, bundleProvider.get());
  }
}
