/*
 * Supplies a RationaleDialog from a DialogModule and a provider of PermissionRationale. get()
 * pulls the rationale and hands it, with the module, to the static provide, which calls the module
 * and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the RationaleDialog that DialogModule.provideRationaleDialog builds. Each get() calls
 * the module again.
 */
public final class RationaleDialogFactory implements Factory<RationaleDialog> {
  private final DialogModule module;

  /**
   * This Provider is raw, so get() casts its value to PermissionRationale; a provider of another
   * type fails there with ClassCastException.
   */
  private final Provider permissionRationaleProvider;

  public RationaleDialogFactory(DialogModule module, Provider permissionRationaleProvider) {
    this.module = module;
    this.permissionRationaleProvider = permissionRationaleProvider;
  }

  @Override
  public RationaleDialog get() {
    return provide(this.module, (PermissionRationale) this.permissionRationaleProvider.get());
  }

  public static RationaleDialogFactory create(DialogModule module,
      Provider permissionRationaleProvider) {
    return new RationaleDialogFactory(module, permissionRationaleProvider);
  }

  public static RationaleDialog provide(DialogModule instance,
      PermissionRationale permissionRationale) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRationaleDialog(permissionRationale));
  }
}
