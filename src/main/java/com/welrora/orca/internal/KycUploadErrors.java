package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideKycUploadErrors builds: it keeps the values it was made from.
 */
public final class KycUploadErrors {
  private final UploadService uploadService;

  public KycUploadErrors(UploadService uploadService) {
    this.uploadService = uploadService;
  }
}
