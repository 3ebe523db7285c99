/*
 * A Dagger binding for ScreenLifecycle. get() and the static provide follow one path, so a
 * component that calls provide directly and one that holds this factory build the value the same
 * way.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ScreenLifecycle that ActivityModule.provideScreenLifecycle builds. Each get() calls
 * the module again.
 */
public final class ScreenLifecycleFactory implements Factory<ScreenLifecycle> {
  private final ActivityModule module;

  public ScreenLifecycleFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ScreenLifecycle get() {
    return provide(this.module);
  }

  public static ScreenLifecycleFactory create(ActivityModule module) {
    return new ScreenLifecycleFactory(module);
  }

  /**
   * A null from the module throws NullPointerException, so a caller never receives a null
   * ScreenLifecycle.
   */
  public static ScreenLifecycle provide(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenLifecycle());
  }
}
