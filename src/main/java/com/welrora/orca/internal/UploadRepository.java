package com.welrora.orca.internal;

/**
 * What ScannerUploadModule.provideUploadRepository builds: it keeps the values it was made from.
 */
public final class UploadRepository {
  private final ScanRepository scanRepository;

  public UploadRepository(ScanRepository scanRepository) {
    this.scanRepository = scanRepository;
  }
}
