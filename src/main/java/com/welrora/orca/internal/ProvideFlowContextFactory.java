package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FlowContext flow context read from FlavorSource.
 */
public final class ProvideFlowContextFactory implements Factory<FlowContext> {
  private final FlavorSource module;

  public ProvideFlowContextFactory(FlavorSource module) {
    this.module = module;
  }

  /**
   * Calls the module again on every get(), and nothing is cached here.
   */
  @Override
  public FlowContext get() {
    return provideFlowContext(module);
  }

  public static ProvideFlowContextFactory create(FlavorSource module) {
    return new ProvideFlowContextFactory(module);
  }

  public static FlowContext provideFlowContext(FlavorSource instance) {
    return Preconditions.d(instance.getFlowContext());
  }
}
