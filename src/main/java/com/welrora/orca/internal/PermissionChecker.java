package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

/**
 * What PermissionsModule.providePermissionChecker builds: it keeps the values it was made from.
 */
public final class PermissionChecker {
  private final ActivityResultRegistry permissionRequester;

  public PermissionChecker(ActivityResultRegistry permissionRequester) {
    this.permissionRequester = permissionRequester;
  }
}
