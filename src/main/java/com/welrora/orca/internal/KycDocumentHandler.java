/*
 * Bundles a document store, mapper, task runner and validator into one object; the constructor
 * sets each once and they are never replaced.
 */
package com.welrora.orca.internal;

/**
 * What KycSessionModule.provideKycDocumentHandler builds: it keeps the values it was made from.
 */
public final class KycDocumentHandler {
  private final DocumentStore documentStore;

  private final DocumentMapper documentMapper;

  private final TaskRunner taskRunner;

  private final DocumentValidator documentValidator;

  /**
   * Arguments are stored as given, with no null check.
   */
  public KycDocumentHandler(DocumentStore documentStore, DocumentMapper documentMapper,
      TaskRunner taskRunner, DocumentValidator documentValidator) {
    this.documentStore = documentStore;
    this.documentMapper = documentMapper;
    this.taskRunner = taskRunner;
    this.documentValidator = documentValidator;
  }
}
