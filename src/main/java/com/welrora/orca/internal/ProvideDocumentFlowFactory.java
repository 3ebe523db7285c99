/*
 * Each get reads getDocumentFlow from the same stored DocumentProductRequest; nothing is cached
 * here, so every call reflects what getDocumentFlow returns at that moment.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes the DocumentFlow of a DocumentProductRequest fixed at construction.
 */
public final class ProvideDocumentFlowFactory implements Factory<DocumentFlow> {
  private final DocumentProductRequest documentFlowController;

  public ProvideDocumentFlowFactory(DocumentProductRequest documentFlowController) {
    this.documentFlowController = documentFlowController;
  }

  public static ProvideDocumentFlowFactory create(DocumentProductRequest documentFlowController) {
    return new ProvideDocumentFlowFactory(documentFlowController);
  }

  public static DocumentFlow provideDocumentFlow(DocumentProductRequest instance) {
    // A null flow from the request raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getDocumentFlow());
  }

  @Override
  public DocumentFlow get() {
    return provideDocumentFlow(documentFlowController);
  }
}
