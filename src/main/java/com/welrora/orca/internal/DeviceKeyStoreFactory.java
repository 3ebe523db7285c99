/*
 * Produces a DeviceKeyStore by resolving a Context on each get() and passing it to
 * ItemModule.createDeviceKeyStore; the factory keeps only the module and the Context provider.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceKeyStoreFactory implements Factory<DeviceKeyStore> {
  private final ItemModule module;

  private final Provider<Context> contextProvider;

  public DeviceKeyStoreFactory(ItemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceKeyStore get() {
    return provideDeviceKeyStore(module, contextProvider.get());
  }

  public static DeviceKeyStoreFactory create(ItemModule module, Provider<Context> contextProvider) {
    return new DeviceKeyStoreFactory(module, contextProvider);
  }

  public static DeviceKeyStore provideDeviceKeyStore(ItemModule instance, Context context) {
    // A null store from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createDeviceKeyStore(context));
  }
}
