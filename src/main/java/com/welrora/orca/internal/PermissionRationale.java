package com.welrora.orca.internal;

import android.app.Activity;

/**
 * What PermissionsModule.providePermissionRationale builds: it keeps the values it was made from.
 */
public final class PermissionRationale {
  private final Activity activity;

  public PermissionRationale(Activity activity) {
    this.activity = activity;
  }
}
