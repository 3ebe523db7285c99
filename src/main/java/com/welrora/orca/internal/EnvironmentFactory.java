package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Environment that CdrDependencies.provideEnvironment builds. Each get() calls the
 * module again.
 */
public final class EnvironmentFactory implements Factory<Environment> {
  private final CdrDependencies module;

  public EnvironmentFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    return provide(this.module);
  }

  public static EnvironmentFactory create(CdrDependencies module) {
    return new EnvironmentFactory(module);
  }

  public static Environment provide(CdrDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
