/*
 * Wires ViewModelModule.provideStartAnalytics into Dagger. The factory holds the module and a raw
 * Provider of the FlowContext; get() fetches that context and calls the static provide, which
 * graph code can also call when it already has the values.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the StartAnalytics that ViewModelModule.provideStartAnalytics builds. Each get() calls
 * the module again.
 */
public final class StartAnalyticsFactory implements Factory<StartAnalytics> {
  private final ViewModelModule module;

  private final Provider flavorProvider;

  public StartAnalyticsFactory(ViewModelModule module, Provider flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public StartAnalytics get() {
    // The raw Provider is cast to FlowContext, so a provider of another type fails here with
    // ClassCastException.
    return provide(this.module, (FlowContext) this.flavorProvider.get());
  }

  public static StartAnalyticsFactory create(ViewModelModule module, Provider flavorProvider) {
    return new StartAnalyticsFactory(module, flavorProvider);
  }

  public static StartAnalytics provide(ViewModelModule instance, FlowContext flavor) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartAnalytics(flavor));
  }
}
