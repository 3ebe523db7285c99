/*
 * Holds the eight collaborators that KycSessionModule.provideKycFlow passes in: the session
 * context, upload service and screen, error texts, timestamp source, document handler, error
 * handler and coroutine scope. Each is kept in a final field assigned once by the constructor.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * What KycSessionModule.provideKycFlow builds: it keeps the values it was made from.
 */
public final class KycFlow {
  private final KycContext kycSession;

  private final UploadService uploadService;

  private final KycUploadScreen uploadScreen;

  private final KycErrorTexts errorTexts;

  private final TimestampProvider timestampProvider;

  private final KycDocumentHandler documentHandler;

  private final ErrorHandler errorHandler;

  /**
   * The scope comes from the caller, and this class neither creates nor cancels it.
   */
  private final CoroutineScope coroutineScope;

  public KycFlow(KycContext kycSession, UploadService uploadService, KycUploadScreen uploadScreen,
      KycErrorTexts errorTexts, TimestampProvider timestampProvider,
      KycDocumentHandler documentHandler, ErrorHandler errorHandler,
      CoroutineScope coroutineScope) {
    this.kycSession = kycSession;
    this.uploadService = uploadService;
    this.uploadScreen = uploadScreen;
    this.errorTexts = errorTexts;
    this.timestampProvider = timestampProvider;
    this.documentHandler = documentHandler;
    this.errorHandler = errorHandler;
    this.coroutineScope = coroutineScope;
  }
}
