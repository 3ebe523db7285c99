package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcRepository builds: it keeps the values it was made from.
 */
public final class NfcRepository {
  private final FlowRepository repository;

  private final Resources resources;

  public NfcRepository(FlowRepository repository, Resources resources) {
    this.repository = repository;
    this.resources = resources;
  }
}
