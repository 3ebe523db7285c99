package com.welrora.orca.internal;

/**
 * What PermissionsModule.provideCameraPermission builds: it keeps the values it was made from.
 */
public final class CameraPermission {
  private final PermissionRequester permissionRequester;

  public CameraPermission(PermissionRequester permissionRequester) {
    this.permissionRequester = permissionRequester;
  }
}
