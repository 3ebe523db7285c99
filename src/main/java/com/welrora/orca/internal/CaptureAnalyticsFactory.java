/*
 * Builds CaptureAnalytics through ViewModelModule.provideCaptureAnalytics. get() reads a
 * FlowContext, a StepValidator and a StepConfig from three raw providers, in that order. The
 * static provide passes them to the module and throws NullPointerException when the module returns
 * null. The providers are asked for values at each get(), not when create or the constructor
 * builds the factory.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CaptureAnalytics that ViewModelModule.provideCaptureAnalytics builds. Each get()
 * calls the module again.
 */
public final class CaptureAnalyticsFactory implements Factory<CaptureAnalytics> {
  private final ViewModelModule module;

  private final Provider flavorProvider;

  private final Provider stepValidatorProvider;

  private final Provider stepConfigProvider;

  public CaptureAnalyticsFactory(ViewModelModule module, Provider flavorProvider,
      Provider stepValidatorProvider, Provider stepConfigProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.stepValidatorProvider = stepValidatorProvider;
    this.stepConfigProvider = stepConfigProvider;
  }

  @Override
  public CaptureAnalytics get() {
    // Each cast checks a provider's value only at this point, so a provider of the wrong type
    // fails here with ClassCastException, before the module is reached.
    return provide(this.module, (FlowContext) this.flavorProvider.get(),
        (StepValidator) this.stepValidatorProvider.get(),
        (StepConfig) this.stepConfigProvider.get());
  }

  public static CaptureAnalyticsFactory create(ViewModelModule module, Provider flavorProvider,
      Provider stepValidatorProvider, Provider stepConfigProvider) {
    return new CaptureAnalyticsFactory(module, flavorProvider, stepValidatorProvider,
        stepConfigProvider);
  }

  public static CaptureAnalytics provide(ViewModelModule instance, FlowContext flavor,
      StepValidator stepValidator, StepConfig stepConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaptureAnalytics(flavor,
        stepValidator, stepConfig));
  }
}
