/*
 * Produces a LocationListener by resolving a DataBundle and handing it to
 * ScopeModule.createCcrLocationListener. Each get() makes a fresh call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Where the CCR product keeps the device's location.
 */
public final class CollectorFactory implements Factory<LocationListener> {
  private final ScopeModule module;
  private final Provider<DataBundle> bundleProvider;

  public CollectorFactory(ScopeModule module, Provider<DataBundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public LocationListener get() {
    return provideCcrLocationListener(module, bundleProvider.get());
  }

  public static CollectorFactory create(ScopeModule module, Provider<DataBundle> bundleProvider) {
    return new CollectorFactory(module, bundleProvider);
  }

  public static LocationListener provideCcrLocationListener(ScopeModule module, DataBundle bundle) {
    // A null listener from the module becomes a NullPointerException here instead of being handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(module.createCcrLocationListener(bundle));
  }
}
