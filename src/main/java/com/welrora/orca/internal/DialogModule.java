package com.welrora.orca.internal;

/**
 * The dialogs a screen shows: their styles and the permission rationale.
 */
public final class DialogModule {
  public DialogStyles provideDialogStyles() {
    return new DialogStyles();
  }

  public RationaleDialog provideRationaleDialog(PermissionRationale permissionRationale) {
    return new RationaleDialog(permissionRationale);
  }
}
