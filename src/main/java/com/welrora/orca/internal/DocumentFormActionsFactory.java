/*
 * Wires DocumentFormActions into the Dagger graph; get() resolves a FormRepository and delegates
 * to the static provideDocumentFormActions, which callers already holding a repository can use
 * directly, while create is a static alternative to the constructor.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DocumentFormActions is produced by FlowModule.provideStateProvider from a FormRepository
 * pulled fresh on every get().
 */
public final class DocumentFormActionsFactory implements Factory<DocumentFormActions> {
  private final FlowModule module;

  private final Provider<FormRepository> sourceProvider;

  public DocumentFormActionsFactory(FlowModule module,
      Provider<FormRepository> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DocumentFormActions get() {
    return provideDocumentFormActions(module, sourceProvider.get());
  }

  public static DocumentFormActions provideDocumentFormActions(FlowModule instance,
      FormRepository source) {
    // Null from the module becomes a NullPointerException, so the result is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStateProvider(source));
  }

  public static DocumentFormActionsFactory create(FlowModule module,
      Provider<FormRepository> sourceProvider) {
    return new DocumentFormActionsFactory(module, sourceProvider);
  }
}
