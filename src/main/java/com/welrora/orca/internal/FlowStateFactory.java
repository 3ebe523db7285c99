/*
 * Dagger factory that produces a DocumentFlowConfiguration from KycFlowModule.getFlowState(). Both
 * get() and the static provideFlowState run that call through checkNotNullFromProvides, so a null
 * from the module raises an exception.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowStateFactory implements Factory<DocumentFlowConfiguration> {
  private final KycFlowModule module;

  public FlowStateFactory(KycFlowModule module) {
    this.module = module;
  }

  @Override
  public DocumentFlowConfiguration get() {
    return provideFlowState(module);
  }

  public static FlowStateFactory create(KycFlowModule module) {
    return new FlowStateFactory(module);
  }

  public static DocumentFlowConfiguration provideFlowState(KycFlowModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFlowState());
  }
}
