package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LocationStateProvider from OrcaModule.createStateProvider. It needs no other inputs.
 */
public final class ConfigFactory3 implements Factory<LocationStateProvider> {
  private final OrcaModule module;

  public ConfigFactory3(OrcaModule module) {
    this.module = module;
  }

  @Override
  public LocationStateProvider get() {
    return provideConfig(module);
  }

  public static ConfigFactory3 create(OrcaModule module) {
    return new ConfigFactory3(module);
  }

  public static LocationStateProvider provideConfig(OrcaModule module) {
    // A result that is not an LocationStateProvider fails at this cast.
    return (LocationStateProvider) Preconditions.checkNotNullFromProvides(module.createStateProvider());
  }
}
