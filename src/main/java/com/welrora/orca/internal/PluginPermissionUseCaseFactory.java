/*
 * Builds a PluginPermissionUseCase by taking a PermissionRegistry from its provider and passing it
 * to ViewModelModule.providePluginPermissionUseCase through the static provide. The null check in
 * provide throws a NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PluginPermissionUseCase that ViewModelModule.providePluginPermissionUseCase builds.
 * Each get() calls the module again.
 */
public final class PluginPermissionUseCaseFactory implements Factory<PluginPermissionUseCase> {
  private final ViewModelModule module;

  /**
   * This provider is raw, so the cast to PermissionRegistry in get() is where a wrong binding
   * would fail.
   */
  private final Provider permissionRegistryProvider;

  public PluginPermissionUseCaseFactory(ViewModelModule module,
      Provider permissionRegistryProvider) {
    this.module = module;
    this.permissionRegistryProvider = permissionRegistryProvider;
  }

  @Override
  public PluginPermissionUseCase get() {
    // The registry is requested on each call, so whether use cases share one registry depends on
    // that provider's scope.
    return provide(this.module, (PermissionRegistry) this.permissionRegistryProvider.get());
  }

  public static PluginPermissionUseCaseFactory create(ViewModelModule module,
      Provider permissionRegistryProvider) {
    return new PluginPermissionUseCaseFactory(module, permissionRegistryProvider);
  }

  public static PluginPermissionUseCase provide(ViewModelModule instance,
      PermissionRegistry permissionRegistry) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePluginPermissionUseCase(permissionRegistry));
  }
}
