package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the flavor of a CDR graph: the FlowContext of its CdrDependencies (the main repository).
 */
public final class FlavorFactory2 implements Factory<FlowContext> {
  private final CdrDependencies module;

  public FlavorFactory2(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public FlowContext get() {
    return provide(this.module);
  }

  public static FlavorFactory2 create(CdrDependencies module) {
    return new FlavorFactory2(module);
  }

  public static FlowContext provide(CdrDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRepository());
  }
}
