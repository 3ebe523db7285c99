package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the NfcFlowSelector that HelpModule builds from two Function0<Unit> callbacks.
 */
public final class FunctionResultFactory implements Factory<NfcFlowSelector> {
  private final HelpModule module;

  private final Provider<Function0<Unit>> firstFunctionProvider;

  private final Provider<Function0<Unit>> secondFunctionProvider;

  public FunctionResultFactory(HelpModule module,
      Provider<Function0<Unit>> firstFunctionProvider,
      Provider<Function0<Unit>> secondFunctionProvider) {
    this.module = module;
    this.firstFunctionProvider = firstFunctionProvider;
    this.secondFunctionProvider = secondFunctionProvider;
  }

  /**
   * Both providers are queried again on every call, and nothing is cached here.
   */
  @Override
  public NfcFlowSelector get() {
    return provideFunctionResult(module, firstFunctionProvider.get(), secondFunctionProvider.get());
  }

  public static FunctionResultFactory create(HelpModule module,
      Provider<Function0<Unit>> firstFunctionProvider,
      Provider<Function0<Unit>> secondFunctionProvider) {
    return new FunctionResultFactory(module, firstFunctionProvider, secondFunctionProvider);
  }

  /**
   * The order matters: first and second go to createFunctionResult in the same positions, so
   * swapping them swaps their roles.
   */
  public static NfcFlowSelector provideFunctionResult(HelpModule instance,
      Function0<Unit> first, Function0<Unit> second) {
    return Preconditions.d(instance.createFunctionResult(first, second));
  }
}
