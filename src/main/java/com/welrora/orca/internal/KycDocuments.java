package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideKycDocuments builds: it keeps the values it was made from.
 */
public final class KycDocuments {
  private final FlowRepository repository;

  public KycDocuments(FlowRepository repository) {
    this.repository = repository;
  }
}
