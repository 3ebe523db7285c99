package com.welrora.orca.internal;

/**
 * What PermissionsModule.providePermissionsManager builds: it keeps the values it was made from.
 */
public final class PermissionsManager {
  private final CameraPermission cameraPermission;

  private final LocationPermission locationPermission;

  private final PermissionRequester permissionRequester;

  public PermissionsManager(CameraPermission cameraPermission,
      LocationPermission locationPermission,
      PermissionRequester permissionRequester) {
    this.cameraPermission = cameraPermission;
    this.locationPermission = locationPermission;
    this.permissionRequester = permissionRequester;
  }
}
