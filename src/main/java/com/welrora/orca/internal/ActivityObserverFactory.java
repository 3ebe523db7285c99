/*
 * Supplies a DeeplinkDispatcher made by ActivityModule.createDeeplinkDispatcher. Callers either
 * bind a module with create and call get, or call the static provide directly. Both routes throw a
 * NullPointerException when the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity's deep link dispatcher.
 */
public final class ActivityObserverFactory implements Factory<DeeplinkDispatcher> {
  private final ActivityModule module;

  public ActivityObserverFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkDispatcher get() {
    return provide(module);
  }

  public static ActivityObserverFactory create(ActivityModule module) {
    return new ActivityObserverFactory(module);
  }

  public static DeeplinkDispatcher provide(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createDeeplinkDispatcher());
  }
}
