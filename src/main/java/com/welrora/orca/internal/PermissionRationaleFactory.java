/*
 * Dagger factory for PermissionRationale: get fetches an Activity from its provider on every call
 * and passes it with the module to provide. provide calls the module and throws if the module
 * returns null.
 */
package com.welrora.orca.internal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PermissionRationale that PermissionsModule.providePermissionRationale builds. Each
 * get() calls the module again.
 */
public final class PermissionRationaleFactory implements Factory<PermissionRationale> {
  private final PermissionsModule module;

  private final Provider activityProvider;

  public PermissionRationaleFactory(PermissionsModule module, Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionRationale get() {
    return provide(this.module, (Activity) this.activityProvider.get());
  }

  public static PermissionRationaleFactory create(PermissionsModule module,
      Provider activityProvider) {
    return new PermissionRationaleFactory(module, activityProvider);
  }

  /**
   * Static, so code holding a module and an activity can build the object without a factory
   * instance.
   */
  public static PermissionRationale provide(PermissionsModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRationale(activity));
  }
}
