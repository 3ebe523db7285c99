/*
 * Holds the document store, mapper, task runner and validator passed in by
 * KycModule.provideKycEventTracker, each in a final field assigned once by the constructor; the
 * class declares no EventTracker methods of its own.
 */
package com.welrora.orca.internal;

/**
 * What KycModule.provideKycEventTracker builds: it keeps the values it was made from.
 */
public final class KycEventTracker implements EventTracker {
  private final DocumentStore documentStore;

  private final DocumentMapper documentMapper;

  private final TaskRunner taskRunner;

  private final DocumentValidator documentValidator;

  public KycEventTracker(DocumentStore documentStore, DocumentMapper documentMapper,
      TaskRunner taskRunner, DocumentValidator documentValidator) {
    this.documentStore = documentStore;
    this.documentMapper = documentMapper;
    this.taskRunner = taskRunner;
    this.documentValidator = documentValidator;
  }
}
