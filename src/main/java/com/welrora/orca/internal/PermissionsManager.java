/*
 * Holds, in final fields set once by its constructor, the camera and location permission objects
 * and the ActivityResultRegistry it is built with.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

/**
 * What PermissionsModule.providePermissionsManager builds: it keeps the values it was made from.
 */
public final class PermissionsManager {
  private final CameraPermission cameraPermission;

  private final LocationPermission locationPermission;

  private final ActivityResultRegistry permissionRequester;

  /**
   * Arguments are stored as given, with no null check.
   */
  public PermissionsManager(CameraPermission cameraPermission,
      LocationPermission locationPermission,
      ActivityResultRegistry permissionRequester) {
    this.cameraPermission = cameraPermission;
    this.locationPermission = locationPermission;
    this.permissionRequester = permissionRequester;
  }
}
