/*
 * Dagger factory for Tracker: get() forwards to the static provide with the module held since
 * construction, and the factory stores nothing between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Tracker that CdrDependencies.provideTracker builds. Each get() calls the module
 * again.
 */
public final class TrackerFactory implements Factory<Tracker> {
  private final CdrDependencies module;

  public TrackerFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provide(this.module);
  }

  public static TrackerFactory create(CdrDependencies module) {
    return new TrackerFactory(module);
  }

  public static Tracker provide(CdrDependencies instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker());
  }
}
