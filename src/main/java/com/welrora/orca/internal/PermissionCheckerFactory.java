/*
 * Dagger factory for PermissionChecker: create wraps the module and a provider, and get pulls an
 * ActivityResultRegistry from that provider and hands both to provide. provide calls the module
 * and rejects a null result with an exception.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PermissionChecker that PermissionsModule.providePermissionChecker builds. Each get()
 * calls the module again.
 */
public final class PermissionCheckerFactory implements Factory<PermissionChecker> {
  private final PermissionsModule module;

  private final Provider permissionRequesterProvider;

  public PermissionCheckerFactory(PermissionsModule module, Provider permissionRequesterProvider) {
    this.module = module;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public PermissionChecker get() {
    // The provider is raw, so the cast is checked only at run time; a provider of another type
    // makes get throw ClassCastException.
    return provide(this.module, (ActivityResultRegistry) this.permissionRequesterProvider.get());
  }

  public static PermissionCheckerFactory create(PermissionsModule module,
      Provider permissionRequesterProvider) {
    return new PermissionCheckerFactory(module, permissionRequesterProvider);
  }

  public static PermissionChecker provide(PermissionsModule instance,
      ActivityResultRegistry permissionRequester) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePermissionChecker(permissionRequester));
  }
}
