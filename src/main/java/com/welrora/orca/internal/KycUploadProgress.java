package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideKycUploadProgress builds: it keeps the values it was made from.
 */
public final class KycUploadProgress {
  private final UploadService uploadService;

  public KycUploadProgress(UploadService uploadService) {
    this.uploadService = uploadService;
  }
}
