package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ScreenEnvironment that ActivityModule.provideScreenEnvironment builds. Each get()
 * calls the module again.
 */
public final class ScreenEnvironmentFactory implements Factory<ScreenEnvironment> {
  private final ActivityModule module;

  private final Provider environmentProvider;

  public ScreenEnvironmentFactory(ActivityModule module, Provider environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ScreenEnvironment get() {
    return provide(this.module, (Environment) this.environmentProvider.get());
  }

  public static ScreenEnvironmentFactory create(ActivityModule module,
      Provider environmentProvider) {
    return new ScreenEnvironmentFactory(module, environmentProvider);
  }

  public static ScreenEnvironment provide(ActivityModule instance, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenEnvironment(environment));
  }
}
