/*
 * Binds ViewModelModule.provideStepValidator. The factory holds the module and a raw Provider, and
 * get() casts that provider's value to FlowRepository before calling the static provide, which
 * both paths share.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the StepValidator that ViewModelModule.provideStepValidator builds. Each get() calls the
 * module again.
 */
public final class StepValidatorFactory implements Factory<StepValidator> {
  private final ViewModelModule module;

  private final Provider repositoryProvider;

  public StepValidatorFactory(ViewModelModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StepValidator get() {
    // If the provider yields another type, this cast throws ClassCastException before the module
    // runs.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get());
  }

  public static StepValidatorFactory create(ViewModelModule module, Provider repositoryProvider) {
    return new StepValidatorFactory(module, repositoryProvider);
  }

  public static StepValidator provide(ViewModelModule instance, FlowRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStepValidator(repository));
  }
}
