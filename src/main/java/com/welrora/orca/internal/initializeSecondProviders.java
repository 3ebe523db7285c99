package com.welrora.orca.internal;

/**
 * The networked document review of a flow as DocumentFactory, ReviewFactory, ProvideDelayStepFactory
 * and ProvideLocationRepositoryFactory see it.
 */
public interface initializeSecondProviders {
  DocumentSource provideDocumentSource(LocationLookup locationLookup, NetworkService networkService);

  DelayStep createDelayStep(LocationLookup locationLookup, NetworkService networkService, ScopeProvider scopeProvider);

  LocationRepository createLocationRepository(LocationLookup locationLookup, NetworkService networkService, ScopeProvider scopeProvider);

  DocumentReview provideDocumentReview(DocumentSource documentSource, LegalDocumentWorker legalDocumentWorker, ReviewConfig reviewConfig);
}
