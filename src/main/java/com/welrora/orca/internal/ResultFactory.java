/*
 * Supplies an ImageLoadCallback by having DocumentComponentFactory.createPoaDocumentSource build
 * one from a PoaFlowDataBundle that an injected provider yields.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultFactory implements Factory {
    private final DocumentComponentFactory module;
    private final Provider inputProvider;

    public ResultFactory(DocumentComponentFactory documentComponentFactory, Provider provider) {
        this.module = documentComponentFactory;
        this.inputProvider = provider;
    }

    public static ResultFactory create(DocumentComponentFactory documentComponentFactory, Provider provider) {
        return new ResultFactory(documentComponentFactory, provider);
    }

    public static ImageLoadCallback provideImageLoadCallback(DocumentComponentFactory documentComponentFactory, PoaFlowDataBundle poaFlowDataBundle) {
        return (ImageLoadCallback) Preconditions.checkNotNullFromProvides(documentComponentFactory.createPoaDocumentSource(poaFlowDataBundle));
    }

    @Override
    public ImageLoadCallback get() {
        // Each call re-reads the bundle and rebuilds the callback, since nothing is cached here. A
        // null result throws NullPointerException, and a bundle of the wrong type fails the cast.
        return provideImageLoadCallback(this.module, (PoaFlowDataBundle) this.inputProvider.get());
    }
}
