package com.welrora.orca.internal;

/**
 * What ScannerModule.provideScannerTexts builds: it keeps the values it was made from.
 */
public final class ScannerTexts {
  private final StringResources stringResources;

  private final UploadService uploadService;

  public ScannerTexts(StringResources stringResources, UploadService uploadService) {
    this.stringResources = stringResources;
    this.uploadService = uploadService;
  }
}
