/*
 * Each get() resolves a DocumentFlowDataBundle from its provider and passes it through the static
 * provide to the module, so the module sees whichever bundle the provider returns at that call.
 * Nothing is cached, and a null from the module throws a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DocumentTypeProvider from ScreenDependencyFactory.createDocumentTypeProvider.
 */
public final class ModelFactory2 implements Factory<DocumentTypeProvider> {
  private final ScreenDependencyFactory module;

  private final Provider<DocumentFlowDataBundle> bundleProvider;

  public ModelFactory2(ScreenDependencyFactory module, Provider<DocumentFlowDataBundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  public static ModelFactory2 create(ScreenDependencyFactory module,
      Provider<DocumentFlowDataBundle> bundleProvider) {
    return new ModelFactory2(module, bundleProvider);
  }

  public static DocumentTypeProvider provide(ScreenDependencyFactory module,
      DocumentFlowDataBundle bundle) {
    return (DocumentTypeProvider) Preconditions.checkNotNullFromProvides(module.createDocumentTypeProvider(bundle));
  }

  @Override
  public DocumentTypeProvider get() {
    return provide(module, bundleProvider.get());
  }
}
