package com.welrora.orca.internal;

/**
 * What PermissionsModule.provideLocationPermission builds: it keeps the values it was made from.
 */
public final class LocationPermission {
  private final PermissionRequester permissionRequester;

  public LocationPermission(PermissionRequester permissionRequester) {
    this.permissionRequester = permissionRequester;
  }
}
