/*
 * Dagger factory for PermissionRegistry: each get fetches the plugin list and the
 * ActivityResultRegistry from their two providers and passes them with the module to provide.
 * provide calls the module and throws if the module returns null.
 */
package com.welrora.orca.internal;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import javax.inject.Provider;

/**
 * Supplies the PermissionRegistry that PermissionsModule.providePermissionRegistry builds. Each
 * get() calls the module again.
 */
public final class PermissionRegistryFactory implements Factory<PermissionRegistry> {
  private final PermissionsModule module;

  private final Provider pluginsProvider;

  private final Provider permissionRequesterProvider;

  public PermissionRegistryFactory(PermissionsModule module, Provider pluginsProvider,
      Provider permissionRequesterProvider) {
    this.module = module;
    this.pluginsProvider = pluginsProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public PermissionRegistry get() {
    // Java evaluates arguments left to right, so the plugins provider is asked before the registry
    // provider; both casts are checked only at run time because the providers are raw.
    return provide(this.module, (List) this.pluginsProvider.get(),
        (ActivityResultRegistry) this.permissionRequesterProvider.get());
  }

  public static PermissionRegistryFactory create(PermissionsModule module, Provider pluginsProvider,
      Provider permissionRequesterProvider) {
    return new PermissionRegistryFactory(module, pluginsProvider, permissionRequesterProvider);
  }

  public static PermissionRegistry provide(PermissionsModule instance, List plugins,
      ActivityResultRegistry permissionRequester) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRegistry(plugins,
        permissionRequester));
  }
}
