package com.welrora.orca.internal;

/**
 * What ScannerUploadModule.provideUploadPolicy builds: it keeps the values it was made from.
 */
public final class UploadPolicy {
  private final FlowContext flavor;

  public UploadPolicy(FlowContext flavor) {
    this.flavor = flavor;
  }
}
