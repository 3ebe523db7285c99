package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

/**
 * What PermissionsModule.provideLocationPermission builds: it keeps the values it was made from.
 */
public final class LocationPermission {
  private final ActivityResultRegistry permissionRequester;

  public LocationPermission(ActivityResultRegistry permissionRequester) {
    this.permissionRequester = permissionRequester;
  }
}
