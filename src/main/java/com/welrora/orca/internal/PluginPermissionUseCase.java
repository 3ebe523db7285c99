package com.welrora.orca.internal;

/**
 * What ViewModelModule.providePluginPermissionUseCase builds: it keeps the values it was made from.
 */
public final class PluginPermissionUseCase {
  private final PermissionRegistry permissionRegistry;

  public PluginPermissionUseCase(PermissionRegistry permissionRegistry) {
    this.permissionRegistry = permissionRegistry;
  }
}
