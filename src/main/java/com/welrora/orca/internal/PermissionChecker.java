package com.welrora.orca.internal;

/**
 * What PermissionsModule.providePermissionChecker builds: it keeps the values it was made from.
 */
public final class PermissionChecker {
  private final PermissionRequester permissionRequester;

  public PermissionChecker(PermissionRequester permissionRequester) {
    this.permissionRequester = permissionRequester;
  }
}
