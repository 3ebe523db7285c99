/*
 * Dagger factory for UiConfiguration: get() uses the static provide, which can also be called
 * directly with any CdrDependencies.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UiConfiguration that CdrDependencies.provideUiConfiguration builds. Each get() calls
 * the module again.
 */
public final class UiConfigurationFactory implements Factory<UiConfiguration> {
  private final CdrDependencies module;

  public UiConfigurationFactory(CdrDependencies module) {
    this.module = module;
  }

  @Override
  public UiConfiguration get() {
    return provide(this.module);
  }

  public static UiConfigurationFactory create(CdrDependencies module) {
    return new UiConfigurationFactory(module);
  }

  public static UiConfiguration provide(CdrDependencies instance) {
    // A null configuration from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUiConfiguration());
  }
}
