/*
 * On each get(), reads the DocumentFlow from its provider and asks DocumentModule for that flow's
 * settings. Nothing is cached between calls. The static create and provideDocumentSettings methods
 * let the factory or the value be made without an instance.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The tenant's document settings, when the product was given any.
 */
public final class DocumentSettingsFactory implements Factory<Optional> {
  private final DocumentModule module;
  private final Provider<DocumentFlow> flowProvider;

  public DocumentSettingsFactory(DocumentModule module, Provider<DocumentFlow> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  @Override
  public Optional get() {
    return provideDocumentSettings(module, flowProvider.get());
  }

  public static DocumentSettingsFactory create(DocumentModule module, Provider<DocumentFlow> flowProvider) {
    return new DocumentSettingsFactory(module, flowProvider);
  }

  /**
   * A null from the module throws here, so callers get an Optional, never null.
   */
  public static Optional provideDocumentSettings(DocumentModule module, DocumentFlow flow) {
    return Preconditions.checkNotNullFromProvides(module.createDocumentSettings(flow));
  }
}
