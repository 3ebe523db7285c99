package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

/**
 * What PermissionsModule.provideCameraPermission builds: it keeps the values it was made from.
 */
public final class CameraPermission {
  private final ActivityResultRegistry permissionRequester;

  public CameraPermission(ActivityResultRegistry permissionRequester) {
    this.permissionRequester = permissionRequester;
  }
}
