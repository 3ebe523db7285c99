/*
 * Dagger factory for TimeSource: get() delegates to the static provide, which can also be called
 * on its own, passing in the module held since construction.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TimeSource that DependencyModule.provideTimeSource builds. Each get() calls the
 * module again.
 */
public final class TimeSourceFactory implements Factory<TimeSource> {
  private final DependencyModule module;

  public TimeSourceFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public TimeSource get() {
    return provide(this.module);
  }

  public static TimeSourceFactory create(DependencyModule module) {
    return new TimeSourceFactory(module);
  }

  public static TimeSource provide(DependencyModule instance) {
    // If the module returns null, this throws NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeSource());
  }
}
