package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SelfieNavigationCoordinator that SelfieModule builds from an outbound channel, a
 * selfie state provider and a flow step mapper.
 */
public final class SelfieNavigationCoordinatorFactory implements Factory<SelfieNavigationCoordinator> {
  private final SelfieModule module;

  private final Provider<OutboundChannel> messengerProvider;

  private final Provider<SelfieStateProvider> stateRepositoryProvider;

  private final Provider<FlowStepMapper> flowStepMapperProvider;

  public SelfieNavigationCoordinatorFactory(SelfieModule module, Provider<OutboundChannel> messengerProvider,
      Provider<SelfieStateProvider> stateRepositoryProvider, Provider<FlowStepMapper> flowStepMapperProvider) {
    this.module = module;
    this.messengerProvider = messengerProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.flowStepMapperProvider = flowStepMapperProvider;
  }

  /**
   * All three providers are queried on every call, in parameter order, and no coordinator is
   * cached here.
   */
  @Override
  public SelfieNavigationCoordinator get() {
    return provideSelfieNavigationCoordinator(module, messengerProvider.get(), stateRepositoryProvider.get(), flowStepMapperProvider.get());
  }

  public static SelfieNavigationCoordinatorFactory create(SelfieModule module, Provider<OutboundChannel> messengerProvider,
      Provider<SelfieStateProvider> stateRepositoryProvider, Provider<FlowStepMapper> flowStepMapperProvider) {
    return new SelfieNavigationCoordinatorFactory(module, messengerProvider, stateRepositoryProvider, flowStepMapperProvider);
  }

  /**
   * The three dependencies are passed positionally, so their order must match
   * createSelfieNavigationCoordinator's parameters.
   */
  public static SelfieNavigationCoordinator provideSelfieNavigationCoordinator(SelfieModule instance,
      OutboundChannel messenger, SelfieStateProvider stateRepository,
      FlowStepMapper flowStepMapper) {
    return Preconditions.d(instance.createSelfieNavigationCoordinator(messenger, stateRepository, flowStepMapper));
  }
}
