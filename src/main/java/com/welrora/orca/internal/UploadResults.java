package com.welrora.orca.internal;

import com.google.common.base.Optional;

/**
 * What ScannerUploadModule.provideUploadResults builds: it keeps the values it was made from.
 */
public final class UploadResults {
  private final Optional<ScanResultsStore> scanResultsStore;

  public UploadResults(Optional<ScanResultsStore> scanResultsStore) {
    this.scanResultsStore = scanResultsStore;
  }
}
