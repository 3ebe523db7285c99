package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import java.util.List;

/**
 * What PermissionsModule.providePermissionRegistry builds: it keeps the values it was made from.
 */
public final class PermissionRegistry {
  private final List plugins;

  private final ActivityResultRegistry permissionRequester;

  public PermissionRegistry(List plugins, ActivityResultRegistry permissionRequester) {
    this.plugins = plugins;
    this.permissionRequester = permissionRequester;
  }
}
