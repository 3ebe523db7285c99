package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The FlowContext binding is the controller's getFlowHost result, read again on each get.
 */
public final class ProvideFlavorComponentFactory implements Factory<FlowContext> {
  private final DocumentFlowController documentFlowController;

  public ProvideFlavorComponentFactory(DocumentFlowController documentFlowController) {
    this.documentFlowController = documentFlowController;
  }

  public static ProvideFlavorComponentFactory create(DocumentFlowController documentFlowController) {
    return new ProvideFlavorComponentFactory(documentFlowController);
  }

  public static FlowContext provideFlavorComponent(DocumentFlowController instance) {
    return Preconditions.d(instance.getFlowHost());
  }

  @Override
  public FlowContext get() {
    return provideFlavorComponent(documentFlowController);
  }
}
