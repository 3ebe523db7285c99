/*
 * Dagger factory that builds DeviceCapabilities by taking an Activity from its provider and
 * passing it to PermissionsModule on every get().
 */
package com.welrora.orca.internal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DeviceCapabilities that PermissionsModule.provideDeviceCapabilities builds. Each
 * get() calls the module again.
 */
public final class DeviceCapabilitiesFactory implements Factory<DeviceCapabilities> {
  private final PermissionsModule module;

  /**
   * This is a raw Provider, so get() casts its value to Activity; a provider of any other type
   * fails there with a ClassCastException.
   */
  private final Provider activityProvider;

  public DeviceCapabilitiesFactory(PermissionsModule module, Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DeviceCapabilities get() {
    return provide(this.module, (Activity) this.activityProvider.get());
  }

  public static DeviceCapabilitiesFactory create(PermissionsModule module,
      Provider activityProvider) {
    return new DeviceCapabilitiesFactory(module, activityProvider);
  }

  public static DeviceCapabilities provide(PermissionsModule instance, Activity activity) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceCapabilities(activity));
  }
}
