package com.welrora.orca.internal;

import android.app.Activity;

/**
 * What PermissionsModule.provideDeviceCapabilities builds: it keeps the values it was made from.
 */
public final class DeviceCapabilities {
  private final Activity activity;

  public DeviceCapabilities(Activity activity) {
    this.activity = activity;
  }
}
