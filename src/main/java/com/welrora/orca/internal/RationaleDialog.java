package com.welrora.orca.internal;

/**
 * What DialogModule.provideRationaleDialog builds: it keeps the values it was made from.
 */
public final class RationaleDialog {
  private final PermissionRationale permissionRationale;

  public RationaleDialog(PermissionRationale permissionRationale) {
    this.permissionRationale = permissionRationale;
  }
}
