/*
 * Dagger factory that assembles a SelfieNavigationCoordinator from an OutboundChannel and two
 * StepFactory2 instances via SelfieModule.createSelfieNavigationCoordinator. Each get() resolves
 * the three providers, and the static method null-checks the result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieNavigationCoordinatorFactory implements Factory<SelfieNavigationCoordinator> {
  private final SelfieModule module;

  private final Provider<OutboundChannel> messengerProvider;

  /**
   * Both StepFactory2 providers share one type, so the compiler cannot catch a swap. This one
   * feeds the stateRepository parameter, and the next one feeds flowStepMapper.
   */
  private final Provider<StepFactory2> stateRepositoryProvider;

  private final Provider<StepFactory2> flowStepMapperProvider;

  public SelfieNavigationCoordinatorFactory(SelfieModule module, Provider<OutboundChannel> messengerProvider,
      Provider<StepFactory2> stateRepositoryProvider, Provider<StepFactory2> flowStepMapperProvider) {
    this.module = module;
    this.messengerProvider = messengerProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.flowStepMapperProvider = flowStepMapperProvider;
  }

  @Override
  public SelfieNavigationCoordinator get() {
    // Providers are read in field order: messenger, then state repository, then flow step mapper.
    return provideSelfieNavigationCoordinator(module, messengerProvider.get(), stateRepositoryProvider.get(), flowStepMapperProvider.get());
  }

  public static SelfieNavigationCoordinatorFactory create(SelfieModule module, Provider<OutboundChannel> messengerProvider,
      Provider<StepFactory2> stateRepositoryProvider, Provider<StepFactory2> flowStepMapperProvider) {
    return new SelfieNavigationCoordinatorFactory(module, messengerProvider, stateRepositoryProvider, flowStepMapperProvider);
  }

  public static SelfieNavigationCoordinator provideSelfieNavigationCoordinator(SelfieModule instance,
      OutboundChannel messenger, StepFactory2 stateRepository,
      StepFactory2 flowStepMapper) {
    return Preconditions.checkNotNullFromProvides(instance.createSelfieNavigationCoordinator(messenger, stateRepository, flowStepMapper));
  }
}
