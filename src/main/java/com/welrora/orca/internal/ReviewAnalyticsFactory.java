/*
 * Builds ReviewAnalytics from a FlowContext and a StepConfig taken from raw providers. get() reads
 * and casts both on each call, then passes them to the static provide, which calls the module and
 * refuses a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ReviewAnalytics that ViewModelModule.provideReviewAnalytics builds. Each get() calls
 * the module again.
 */
public final class ReviewAnalyticsFactory implements Factory<ReviewAnalytics> {
  private final ViewModelModule module;

  private final Provider flavorProvider;

  private final Provider stepConfigProvider;

  public ReviewAnalyticsFactory(ViewModelModule module, Provider flavorProvider,
      Provider stepConfigProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.stepConfigProvider = stepConfigProvider;
  }

  @Override
  public ReviewAnalytics get() {
    // The raw providers return Object, so these casts are the only type check. A provider of
    // another type throws ClassCastException here, before the module is called.
    return provide(this.module, (FlowContext) this.flavorProvider.get(),
        (StepConfig) this.stepConfigProvider.get());
  }

  public static ReviewAnalyticsFactory create(ViewModelModule module, Provider flavorProvider,
      Provider stepConfigProvider) {
    return new ReviewAnalyticsFactory(module, flavorProvider, stepConfigProvider);
  }

  public static ReviewAnalytics provide(ViewModelModule instance, FlowContext flavor,
      StepConfig stepConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewAnalytics(flavor,
        stepConfig));
  }
}
