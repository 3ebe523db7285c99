package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the flavor of a CDR graph: the FlowContext of its CdrDependencies (the main repository).
 */
public final class FlavorFactory implements Factory<FlowContext> {
  private final CdrDependencies module;

  public FlavorFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public FlowContext get() {
    return provide(this.module);
  }

  public static FlavorFactory create(CdrDependencies module) {
    return new FlavorFactory(module);
  }

  public static FlowContext provide(CdrDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRepository());
  }
}
