package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppConfig from OrcaModule.createStateProvider. It needs no other inputs.
 */
public final class ConfigFactory3 implements Factory<AppConfig> {
  private final OrcaModule module;

  public ConfigFactory3(OrcaModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideConfig(module);
  }

  public static ConfigFactory3 create(OrcaModule module) {
    return new ConfigFactory3(module);
  }

  public static AppConfig provideConfig(OrcaModule module) {
    // A result that is not an AppConfig fails at this cast.
    return (AppConfig) Preconditions.d(module.createStateProvider());
  }
}
