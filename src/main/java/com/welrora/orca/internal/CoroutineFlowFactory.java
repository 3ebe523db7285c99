/*
 * Dagger factory for NfcErrorHandler. Each get() resolves the five providers in field order and
 * forwards the values, with AppModule3, to the static provideFlow. That method has the module
 * build the handler and throws NullPointerException if the module returns null. No handler is kept
 * between calls, so each request reaches the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineFlowFactory implements Factory<NfcErrorHandler> {
  private final AppModule3 module;

  /**
   * Named flowProvider, but it supplies the ErrorReporter2 that becomes the handler's first
   * argument.
   */
  private final Provider<ErrorReporter2> flowProvider;

  private final Provider<ErrorPopupPresenter2> popupPresenterProvider;

  /**
   * Named for a web URL factory, but the type it supplies, and passes on, is ErrorMapper2.
   */
  private final Provider<ErrorMapper2> webUrlFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public CoroutineFlowFactory(AppModule3 module, Provider<ErrorReporter2> flowProvider,
      Provider<ErrorPopupPresenter2> popupPresenterProvider, Provider<ErrorMapper2> webUrlFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
    this.popupPresenterProvider = popupPresenterProvider;
    this.webUrlFactoryProvider = webUrlFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NfcErrorHandler get() {
    // Every provider is asked on every call, so an unscoped binding gives each new handler fresh
    // dependencies.
    return provideFlow(module, flowProvider.get(), popupPresenterProvider.get(), webUrlFactoryProvider.get(), analyticsProvider.get(), scopeProvider.get());
  }

  public static CoroutineFlowFactory create(AppModule3 module,
      Provider<ErrorReporter2> flowProvider, Provider<ErrorPopupPresenter2> popupPresenterProvider,
      Provider<ErrorMapper2> webUrlFactoryProvider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Static creation path used to wire the providers; it is equivalent to calling the
    // constructor.
    return new CoroutineFlowFactory(module, flowProvider, popupPresenterProvider, webUrlFactoryProvider, analyticsProvider, scopeProvider);
  }

  /**
   * Arguments go to createNfcErrorHandler in the order received: flow, popup presenter, URL
   * factory, analytics, then the scope. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static NfcErrorHandler provideFlow(AppModule3 module, ErrorReporter2 flow,
      ErrorPopupPresenter2 popupPresenter, ErrorMapper2 webUrlFactory, Analytics analytics, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(module.createNfcErrorHandler(flow, popupPresenter, webUrlFactory, analytics, coroutineScope));
  }
}
