package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that exposes the DocumentFlow of a DocumentFlowController fixed at construction.
 */
public final class ProvideDocumentFlowFactory implements Factory<DocumentFlow> {
  private final DocumentFlowController documentFlowController;

  public ProvideDocumentFlowFactory(DocumentFlowController documentFlowController) {
    this.documentFlowController = documentFlowController;
  }

  public static ProvideDocumentFlowFactory create(DocumentFlowController documentFlowController) {
    return new ProvideDocumentFlowFactory(documentFlowController);
  }

  public static DocumentFlow provideDocumentFlow(DocumentFlowController instance) {
    return Preconditions.d(instance.getDocumentFlow());
  }

  @Override
  public DocumentFlow get() {
    // Calls getDocumentFlow again on every request; nothing is cached here.
    return provideDocumentFlow(documentFlowController);
  }
}
