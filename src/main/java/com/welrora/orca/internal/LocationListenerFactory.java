/*
 * Supplies a LocationListener built by TrackingModule.createLocationListener from a
 * LocationListenerExtension. get() reads the extension provider again on every call and passes the
 * value to the static provideLocationListener. Nothing is cached, and a null from the module
 * throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationListenerFactory implements Factory<LocationListener> {
  private final TrackingModule module;

  /**
   * Untyped provider: get() casts its value to LocationListenerExtension, so a wrong type surfaces
   * as ClassCastException at that call.
   */
  private final Provider locationListenerExtensionProvider;

  public LocationListenerFactory(TrackingModule module,
      Provider locationListenerExtensionProvider) {
    this.module = module;
    this.locationListenerExtensionProvider = locationListenerExtensionProvider;
  }

  public static LocationListenerFactory create(TrackingModule module,
      Provider locationListenerExtensionProvider) {
    return new LocationListenerFactory(module, locationListenerExtensionProvider);
  }

  public static LocationListener provideLocationListener(TrackingModule module,
      LocationListenerExtension locationListenerExtension) {
    return Preconditions.checkNotNullFromProvides(module.createLocationListener(locationListenerExtension));
  }

  @Override
  public LocationListener get() {
    return provideLocationListener(module, (LocationListenerExtension) locationListenerExtensionProvider.get());
  }
}
