/*
 * Produces an NfcErrorHandler by resolving five typed providers and handing their values, with the
 * FeatureModule, to createErrorPopupHandler. The providers are stored at construction and read
 * again on every get(), so whether a call gets fresh or shared dependencies depends on how those
 * providers were bound. The static provideNfcErrorHandler can be called with ready values instead.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * FeatureModule's createErrorPopupHandler, given five resolved dependencies.
 */
public final class NfcErrorHandlerFactory2 implements Factory<NfcErrorHandler> {
  private final FeatureModule module;

  /**
   * Supplies the ErrorReporter2 that becomes createErrorPopupHandler's first argument.
   */
  private final Provider<ErrorReporter2> handler4Provider;

  private final Provider<ErrorPopupPresenter2> errorPopupPresenterProvider;

  /**
   * Supplies the ErrorMapper2, passed third, between the popup presenter and analytics.
   */
  private final Provider<ErrorMapper2> resource2Provider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NfcErrorHandlerFactory2(FeatureModule module, Provider<ErrorReporter2> handler4Provider,
      Provider<ErrorPopupPresenter2> errorPopupPresenterProvider,
      Provider<ErrorMapper2> resource2Provider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.handler4Provider = handler4Provider;
    this.errorPopupPresenterProvider = errorPopupPresenterProvider;
    this.resource2Provider = resource2Provider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NfcErrorHandler get() {
    // Providers are evaluated left to right, so a provider that throws stops the later ones from
    // being asked and no handler is built.
    return provideNfcErrorHandler(module, handler4Provider.get(), errorPopupPresenterProvider.get(), resource2Provider.get(), analyticsProvider.get(), coroutineScopeProvider.get());
  }

  public static NfcErrorHandlerFactory2 create(FeatureModule module, Provider<ErrorReporter2> handler4Provider,
      Provider<ErrorPopupPresenter2> errorPopupPresenterProvider,
      Provider<ErrorMapper2> resource2Provider, Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new NfcErrorHandlerFactory2(module, handler4Provider, errorPopupPresenterProvider, resource2Provider, analyticsProvider, coroutineScopeProvider);
  }

  /**
   * Parameter order follows createErrorPopupHandler; all five types differ, so a reorder is caught by
   * the compiler. The scope is passed as-is.
   */
  public static NfcErrorHandler provideNfcErrorHandler(FeatureModule instance, ErrorReporter2 handler,
      ErrorPopupPresenter2 errorPopupPresenter, ErrorMapper2 resource,
      Analytics analytics, CoroutineScope coroutineScope) {
    // A null from createErrorPopupHandler becomes a NullPointerException here instead of being
    // returned as the handler.
    return Preconditions.checkNotNullFromProvides(instance.createErrorPopupHandler(handler, errorPopupPresenter, resource, analytics, coroutineScope));
  }
}
