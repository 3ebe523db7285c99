package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The error handling of a flow: the popup error handler, its clicks handlers and popup builders,
 * and the dispatcher and analytics it runs on. Each method builds a new instance.
 */
public final class AppModule3 {
  public NfcErrorHandler createNfcErrorHandler(ErrorReporter2 clicksHandler,
      ErrorPopupPresenter2 popupPresenter, ErrorMapper2 popupStateBuilder, Analytics analytics,
      CoroutineScope coroutineScope) {
    return ErrorPopupFactory.INSTANCE.create(popupPresenter, popupStateBuilder, clicksHandler, analytics, coroutineScope);
  }

  public CoroutineDispatcher ioDispatcher() {
    return Dispatchers.getIO();
  }

  /** Every popup button ends the flow with the error. */
  public ErrorReporter2 createLifecycleFlow(OrcaDestroyer orcaDestroyer, Input2 bundle) {
    return new ExceptionErrorHandler(orcaDestroyer);
  }

  /** Hands each scanner error to the handler of its kind: permission, post-processing or scanner. */
  public NfcErrorHandler provideCombinedNfcErrorHandler(NfcErrorHandler permissionHandler,
      NfcErrorHandler postProcessingHandler, NfcErrorHandler scannerHandler) {
    return new CompositeNfcErrorHandler(permissionHandler, postProcessingHandler, scannerHandler);
  }

  public AnalyticsDispatcher createContextTracker() {
    return new AnalyticsDispatcher(null);
  }

  public ErrorMapper2 createWebUrlFactory() {
    return new ErrorMessageMapper();
  }

  public ErrorMapper2 createResource() {
    return new ErrorStateMapper();
  }

  public ErrorReporter2 createHandler(OrcaDestroyer orcaDestroyer) {
    return new ExceptionErrorHandler(orcaDestroyer);
  }
}
