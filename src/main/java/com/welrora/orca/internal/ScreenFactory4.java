/*
 * Each get() resolves five dependencies, a FlowSelector, a DocumentFlowConfiguration and three
 * Function0<Boolean> values, and passes them in that order to the module's
 * createSkippableStepUseCase. The factory keeps nothing between calls, so the module is called
 * again each time. A null result throws a NullPointerException from checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Builds the SkippableStepUseCase from ScreenDependencyFactory.
 */
public final class ScreenFactory4 implements Factory<SkippableStepUseCase> {
  private final ScreenDependencyFactory module;

  private final Provider<FlowSelector> flowControllerProvider;

  private final Provider<DocumentFlowConfiguration> configurationProvider;

  /**
   * First of three providers with the same type. The compiler cannot tell fn0, fn1 and fn2 apart,
   * so only their positions in the constructor, create and provide keep each function in its slot.
   */
  private final Provider<Function0<Boolean>> fn0Provider;

  private final Provider<Function0<Boolean>> fn1Provider;

  private final Provider<Function0<Boolean>> fn2Provider;

  public ScreenFactory4(ScreenDependencyFactory module, Provider<FlowSelector> flowControllerProvider,
      Provider<DocumentFlowConfiguration> configurationProvider, Provider<Function0<Boolean>> fn0Provider,
      Provider<Function0<Boolean>> fn1Provider, Provider<Function0<Boolean>> fn2Provider) {
    this.module = module;
    this.flowControllerProvider = flowControllerProvider;
    this.configurationProvider = configurationProvider;
    this.fn0Provider = fn0Provider;
    this.fn1Provider = fn1Provider;
    this.fn2Provider = fn2Provider;
  }

  public static ScreenFactory4 create(ScreenDependencyFactory module,
      Provider<FlowSelector> flowControllerProvider,
      Provider<DocumentFlowConfiguration> configurationProvider,
      Provider<Function0<Boolean>> fn0Provider,
      Provider<Function0<Boolean>> fn1Provider,
      Provider<Function0<Boolean>> fn2Provider) {
    return new ScreenFactory4(module, flowControllerProvider, configurationProvider, fn0Provider, fn1Provider, fn2Provider);
  }

  public static SkippableStepUseCase provide(ScreenDependencyFactory module,
      FlowSelector flowController,
      DocumentFlowConfiguration configuration,
      Function0<Boolean> fn0,
      Function0<Boolean> fn1,
      Function0<Boolean> fn2) {
    return (SkippableStepUseCase) Preconditions.checkNotNullFromProvides(module.createSkippableStepUseCase(flowController, configuration, fn0, fn1, fn2));
  }

  @Override
  public SkippableStepUseCase get() {
    // Arguments are evaluated left to right, so fn0Provider is read before fn1Provider and
    // fn2Provider.
    return provide(module, flowControllerProvider.get(), configurationProvider.get(), fn0Provider.get(), fn1Provider.get(), fn2Provider.get());
  }
}
