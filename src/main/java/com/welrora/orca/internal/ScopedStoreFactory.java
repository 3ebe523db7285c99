/*
 * Dagger Factory that yields a Function0 producing a CodeValidator.Input: get resolves a
 * ValidationRequest and a Function0 of Context, and the static provide method passes both to
 * WorkflowModule.createStartInput.
 */
package com.welrora.orca.internal;

import android.content.Context;
import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the input the workflow's session is opened with.
 */
public final class ScopedStoreFactory implements Factory<Function0<CodeValidator.Input>> {
  private final WorkflowModule module;

  private final Provider<ValidationRequest> bundleProvider;

  private final Provider<Function0<Context>> contextProviderProvider;

  public ScopedStoreFactory(WorkflowModule module, Provider<ValidationRequest> bundleProvider, Provider<Function0<Context>> contextProviderProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
    this.contextProviderProvider = contextProviderProvider;
  }

  @Override
  public Function0<CodeValidator.Input> get() {
    // Both providers are read again on each get(), so each returned function is built from that
    // call's request and context function.
    return provide(module, bundleProvider.get(), contextProviderProvider.get());
  }

  public static ScopedStoreFactory create(WorkflowModule module, Provider<ValidationRequest> bundleProvider, Provider<Function0<Context>> contextProviderProvider) {
    return new ScopedStoreFactory(module, bundleProvider, contextProviderProvider);
  }

  public static Function0<CodeValidator.Input> provide(WorkflowModule instance, ValidationRequest bundle, Function0<Context> contextProvider) {
    // Throws NullPointerException if the module returns a null function; a null value from calling
    // that function is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.createStartInput(bundle, contextProvider));
  }
}
