package com.welrora.orca.internal;

/**
 * What KycModule.provideScanResults builds: it keeps the values it was made from.
 */
public final class ScanResults {
  private final FlowRepository repository;

  public ScanResults(FlowRepository repository) {
    this.repository = repository;
  }
}
