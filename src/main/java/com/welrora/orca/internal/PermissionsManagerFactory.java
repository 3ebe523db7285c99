/*
 * Builds a PermissionsManager on demand by pulling a camera permission, a location permission and
 * an ActivityResultRegistry from three providers and handing them to
 * PermissionsModule.providePermissionsManager. The instance get() goes through the static provide,
 * which other code can also call directly with values it already holds. Nothing is cached here, so
 * every call queries all three providers again.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PermissionsManager that PermissionsModule.providePermissionsManager builds. Each
 * get() calls the module again.
 */
public final class PermissionsManagerFactory implements Factory<PermissionsManager> {
  private final PermissionsModule module;

  /**
   * The providers are raw types, so get() casts each value it reads. A binding of the wrong type
   * fails with ClassCastException when get() runs, not when the factory is built.
   */
  private final Provider cameraPermissionProvider;

  private final Provider locationPermissionProvider;

  private final Provider permissionRequesterProvider;

  public PermissionsManagerFactory(PermissionsModule module, Provider cameraPermissionProvider,
      Provider locationPermissionProvider, Provider permissionRequesterProvider) {
    this.module = module;
    this.cameraPermissionProvider = cameraPermissionProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public PermissionsManager get() {
    // The providers are read in the order camera, location, registry before the module is called.
    return provide(this.module, (CameraPermission) this.cameraPermissionProvider.get(),
        (LocationPermission) this.locationPermissionProvider.get(),
        (ActivityResultRegistry) this.permissionRequesterProvider.get());
  }

  public static PermissionsManagerFactory create(PermissionsModule module,
      Provider cameraPermissionProvider, Provider locationPermissionProvider,
      Provider permissionRequesterProvider) {
    return new PermissionsManagerFactory(module, cameraPermissionProvider,
        locationPermissionProvider, permissionRequesterProvider);
  }

  public static PermissionsManager provide(PermissionsModule instance,
      CameraPermission cameraPermission, LocationPermission locationPermission,
      ActivityResultRegistry permissionRequester) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives null from here.
    return Preconditions.checkNotNullFromProvides(
        instance.providePermissionsManager(cameraPermission,
        locationPermission, permissionRequester));
  }
}
