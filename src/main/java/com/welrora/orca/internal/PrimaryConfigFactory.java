/*
 * Turns the ValidationRequest from bundleProvider into a Function0<String> through
 * WorkflowModule.createSessionTokenProvider. get() reads the request on each call, and the static
 * provide rejects a null function. What string the function returns, and when it reads the
 * request, is decided by the module.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the lookup of the workflow session's token.
 */
public final class PrimaryConfigFactory implements Factory<Function0<String>> {
  private final WorkflowModule module;

  private final Provider<ValidationRequest> bundleProvider;

  public PrimaryConfigFactory(WorkflowModule module, Provider<ValidationRequest> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Function0<String> get() {
    return provide(module, bundleProvider.get());
  }

  public static PrimaryConfigFactory create(WorkflowModule module, Provider<ValidationRequest> bundleProvider) {
    return new PrimaryConfigFactory(module, bundleProvider);
  }

  public static Function0<String> provide(WorkflowModule instance, ValidationRequest bundle) {
    return Preconditions.checkNotNullFromProvides(instance.createSessionTokenProvider(bundle));
  }
}
