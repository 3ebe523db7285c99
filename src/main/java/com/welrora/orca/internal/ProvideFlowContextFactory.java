package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FlavorComponent flow context read from FlavorSource.
 */
public final class ProvideFlowContextFactory implements Factory<FlavorComponent> {
  private final FlavorSource module;

  public ProvideFlowContextFactory(FlavorSource module) {
    this.module = module;
  }

  /**
   * Calls the module again on every get(), and nothing is cached here.
   */
  @Override
  public FlavorComponent get() {
    return provideFlowContext(module);
  }

  public static ProvideFlowContextFactory create(FlavorSource module) {
    return new ProvideFlowContextFactory(module);
  }

  public static FlavorComponent provideFlowContext(FlavorSource instance) {
    return Preconditions.d(instance.getFlowContext());
  }
}
