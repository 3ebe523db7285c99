/*
 * Exposes the FlowContext held by a DocumentProductRequest, the same request type
 * ProvideDocumentFlowFactory reads its DocumentFlow from.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The FlowContext binding is the controller's getFlowHost result, read again on each get.
 */
public final class ProvideFlavorComponentFactory implements Factory<FlowContext> {
  /**
   * Sole input, fixed at construction and never replaced.
   */
  private final DocumentProductRequest documentFlowController;

  public ProvideFlavorComponentFactory(DocumentProductRequest documentFlowController) {
    this.documentFlowController = documentFlowController;
  }

  public static ProvideFlavorComponentFactory create(DocumentProductRequest documentFlowController) {
    return new ProvideFlavorComponentFactory(documentFlowController);
  }

  public static FlowContext provideFlavorComponent(DocumentProductRequest instance) {
    // If getFlowHost returns null, checkNotNullFromProvides throws NullPointerException on that
    // get.
    return Preconditions.checkNotNullFromProvides(instance.getFlowHost());
  }

  @Override
  public FlowContext get() {
    return provideFlavorComponent(documentFlowController);
  }
}
