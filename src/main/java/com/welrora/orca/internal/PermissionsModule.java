/*
 * Every method is a plain constructor wrapper that passes its arguments straight to a new
 * instance, with no caching and no checks, so each call yields a fresh object. One
 * ActivityResultRegistry argument feeds the checker, registry, camera and location permissions and
 * the manager. They share a registry only when the graph passes the same one. The rationale and
 * device capabilities take the Activity instead.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import android.app.Activity;

import java.util.List;

/**
 * The permissions a screen asks for, and what it checks the device for.
 */
public final class PermissionsModule {
  public PermissionChecker providePermissionChecker(ActivityResultRegistry permissionRequester) {
    return new PermissionChecker(permissionRequester);
  }

  /**
   * plugins is a raw List passed through unchanged; its element type is not checked here.
   */
  public PermissionRegistry providePermissionRegistry(List plugins,
      ActivityResultRegistry permissionRequester) {
    return new PermissionRegistry(plugins, permissionRequester);
  }

  public CameraPermission provideCameraPermission(ActivityResultRegistry permissionRequester) {
    return new CameraPermission(permissionRequester);
  }

  public LocationPermission provideLocationPermission(ActivityResultRegistry permissionRequester) {
    return new LocationPermission(permissionRequester);
  }

  public PermissionsManager providePermissionsManager(CameraPermission cameraPermission,
      LocationPermission locationPermission, ActivityResultRegistry permissionRequester) {
    return new PermissionsManager(cameraPermission, locationPermission, permissionRequester);
  }

  public PermissionRationale providePermissionRationale(Activity activity) {
    return new PermissionRationale(activity);
  }

  public DeviceCapabilities provideDeviceCapabilities(Activity activity) {
    return new DeviceCapabilities(activity);
  }
}
