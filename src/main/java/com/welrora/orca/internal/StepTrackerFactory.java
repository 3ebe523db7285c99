/*
 * Adapts ViewModelModule.provideStepTracker to Dagger: get() takes a FlowRepository from the raw
 * provider, casts it, and passes it with the module to the static provide.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the StepTracker that ViewModelModule.provideStepTracker builds. Each get() calls the
 * module again.
 */
public final class StepTrackerFactory implements Factory<StepTracker> {
  private final ViewModelModule module;

  private final Provider repositoryProvider;

  public StepTrackerFactory(ViewModelModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StepTracker get() {
    // A provider of anything other than FlowRepository fails here with ClassCastException.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get());
  }

  public static StepTrackerFactory create(ViewModelModule module, Provider repositoryProvider) {
    return new StepTrackerFactory(module, repositoryProvider);
  }

  public static StepTracker provide(ViewModelModule instance, FlowRepository repository) {
    // A null StepTracker from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStepTracker(repository));
  }
}
