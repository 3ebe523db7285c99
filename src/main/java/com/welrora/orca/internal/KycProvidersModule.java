/*
 * Factory methods for scan checks and rules; every call makes a fresh object, so a caller that
 * needs one shared instance has to keep it itself.
 */
package com.welrora.orca.internal;

/**
 * Builds the KYC popups and the scan checks and rules a KYC component keeps.
 */
public final class KycProvidersModule {
  public KycPopups provideKycPopups(PopupHandler popupHandler) {
    return new KycPopups(popupHandler);
  }

  public ScanCheck provideImageQualityCheck(KycContext kycSession) {
    return new ScanCheck("image_quality", kycSession);
  }

  public ScanCheck provideGlareCheck(KycContext kycSession) {
    return new ScanCheck("glare", kycSession);
  }

  public ScanCheck provideBlurCheck(KycContext kycSession) {
    return new ScanCheck("blur", kycSession);
  }

  /**
   * The frame and timeout rules pass null as their second argument, where the upload rule passes
   * the UploadStatus it was given.
   */
  public ScanRule provideFrameRule() {
    return new ScanRule("frame", null);
  }

  public ScanRule provideUploadRule(UploadStatus uploadStatus) {
    return new ScanRule("upload", uploadStatus);
  }

  public ScanRule provideTimeoutRule() {
    return new ScanRule("timeout", null);
  }
}
