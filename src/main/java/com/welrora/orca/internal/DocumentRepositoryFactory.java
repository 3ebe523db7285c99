package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DocumentRepository through DocumentModule from the PoaFlowDataBundle resolved on each
 * get().
 */
public final class DocumentRepositoryFactory implements Factory<DocumentRepository> {
    private final DocumentModule module;
    private final Provider<PoaFlowDataBundle> dataBundleProvider;

    public DocumentRepositoryFactory(DocumentModule documentModule, Provider<PoaFlowDataBundle> provider) {
        this.module = documentModule;
        this.dataBundleProvider = provider;
    }

    public static DocumentRepositoryFactory create(DocumentModule documentModule, Provider<PoaFlowDataBundle> provider) {
        return new DocumentRepositoryFactory(documentModule, provider);
    }

    /**
     * The bundle is passed straight to createDocumentRepository, and the result is cast to
     * DocumentRepository.
     */
    public static DocumentRepository provideDocumentRepository(DocumentModule documentModule, PoaFlowDataBundle poaFlowDataBundle) {
        return (DocumentRepository) Preconditions.checkNotNullFromProvides(documentModule.createDocumentRepository(poaFlowDataBundle));
    }

    @Override
    public DocumentRepository get() {
        return provideDocumentRepository(this.module, this.dataBundleProvider.get());
    }
}
