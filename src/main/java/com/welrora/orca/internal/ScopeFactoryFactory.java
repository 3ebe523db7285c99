/*
 * Dagger Factory that takes only the module: get routes through the static provide method to
 * ScopeModule.createLocationStateProvider and throws NullPointerException on a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The location screen's states.
 */
public final class ScopeFactoryFactory implements Factory<LocationStateProvider> {
  private final ScopeModule module;

  public ScopeFactoryFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public LocationStateProvider get() {
    return provideLocationStateProvider(module);
  }

  public static ScopeFactoryFactory create(ScopeModule module) {
    return new ScopeFactoryFactory(module);
  }

  public static LocationStateProvider provideLocationStateProvider(ScopeModule module) {
    // Each call builds a new DefaultLocationStateProvider, so instances are not shared across
    // get() calls.
    return Preconditions.checkNotNullFromProvides(module.createLocationStateProvider());
  }
}
