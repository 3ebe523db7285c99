/*
 * Yields a Function0<String> made by ProductModule.createSessionIdProvider from the
 * WorkflowEnvironment that its provider returns. get() asks both the provider and the module again
 * on every call.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the lookup of the workflow session's id.
 */
public final class ResolverFactory implements Factory<Function0<String>> {
  private final ProductModule module;

  private final Provider<WorkflowEnvironment> mainRepositoryProvider;

  public ResolverFactory(ProductModule module, Provider<WorkflowEnvironment> mainRepositoryProvider) {
    this.module = module;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    return provide(module, mainRepositoryProvider.get());
  }

  public static ResolverFactory create(ProductModule module, Provider<WorkflowEnvironment> mainRepositoryProvider) {
    return new ResolverFactory(module, mainRepositoryProvider);
  }

  public static Function0<String> provide(ProductModule instance, WorkflowEnvironment mainRepository) {
    // The function is returned without being invoked, so the id is read only when a caller calls
    // it. A null function throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSessionIdProvider(mainRepository));
  }
}
