package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DocumentFormActions is produced by FlowModule.provideStateProvider from a DocumentFormSource
 * pulled fresh on every get().
 */
public final class DocumentFormActionsFactory implements Factory<DocumentFormActions> {
  private final FlowModule module;

  private final Provider<DocumentFormSource> sourceProvider;

  public DocumentFormActionsFactory(FlowModule module,
      Provider<DocumentFormSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DocumentFormActions get() {
    return provideDocumentFormActions(module, sourceProvider.get());
  }

  public static DocumentFormActions provideDocumentFormActions(FlowModule instance,
      DocumentFormSource source) {
    return Preconditions.d(instance.provideStateProvider(source));
  }

  public static DocumentFormActionsFactory create(FlowModule module,
      Provider<DocumentFormSource> sourceProvider) {
    return new DocumentFormActionsFactory(module, sourceProvider);
  }
}
