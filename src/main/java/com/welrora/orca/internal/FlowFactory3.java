package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module on every get() and keeps no result itself, so any reuse of FlowSelector
 * comes from the module or the component's scoping.
 */
public final class FlowFactory3 implements Factory<FlowSelector> {
  private final ServiceModule module;

  private final Provider<FlowContext> flavorComponentProvider;

  private final Provider<FlowSelector> firstProvider;

  private final Provider<FlowSelector> secondProvider;

  public FlowFactory3(ServiceModule module, Provider<FlowContext> flavorComponentProvider,
      Provider<FlowSelector> firstProvider, Provider<FlowSelector> secondProvider) {
    this.module = module;
    this.flavorComponentProvider = flavorComponentProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static FlowFactory3 create(ServiceModule module, Provider<FlowContext> flavorComponentProvider,
      Provider<FlowSelector> firstProvider, Provider<FlowSelector> secondProvider) {
    return new FlowFactory3(module, flavorComponentProvider, firstProvider, secondProvider);
  }

  // The two providers are handed to the module as providers, not resolved here.
  public static FlowSelector provide(ServiceModule module, FlowContext flavorComponent,
      Provider<FlowSelector> firstProvider, Provider<FlowSelector> secondProvider) {
    return (FlowSelector) Preconditions.checkNotNullFromProvides(module.provideWhatsNext(flavorComponent, firstProvider, secondProvider));
  }

  @Override
  public FlowSelector get() {
    // Only the flavor component is resolved here; the two classifier providers go through
    // unresolved, so the module decides when to call them.
    return provide(module, flavorComponentProvider.get(), firstProvider, secondProvider);
  }
}
