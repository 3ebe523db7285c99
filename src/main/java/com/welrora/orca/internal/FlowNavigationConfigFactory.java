package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FlowNavigationConfig read from FlavorSource.
 */
public final class FlowNavigationConfigFactory implements Factory<FlowNavigationConfig> {
  private final FlavorSource module;

  public FlowNavigationConfigFactory(FlavorSource module) {
    this.module = module;
  }

  /**
   * Calls the module again on every get(), so any reuse depends on the module.
   */
  @Override
  public FlowNavigationConfig get() {
    return provideFlowNavigationConfig(module);
  }

  public static FlowNavigationConfigFactory create(FlavorSource module) {
    return new FlowNavigationConfigFactory(module);
  }

  public static FlowNavigationConfig provideFlowNavigationConfig(FlavorSource instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFlowNavigationConfig());
  }
}
