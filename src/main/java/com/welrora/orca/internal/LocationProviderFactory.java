package com.welrora.orca.internal;

import com.welrora.core.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads the LocationProvider from AppComponent4 on each get(); the factory holds no provider of
 * its own.
 */
public final class LocationProviderFactory implements Factory<LocationProvider> {
  private final AppComponent4 component;

  public LocationProviderFactory(AppComponent4 component) {
    this.component = component;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider(component);
  }

  public static LocationProviderFactory create(AppComponent4 component) {
    return new LocationProviderFactory(component);
  }

  public static LocationProvider provideLocationProvider(AppComponent4 instance) {
    return Preconditions.d(instance.locationProvider());
  }
}
