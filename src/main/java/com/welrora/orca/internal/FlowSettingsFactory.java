/*
 * A Dagger factory for FlowSettings with no inputs besides the module: get() and the static
 * provide both end in provideFlowSettings().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FlowSettings that CdrDependencies.provideFlowSettings builds. Each get() calls the
 * module again.
 */
public final class FlowSettingsFactory implements Factory<FlowSettings> {
  private final CdrDependencies module;

  public FlowSettingsFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public FlowSettings get() {
    return provide(this.module);
  }

  public static FlowSettingsFactory create(CdrDependencies module) {
    return new FlowSettingsFactory(module);
  }

  public static FlowSettings provide(CdrDependencies instance) {
    // checkNotNullFromProvides throws a NullPointerException when provideFlowSettings returns
    // null, so the graph never receives a null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowSettings());
  }
}
