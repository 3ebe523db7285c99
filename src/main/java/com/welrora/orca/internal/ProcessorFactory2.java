/*
 * Every get() reads the FlowContext provider and both SkipStepUseCase providers anew and calls
 * OrcaFlowModule again, so the factory caches nothing. ProgressFactory takes this result type as
 * one of its inputs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a GenderFlowActionProvider from OrcaFlowModule, using a FlowContext and two
 * SkipStepUseCase values.
 */
public final class ProcessorFactory2 implements Factory<GenderFlowActionProvider> {
  private final OrcaFlowModule module;

  private final Provider<FlowContext> flavorComponentProvider;

  private final Provider<SkipStepUseCase> skipUseCaseProvider;

  /**
   * Shares its type with skipUseCaseProvider, so the compiler cannot catch the two being swapped
   * in the constructor, create() or provideProcessor; only position tells them apart.
   */
  private final Provider<SkipStepUseCase> secondSkipUseCaseProvider;

  public ProcessorFactory2(OrcaFlowModule module, Provider<FlowContext> flavorComponentProvider,
      Provider<SkipStepUseCase> skipUseCaseProvider, Provider<SkipStepUseCase> secondSkipUseCaseProvider) {
    this.module = module;
    this.flavorComponentProvider = flavorComponentProvider;
    this.skipUseCaseProvider = skipUseCaseProvider;
    this.secondSkipUseCaseProvider = secondSkipUseCaseProvider;
  }

  @Override
  public GenderFlowActionProvider get() {
    // Argument order decides which SkipStepUseCase reaches which parameter of
    // provideGenderFlowActions.
    return provideProcessor(module, flavorComponentProvider.get(), skipUseCaseProvider.get(), secondSkipUseCaseProvider.get());
  }

  public static ProcessorFactory2 create(OrcaFlowModule module,
      Provider<FlowContext> flavorComponentProvider, Provider<SkipStepUseCase> skipUseCaseProvider,
      Provider<SkipStepUseCase> secondSkipUseCaseProvider) {
    return new ProcessorFactory2(module, flavorComponentProvider, skipUseCaseProvider, secondSkipUseCaseProvider);
  }

  public static GenderFlowActionProvider provideProcessor(OrcaFlowModule module,
      FlowContext flavorComponent, SkipStepUseCase skipUseCase, SkipStepUseCase secondSkipUseCase) {
    // Forwards flavorComponent, skipUseCase and secondSkipUseCase in that order; a null result
    // from the module throws a NullPointerException.
    return (GenderFlowActionProvider) Preconditions.checkNotNullFromProvides(module.provideGenderFlowActions(flavorComponent, skipUseCase, secondSkipUseCase));
  }
}
