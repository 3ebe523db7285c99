/*
 * Wraps ActivityModule.locationProvider() as a Factory; the constructor and create take only the
 * module, and the static provideLocationProvider can be called without a factory instance.
 */
package com.welrora.orca.internal;

import com.welrora.core.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the LocationProvider from ActivityModule on each get(); the factory holds no provider of
 * its own.
 */
public final class LocationProviderFactory implements Factory<LocationProvider> {
  private final ActivityModule component;

  public LocationProviderFactory(ActivityModule component) {
    this.component = component;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider(component);
  }

  public static LocationProviderFactory create(ActivityModule component) {
    return new LocationProviderFactory(component);
  }

  public static LocationProvider provideLocationProvider(ActivityModule instance) {
    // Throws a NullPointerException when the module yields no LocationProvider.
    return Preconditions.checkNotNullFromProvides(instance.locationProvider());
  }
}
