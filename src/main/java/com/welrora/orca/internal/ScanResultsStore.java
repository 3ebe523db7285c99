package com.welrora.orca.internal;

import android.content.res.Resources;

/**
 * What KycModule.provideScanResultsStore builds: it keeps the values it was made from.
 */
public final class ScanResultsStore {
  private final ScanResults scanResults;

  private final Resources resources;

  public ScanResultsStore(ScanResults scanResults, Resources resources) {
    this.scanResults = scanResults;
    this.resources = resources;
  }
}
