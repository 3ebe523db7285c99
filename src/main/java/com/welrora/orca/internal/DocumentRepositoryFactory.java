package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an ImageLoadCallback through DocumentModule from the PoaFlowDataBundle resolved on each
 * get().
 */
public final class DocumentRepositoryFactory implements Factory<ImageLoadCallback> {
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
     * ImageLoadCallback.
     */
    public static ImageLoadCallback provideDocumentRepository(DocumentModule documentModule, PoaFlowDataBundle poaFlowDataBundle) {
        return (ImageLoadCallback) Preconditions.checkNotNullFromProvides(documentModule.createDocumentRepository(poaFlowDataBundle));
    }

    @Override
    public ImageLoadCallback get() {
        return provideDocumentRepository(this.module, this.dataBundleProvider.get());
    }
}
