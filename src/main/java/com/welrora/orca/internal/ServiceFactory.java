/*
 * Supplies a DocumentScanState by calling DocumentModule.createDataBundle().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory {
    private final DocumentModule source;

    public ServiceFactory(DocumentModule documentModule) {
        this.source = documentModule;
    }

    public static ServiceFactory create(DocumentModule documentModule) {
        return new ServiceFactory(documentModule);
    }

    public static DocumentScanState provideDocumentScanState(DocumentModule documentModule) {
        return (DocumentScanState) Preconditions.checkNotNullFromProvides(documentModule.createDataBundle());
    }

    @Override
    public DocumentScanState get() {
        // Nothing is cached, so each get() calls createDataBundle() again. A null result throws
        // NullPointerException.
        return provideDocumentScanState(this.source);
    }
}
