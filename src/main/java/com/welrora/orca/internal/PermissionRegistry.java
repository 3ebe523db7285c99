package com.welrora.orca.internal;

import java.util.List;

/**
 * What PermissionsModule.providePermissionRegistry builds: it keeps the values it was made from.
 */
public final class PermissionRegistry {
  private final List plugins;

  private final PermissionRequester permissionRequester;

  public PermissionRegistry(List plugins, PermissionRequester permissionRequester) {
    this.plugins = plugins;
    this.permissionRequester = permissionRequester;
  }
}
