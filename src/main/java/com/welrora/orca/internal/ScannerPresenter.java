/*
 * Holds the nine collaborators the document scanner's presenter works with: the upload service,
 * queue and coordinator, the KYC session, the event tracker, the settings, the validator, the
 * texts and a coroutine scope.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ScannerModule.provideScannerPresenter builds: it keeps the values it was made from.
 */
public final class ScannerPresenter {
  private final UploadService uploadService;

  private final UploadQueue uploadQueue;

  private final KycContext kycSession;

  private final EventTracker eventTracker;

  private final ScannerSettings scannerSettings;

  private final UploadCoordinator uploadCoordinator;

  private final ScanValidator scanValidator;

  private final ScannerTexts scannerTexts;

  private final CoroutineScope coroutineScope;

  /**
   * Stores each argument as given, without null checks. The fields are final, so the collaborators
   * are fixed for the presenter's lifetime.
   */
  public ScannerPresenter(UploadService uploadService, UploadQueue uploadQueue,
      KycContext kycSession, EventTracker eventTracker, ScannerSettings scannerSettings,
      UploadCoordinator uploadCoordinator, ScanValidator scanValidator, ScannerTexts scannerTexts,
      CoroutineScope coroutineScope) {
    this.uploadService = uploadService;
    this.uploadQueue = uploadQueue;
    this.kycSession = kycSession;
    this.eventTracker = eventTracker;
    this.scannerSettings = scannerSettings;
    this.uploadCoordinator = uploadCoordinator;
    this.scanValidator = scanValidator;
    this.scannerTexts = scannerTexts;
    this.coroutineScope = coroutineScope;
  }
}
