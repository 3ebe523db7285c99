/*
 * Dagger factory for PermissionUseCase: get asks its provider for a PermissionChecker and passes
 * it with the ViewModelModule to provide. provide calls the module and throws if the module
 * returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PermissionUseCase that ViewModelModule.providePermissionUseCase builds. Each get()
 * calls the module again.
 */
public final class PermissionUseCaseFactory implements Factory<PermissionUseCase> {
  private final ViewModelModule module;

  private final Provider permissionCheckerProvider;

  public PermissionUseCaseFactory(ViewModelModule module, Provider permissionCheckerProvider) {
    this.module = module;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public PermissionUseCase get() {
    // If the provider is a PermissionCheckerFactory, each call here also makes that factory call
    // PermissionsModule again.
    return provide(this.module, (PermissionChecker) this.permissionCheckerProvider.get());
  }

  public static PermissionUseCaseFactory create(ViewModelModule module,
      Provider permissionCheckerProvider) {
    return new PermissionUseCaseFactory(module, permissionCheckerProvider);
  }

  public static PermissionUseCase provide(ViewModelModule instance,
      PermissionChecker permissionChecker) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePermissionUseCase(permissionChecker));
  }
}
