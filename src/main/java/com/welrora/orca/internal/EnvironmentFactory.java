package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the product's result listener, CdrDependencies.stepDependency, from which the screen's
 * OrcaDestroyer is made. Each get() reads the property again.
 */
public final class EnvironmentFactory implements Factory<ResultListener2> {
  private final CdrDependencies module;

  public EnvironmentFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public ResultListener2 get() {
    return provide(this.module);
  }

  public static EnvironmentFactory create(CdrDependencies module) {
    return new EnvironmentFactory(module);
  }

  public static ResultListener2 provide(CdrDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStepDependency());
  }
}
