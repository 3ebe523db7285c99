/*
 * Each get() first resolves both Function0 providers, first then second, and only then hands the
 * two functions to the module. This class never invokes the functions, so their Boolean checks run
 * only when something downstream calls them.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the NfcFlowSelector that OrcaModule2 builds from two Function0<Boolean> checks.
 */
public final class FunctionResultFactory implements Factory<NfcFlowSelector> {
  private final OrcaModule2 module;

  /**
   * Feeds the first parameter of createNfcFlowSelector; swapping it with the second provider would
   * not fail to compile, because both have the same type.
   */
  private final Provider<Function0<Boolean>> firstFunctionProvider;

  private final Provider<Function0<Boolean>> secondFunctionProvider;

  public FunctionResultFactory(OrcaModule2 module,
      Provider<Function0<Boolean>> firstFunctionProvider,
      Provider<Function0<Boolean>> secondFunctionProvider) {
    this.module = module;
    this.firstFunctionProvider = firstFunctionProvider;
    this.secondFunctionProvider = secondFunctionProvider;
  }

  @Override
  public NfcFlowSelector get() {
    return provideFunctionResult(module, firstFunctionProvider.get(), secondFunctionProvider.get());
  }

  public static FunctionResultFactory create(OrcaModule2 module,
      Provider<Function0<Boolean>> firstFunctionProvider,
      Provider<Function0<Boolean>> secondFunctionProvider) {
    return new FunctionResultFactory(module, firstFunctionProvider, secondFunctionProvider);
  }

  /**
   * A null selector from the module makes checkNotNullFromProvides throw instead of returning it.
   */
  public static NfcFlowSelector provideFunctionResult(OrcaModule2 instance,
      Function0<Boolean> first, Function0<Boolean> second) {
    return Preconditions.checkNotNullFromProvides(instance.createNfcFlowSelector(first, second));
  }
}
