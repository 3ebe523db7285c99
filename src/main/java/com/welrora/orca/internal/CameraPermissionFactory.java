/*
 * Wraps PermissionsModule.provideCameraPermission as a Factory. get() pulls an
 * ActivityResultRegistry from its provider and hands it to the static provide. provide returns the
 * module's CameraPermission, or throws NullPointerException if the module returns null. The
 * constructor and create only store the module and provider, so nothing is resolved until get()
 * runs.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CameraPermission that PermissionsModule.provideCameraPermission builds. Each get()
 * calls the module again.
 */
public final class CameraPermissionFactory implements Factory<CameraPermission> {
  private final PermissionsModule module;

  /**
   * The provider is of raw type, so only the cast in get() checks for a registry; a provider of
   * another type fails there with ClassCastException.
   */
  private final Provider permissionRequesterProvider;

  public CameraPermissionFactory(PermissionsModule module, Provider permissionRequesterProvider) {
    this.module = module;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public CameraPermission get() {
    return provide(this.module, (ActivityResultRegistry) this.permissionRequesterProvider.get());
  }

  public static CameraPermissionFactory create(PermissionsModule module,
      Provider permissionRequesterProvider) {
    return new CameraPermissionFactory(module, permissionRequesterProvider);
  }

  public static CameraPermission provide(PermissionsModule instance,
      ActivityResultRegistry permissionRequester) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCameraPermission(permissionRequester));
  }
}
