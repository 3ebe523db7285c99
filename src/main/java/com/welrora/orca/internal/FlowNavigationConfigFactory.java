/*
 * Nothing is cached here, so each get() asks the held FlowDependencies again. Whether callers
 * share one config therefore depends on that module or on an outer scoping wrapper.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FlowNavigationConfig read from FlowDependencies.
 */
public final class FlowNavigationConfigFactory implements Factory<FlowNavigationConfig> {
  private final FlowDependencies module;

  public FlowNavigationConfigFactory(FlowDependencies module) {
    this.module = module;
  }

  @Override
  public FlowNavigationConfig get() {
    return provideFlowNavigationConfig(module);
  }

  public static FlowNavigationConfigFactory create(FlowDependencies module) {
    return new FlowNavigationConfigFactory(module);
  }

  /**
   * Callers can obtain the value without building a factory. A null from getFlowNavigationConfig()
   * fails here with an exception.
   */
  public static FlowNavigationConfig provideFlowNavigationConfig(FlowDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFlowNavigationConfig());
  }
}
