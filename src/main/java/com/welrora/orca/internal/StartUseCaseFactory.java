/*
 * Feeds ViewModelModule.provideStartUseCase from four raw Providers. get() pulls a repository,
 * step tracker, step validator and device capabilities, casts each to its type, and calls the
 * static provide with the held module. No instance is kept, so whether the StartUseCase and its
 * parts are shared depends on the providers behind this factory.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the StartUseCase that ViewModelModule.provideStartUseCase builds. Each get() calls the
 * module again.
 */
public final class StartUseCaseFactory implements Factory<StartUseCase> {
  private final ViewModelModule module;

  private final Provider repositoryProvider;

  private final Provider stepTrackerProvider;

  private final Provider stepValidatorProvider;

  private final Provider deviceCapabilitiesProvider;

  public StartUseCaseFactory(ViewModelModule module, Provider repositoryProvider,
      Provider stepTrackerProvider, Provider stepValidatorProvider,
      Provider deviceCapabilitiesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.stepTrackerProvider = stepTrackerProvider;
    this.stepValidatorProvider = stepValidatorProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
  }

  @Override
  public StartUseCase get() {
    // Providers run left to right, repository first, and each cast throws ClassCastException
    // before the module is called if its provider yields another type.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get(),
        (StepTracker) this.stepTrackerProvider.get(),
        (StepValidator) this.stepValidatorProvider.get(),
        (DeviceCapabilities) this.deviceCapabilitiesProvider.get());
  }

  public static StartUseCaseFactory create(ViewModelModule module, Provider repositoryProvider,
      Provider stepTrackerProvider, Provider stepValidatorProvider,
      Provider deviceCapabilitiesProvider) {
    return new StartUseCaseFactory(module, repositoryProvider, stepTrackerProvider,
        stepValidatorProvider, deviceCapabilitiesProvider);
  }

  public static StartUseCase provide(ViewModelModule instance, FlowRepository repository,
      StepTracker stepTracker, StepValidator stepValidator, DeviceCapabilities deviceCapabilities) {
    // A null StartUseCase from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStartUseCase(repository,
        stepTracker, stepValidator, deviceCapabilities));
  }
}
