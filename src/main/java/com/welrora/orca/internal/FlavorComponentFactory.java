/*
 * Bridges FlowDependencies into the Dagger graph as a FlowContext: get() delegates to the static
 * provideFlavorComponent, which reads getFlavorComponent() from the held module on every call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FlowContext of the FlowDependencies the graph was built from.
 */
public final class FlavorComponentFactory implements Factory<FlowContext> {
  private final FlowDependencies module;

  public FlavorComponentFactory(FlowDependencies module) {
    this.module = module;
  }

  @Override
  public FlowContext get() {
    return provideFlavorComponent(module);
  }

  public static FlavorComponentFactory create(FlowDependencies module) {
    return new FlavorComponentFactory(module);
  }

  public static FlowContext provideFlavorComponent(FlowDependencies instance) {
    // A null from getFlavorComponent fails here with a NullPointerException rather than later,
    // where the context is used.
    return Preconditions.checkNotNullFromProvides(instance.getFlavorComponent());
  }
}
