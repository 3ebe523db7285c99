/*
 * Builds FlowRepository in two stages: get() first pulls a FlowSettings from flowSettingsProvider,
 * then hands it with the held CdrDependencies to the static provide. The static provide also
 * serves callers that already hold the settings.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FlowRepository that CdrDependencies.provideRepository builds. Each get() calls the
 * module again.
 */
public final class FlowRepositoryFactory implements Factory<FlowRepository> {
  private final CdrDependencies module;

  /**
   * Raw Provider: get() casts its value to FlowSettings, so a provider of another type fails there
   * with a ClassCastException.
   */
  private final Provider flowSettingsProvider;

  public FlowRepositoryFactory(CdrDependencies module, Provider flowSettingsProvider) {
    this.module = module;
    this.flowSettingsProvider = flowSettingsProvider;
  }

  @Override
  public FlowRepository get() {
    return provide(this.module, (FlowSettings) this.flowSettingsProvider.get());
  }

  public static FlowRepositoryFactory create(CdrDependencies module,
      Provider flowSettingsProvider) {
    return new FlowRepositoryFactory(module, flowSettingsProvider);
  }

  public static FlowRepository provide(CdrDependencies instance, FlowSettings flowSettings) {
    // A null from provideRepository fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(flowSettings));
  }
}
