package com.welrora.orca.internal;

import com.google.common.base.Optional;

/**
 * Picks the repository the scanner reads and writes its scans through.
 */
public final class ScanRepositoryModule {
  public ScanRepository selectScanRepository(Optional<ScanRepository> repository) {
    return repository.get();
  }
}
