package com.welrora.orca.internal;

/**
 * What CameraModule.provideCameraErrorHandler builds: it keeps the values it was made from.
 */
public final class CameraErrorHandler {
  private final PopupHandler popupHandler;

  private final ScannerMode scannerMode;

  private final KycContext kycSession;

  public CameraErrorHandler(PopupHandler popupHandler, ScannerMode scannerMode,
      KycContext kycSession) {
    this.popupHandler = popupHandler;
    this.scannerMode = scannerMode;
    this.kycSession = kycSession;
  }
}
