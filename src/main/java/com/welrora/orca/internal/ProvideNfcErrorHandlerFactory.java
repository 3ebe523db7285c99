/*
 * Dagger factory for NfcErrorHandler. Five providers, for ErrorReporter2, ErrorMapper2,
 * ErrorPopupPresenter2, Analytics and CoroutineScope, are stored with ErrorPopupModule2 and stay
 * unresolved until get. get resolves them in that order and passes all five to
 * provideNfcErrorHandler, which calls the module's createErrorPopup and throws
 * NullPointerException on a null result. The static method serves callers that already hold all
 * five values.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the NfcErrorHandler from ErrorPopupModule2 with five collaborators, including the CoroutineScope
 * it is given.
 */
public final class ProvideNfcErrorHandlerFactory implements Factory<NfcErrorHandler> {
  private final ErrorPopupModule2 module;

  /**
   * Its type is ErrorReporter2, whatever the field name says; it supplies the first
   * createErrorPopup argument.
   */
  private final Provider<ErrorReporter2> retryPopupClickHandlerProvider;

  private final Provider<ErrorMapper2> dismissHandlerProvider;

  private final Provider<ErrorPopupPresenter2> errorPopupPresenter2Provider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Resolved on each get, so the handler works with whatever CoroutineScope the provider gives at
   * that moment; this factory never owns or cancels it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ProvideNfcErrorHandlerFactory(ErrorPopupModule2 module,
      Provider<ErrorReporter2> retryPopupClickHandlerProvider,
      Provider<ErrorMapper2> dismissHandlerProvider,
      Provider<ErrorPopupPresenter2> errorPopupPresenter2Provider,
      Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.retryPopupClickHandlerProvider = retryPopupClickHandlerProvider;
    this.dismissHandlerProvider = dismissHandlerProvider;
    this.errorPopupPresenter2Provider = errorPopupPresenter2Provider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static NfcErrorHandler provideNfcErrorHandler(ErrorPopupModule2 instance,
      ErrorReporter2 retryPopupClickHandler, ErrorMapper2 dismissHandler,
      ErrorPopupPresenter2 errorPopupPresenter2, Analytics analytics, CoroutineScope scope) {
    // Argument order matches createErrorPopup: reporter, mapper, presenter, analytics, scope.
    return Preconditions.checkNotNullFromProvides(instance.createErrorPopup(retryPopupClickHandler, dismissHandler, errorPopupPresenter2, analytics, scope));
  }

  public static ProvideNfcErrorHandlerFactory create(ErrorPopupModule2 module,
      Provider<ErrorReporter2> retryPopupClickHandlerProvider,
      Provider<ErrorMapper2> dismissHandlerProvider,
      Provider<ErrorPopupPresenter2> errorPopupPresenter2Provider,
      Provider<Analytics> analyticsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ProvideNfcErrorHandlerFactory(module, retryPopupClickHandlerProvider, dismissHandlerProvider, errorPopupPresenter2Provider, analyticsProvider, coroutineScopeProvider);
  }

  @Override
  public NfcErrorHandler get() {
    return provideNfcErrorHandler(module, retryPopupClickHandlerProvider.get(), dismissHandlerProvider.get(), errorPopupPresenter2Provider.get(), analyticsProvider.get(), coroutineScopeProvider.get());
  }
}
