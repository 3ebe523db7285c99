package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the SkippableStepUseCase from OnboardingModule.
 */
public final class ScreenFactory4 implements Factory<SkippableStepUseCase> {
  private final OnboardingModule module;

  private final Provider<FlowSelector> flowControllerProvider;

  private final Provider<DocumentFlowConfiguration> configurationProvider;

  /**
   * fn0, fn1 and fn2 share a type, so only their position tells them apart; swapping any two would
   * still compile and change behaviour.
   */
  private final Provider<Function0<Unit>> fn0Provider;

  private final Provider<Function0<Unit>> fn1Provider;

  private final Provider<Function0<Unit>> fn2Provider;

  public ScreenFactory4(OnboardingModule module, Provider<FlowSelector> flowControllerProvider,
      Provider<DocumentFlowConfiguration> configurationProvider, Provider<Function0<Unit>> fn0Provider,
      Provider<Function0<Unit>> fn1Provider, Provider<Function0<Unit>> fn2Provider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
    this.configurationProvider = configurationProvider;
    this.fn0Provider = fn0Provider;
    this.fn1Provider = fn1Provider;
    this.fn2Provider = fn2Provider;
  }

  public static ScreenFactory4 create(OnboardingModule module,
      Provider<FlowSelector> flowControllerProvider,
      Provider<DocumentFlowConfiguration> configurationProvider,
      Provider<Function0<Unit>> fn0Provider,
      Provider<Function0<Unit>> fn1Provider,
      Provider<Function0<Unit>> fn2Provider) {
    return new ScreenFactory4(module, flowControllerProvider, configurationProvider, fn0Provider, fn1Provider, fn2Provider);
  }

  public static SkippableStepUseCase provide(OnboardingModule module,
      FlowSelector flowController,
      DocumentFlowConfiguration configuration,
      Function0<Unit> fn0,
      Function0<Unit> fn1,
      Function0<Unit> fn2) {
    // Callbacks must reach createSkippableStepUseCase in the same positions as in the constructor
    // and in get().
    return (SkippableStepUseCase) Preconditions.d(module.createSkippableStepUseCase(flowController, configuration, fn0, fn1, fn2));
  }

  @Override
  public SkippableStepUseCase get() {
    // Providers are resolved left to right on every call, the flow controller first.
    return provide(module, flowControllerProvider.get(), configurationProvider.get(), fn0Provider.get(), fn1Provider.get(), fn2Provider.get());
  }
}
