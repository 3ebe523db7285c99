/*
 * Binds ViewModelModule.provideStepConfig, which takes no arguments: get() and the static provide
 * just call the module and null-check the result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StepConfig that ViewModelModule.provideStepConfig builds. Each get() calls the
 * module again.
 */
public final class StepConfigFactory implements Factory<StepConfig> {
  private final ViewModelModule module;

  public StepConfigFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public StepConfig get() {
    return provide(this.module);
  }

  public static StepConfigFactory create(ViewModelModule module) {
    return new StepConfigFactory(module);
  }

  public static StepConfig provide(ViewModelModule instance) {
    // A null StepConfig from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStepConfig());
  }
}
