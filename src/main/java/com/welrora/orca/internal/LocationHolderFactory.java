/*
 * Supplies a LocationListener from OrcaModule.createLocationHolder with no other inputs. get() and
 * the static provideLocationHolder call the module each time, and a null result throws
 * NullPointerException instead of being returned.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationHolderFactory implements Factory<LocationListener> {
  private final OrcaModule module;

  public LocationHolderFactory(OrcaModule module) {
    this.module = module;
  }

  public static LocationHolderFactory create(OrcaModule module) {
    return new LocationHolderFactory(module);
  }

  public static LocationListener provideLocationHolder(OrcaModule module) {
    return Preconditions.checkNotNullFromProvides(module.createLocationHolder());
  }

  @Override
  public LocationListener get() {
    return provideLocationHolder(module);
  }
}
