package com.welrora.orca.internal;

/**
 * The permission steps of a screen, asked through the permission checker.
 */
public final class PermissionUseCase {
  private final PermissionChecker permissionChecker;

  public PermissionUseCase(PermissionChecker permissionChecker) {
    this.permissionChecker = permissionChecker;
  }
}
