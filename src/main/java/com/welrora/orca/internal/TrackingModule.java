package com.welrora.orca.internal;

/**
 * The location listener of a flow's tracking.
 */
public final class TrackingModule {
  public LocationListener createLocationListener(LocationListenerExtension locationListenerExtension) {
    return locationListenerExtension;
  }
}
