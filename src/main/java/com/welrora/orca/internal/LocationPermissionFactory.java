/*
 * Factory that gets an ActivityResultRegistry from a raw provider and passes it to
 * PermissionsModule.provideLocationPermission; each get() asks both the provider and the module
 * again.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LocationPermission that PermissionsModule.provideLocationPermission builds. Each
 * get() calls the module again.
 */
public final class LocationPermissionFactory implements Factory<LocationPermission> {
  private final PermissionsModule module;

  private final Provider permissionRequesterProvider;

  public LocationPermissionFactory(PermissionsModule module, Provider permissionRequesterProvider) {
    this.module = module;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public LocationPermission get() {
    // The registry is cast at run time; a provider returning another type throws a
    // ClassCastException.
    return provide(this.module, (ActivityResultRegistry) this.permissionRequesterProvider.get());
  }

  public static LocationPermissionFactory create(PermissionsModule module,
      Provider permissionRequesterProvider) {
    return new LocationPermissionFactory(module, permissionRequesterProvider);
  }

  public static LocationPermission provide(PermissionsModule instance,
      ActivityResultRegistry permissionRequester) {
    // If the module returns null, Dagger's check throws a NullPointerException rather than handing
    // null on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLocationPermission(permissionRequester));
  }
}
