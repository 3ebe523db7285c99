/*
 * Dagger factory that has OrcaModule build the what's-next ViewCompletionHandler from a coroutine
 * scope and a FlowSelector, caching nothing between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Produces a ViewCompletionHandler via createWhatsNextHandler from a CoroutineScope and a
 * FlowSelector. On every get() call the scope is resolved before the controller.
 */
public final class WhatsNextHandlerFactory implements Factory<ViewCompletionHandler> {
  private final OrcaModule module;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Named for a flow controller, but it supplies the FlowSelector.
   */
  private final Provider<FlowSelector> flowControllerProvider;

  public WhatsNextHandlerFactory(OrcaModule module, Provider<CoroutineScope> scopeProvider,
      Provider<FlowSelector> flowControllerProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public ViewCompletionHandler get() {
    return provideViewCompletionHandler(module, scopeProvider.get(), flowControllerProvider.get());
  }

  public static WhatsNextHandlerFactory create(OrcaModule module,
      Provider<CoroutineScope> scopeProvider, Provider<FlowSelector> flowControllerProvider) {
    return new WhatsNextHandlerFactory(module, scopeProvider, flowControllerProvider);
  }

  /**
   * The module receives flowScope first. A null handler from createWhatsNextHandler throws
   * NullPointerException rather than being returned.
   */
  public static ViewCompletionHandler provideViewCompletionHandler(OrcaModule module,
      CoroutineScope flowScope, FlowSelector flowController) {
    return Preconditions.checkNotNullFromProvides(module.createWhatsNextHandler(flowScope, flowController));
  }
}
