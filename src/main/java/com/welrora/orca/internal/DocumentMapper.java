package com.welrora.orca.internal;

/**
 * What KycModule.provideDocumentMapper builds: it keeps the values it was made from.
 */
public final class DocumentMapper implements CountrySource {
  private final FlowRepository repository;

  public DocumentMapper(FlowRepository repository) {
    this.repository = repository;
  }
}
