package com.welrora.orca.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands each scanner error to the handler of its kind, as CompositeErrorPopupClicksHandler does
 * for the clicks; any other error is not one of the document scanner's and is rejected.
 */
public final class CompositeNfcErrorHandler implements NfcErrorHandler {
  private final NfcErrorHandler permissionHandler;
  private final NfcErrorHandler postProcessingHandler;
  private final NfcErrorHandler scannerHandler;

  public CompositeNfcErrorHandler(NfcErrorHandler permissionHandler,
      NfcErrorHandler postProcessingHandler, NfcErrorHandler scannerHandler) {
    this.permissionHandler = permissionHandler;
    this.postProcessingHandler = postProcessingHandler;
    this.scannerHandler = scannerHandler;
  }

  private NfcErrorHandler handlerFor(Throwable error) {
    if (error instanceof ScanException.PermissionsRequired) return permissionHandler;
    if (error instanceof ScanException.PostProcessingFailure) return postProcessingHandler;
    if (error instanceof ScanException.ScannerFailure) return scannerHandler;
    throw new IllegalArgumentException(error + " is not a document scanner error");
  }

  @Override
  public void handle(Throwable error, String source) {
    handlerFor(error).handle(error, source);
  }

  @Override
  public void handleWithRetry(Throwable error, String source, Function0<Unit> onRetry) {
    handlerFor(error).handleWithRetry(error, source, onRetry);
  }
}
