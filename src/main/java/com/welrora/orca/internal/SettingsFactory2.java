/*
 * Supplies AppConfig from SettingsModule.getConfig with no other inputs. Each get() calls the
 * module again, and a null result throws a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory2 implements Factory<AppConfig> {
  private final SettingsModule module;

  public SettingsFactory2(SettingsModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideConfig(module);
  }

  public static SettingsFactory2 create(SettingsModule module) {
    return new SettingsFactory2(module);
  }

  public static AppConfig provideConfig(SettingsModule module) {
    return (AppConfig) Preconditions.checkNotNullFromProvides(module.getConfig());
  }
}
