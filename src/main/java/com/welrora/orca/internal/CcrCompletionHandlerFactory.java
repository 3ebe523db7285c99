/*
 * Supplies a ViewCompletionHandler from ScopeModule.createCcrCompletionHandler. get() takes a flow
 * action and a CoroutineScope from two typed providers. The static provideCcrCompletionHandler
 * passes them to the module and throws NullPointerException if the module returns null. Unlike the
 * raw-provider factories, this one needs no casts.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Completes the CCR product's selfie step.
 */
public final class CcrCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
  private final ScopeModule module;
  /**
   * The provider is typed as Object, so the compiler accepts any flow action here; whatever the
   * module needs of it is left to createCcrCompletionHandler.
   */
  private final Provider<Object> flowActionProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CcrCompletionHandlerFactory(ScopeModule module, Provider<Object> flowActionProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.flowActionProvider = flowActionProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ViewCompletionHandler get() {
    return provideCcrCompletionHandler(module, flowActionProvider.get(), coroutineScopeProvider.get());
  }

  public static CcrCompletionHandlerFactory create(ScopeModule module, Provider<Object> flowActionProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new CcrCompletionHandlerFactory(module, flowActionProvider, coroutineScopeProvider);
  }

  public static ViewCompletionHandler provideCcrCompletionHandler(ScopeModule module, Object flowAction, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(module.createCcrCompletionHandler(flowAction, coroutineScope));
  }
}
