/*
 * Supplies a PermissionUseCase for Dagger by reading a PermissionChecker from its provider and
 * calling the module. The module decides the concrete type behind the PermissionUseCase interface.
 * Each get() repeats the provider read and the module call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PermissionUseCase that ServiceModule.provideServicePermissionUseCase builds. Each
 * get() calls the module again.
 */
public final class ServicePermissionUseCaseFactory implements Factory<PermissionUseCase> {
  private final ServiceModule module;

  private final Provider permissionCheckerProvider;

  public ServicePermissionUseCaseFactory(ServiceModule module, Provider permissionCheckerProvider) {
    this.module = module;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public PermissionUseCase get() {
    // The raw provider is cast to PermissionChecker here, so a value of another type throws
    // ClassCastException.
    return provide(this.module, (PermissionChecker) this.permissionCheckerProvider.get());
  }

  public static ServicePermissionUseCaseFactory create(ServiceModule module,
      Provider permissionCheckerProvider) {
    return new ServicePermissionUseCaseFactory(module, permissionCheckerProvider);
  }

  public static PermissionUseCase provide(ServiceModule instance,
      PermissionChecker permissionChecker) {
    // A null use case from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServicePermissionUseCase(permissionChecker));
  }
}
