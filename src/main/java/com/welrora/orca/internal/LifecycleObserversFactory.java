/*
 * Factory with no dependencies beyond its ActivityModule; get() and the static provide both call
 * provideLifecycleObservers, so callers get whatever list the module returns on that call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the List that ActivityModule.provideLifecycleObservers builds. Each get() calls the
 * module again.
 */
public final class LifecycleObserversFactory implements Factory<List> {
  private final ActivityModule module;

  public LifecycleObserversFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public List get() {
    return provide(this.module);
  }

  public static LifecycleObserversFactory create(ActivityModule module) {
    return new LifecycleObserversFactory(module);
  }

  public static List provide(ActivityModule instance) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleObservers());
  }
}
