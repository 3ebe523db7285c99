/*
 * Dagger factory that builds a DocumentReview from three inputs: a DocumentSource, a
 * LegalDocumentWorker and a ReviewConfig. get() resolves them in that order and passes them, with
 * the module, to provideReview. provideReview calls provideDocumentReview and null-checks the
 * result. DocumentFactory produces DocumentSource values through the same module type.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewFactory implements Factory<DocumentReview> {
    private final initializeSecondProviders module;

    /**
     * DocumentFactory supplies values of this type through provideDocumentSource.
     */
    private final Provider<DocumentSource> documentSourceProvider;

    private final Provider<LegalDocumentWorker> legalDocumentWorkerProvider;

    private final Provider<ReviewConfig> reviewConfigProvider;

    public ReviewFactory(initializeSecondProviders module, Provider<DocumentSource> documentSourceProvider, Provider<LegalDocumentWorker> legalDocumentWorkerProvider, Provider<ReviewConfig> reviewConfigProvider){
        this.module = module;
        this.documentSourceProvider = documentSourceProvider;
        this.legalDocumentWorkerProvider = legalDocumentWorkerProvider;
        this.reviewConfigProvider = reviewConfigProvider;
    }

    @Override
    public DocumentReview get() {
        return provideReview(module, documentSourceProvider.get(), legalDocumentWorkerProvider.get(), reviewConfigProvider.get());
    }

    public static ReviewFactory create(initializeSecondProviders module, Provider<DocumentSource> documentSourceProvider, Provider<LegalDocumentWorker> legalDocumentWorkerProvider, Provider<ReviewConfig> reviewConfigProvider) {
        return new ReviewFactory(module, documentSourceProvider, legalDocumentWorkerProvider, reviewConfigProvider);
    }

    /**
     * Static entry for callers that already hold all three inputs; a null review throws
     * NullPointerException.
     */
    public static DocumentReview provideReview(initializeSecondProviders instance, DocumentSource documentSource, LegalDocumentWorker legalDocumentWorker, ReviewConfig reviewConfig){
        return Preconditions.checkNotNullFromProvides(instance.provideDocumentReview(documentSource, legalDocumentWorker, reviewConfig));
    }
}
