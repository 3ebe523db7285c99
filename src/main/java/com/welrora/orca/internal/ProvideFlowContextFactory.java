/*
 * get() delegates to the static provideFlowContext, so both paths share one null check. A null
 * from SelfieFlowHolder.getFlowContext() raises an exception instead of reaching the caller.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FlowContext flow context read from SelfieFlowHolder.
 */
public final class ProvideFlowContextFactory implements Factory<FlowContext> {
  private final SelfieFlowHolder module;

  public ProvideFlowContextFactory(SelfieFlowHolder module) {
    this.module = module;
  }

  @Override
  public FlowContext get() {
    return provideFlowContext(module);
  }

  public static ProvideFlowContextFactory create(SelfieFlowHolder module) {
    return new ProvideFlowContextFactory(module);
  }

  public static FlowContext provideFlowContext(SelfieFlowHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFlowContext());
  }
}
