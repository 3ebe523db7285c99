/*
 * Dagger factory that turns a ProofOfAddressViewModel into a DocumentErrorHandler through
 * DocumentComponentFactory.provideDocumentErrorHandler. The instance stores the module and a raw
 * view model provider. get() reads that provider, casts its value to ProofOfAddressViewModel and
 * forwards both to the static method, which can also be called directly.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same inputs as ViewNavigationErrorHandlerFactory but calls
 * provideDocumentErrorHandler. Each get() re-reads the view model provider and calls DocumentComponentFactory
 * again.
 */
public final class DocumentErrorHandlerFactory implements Factory<DocumentErrorHandler> {

    private final Provider proofOfAddressViewModelProvider;
    private final DocumentComponentFactory module;

    public DocumentErrorHandlerFactory(DocumentComponentFactory poaModule, Provider proofOfAddressViewModelProvider) {
        this.module = poaModule;
        this.proofOfAddressViewModelProvider = proofOfAddressViewModelProvider;
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static DocumentErrorHandler provideDocumentErrorHandler(
        DocumentComponentFactory poaModule,
        ProofOfAddressViewModel proofOfAddressViewModel) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // rather than letting get() hand out null.
        return (DocumentErrorHandler) Preconditions.checkNotNullFromProvides(
            poaModule.provideDocumentErrorHandler(proofOfAddressViewModel));
    }

    public static DocumentErrorHandlerFactory create(DocumentComponentFactory poaModule, Provider proofOfAddressViewModelProvider) {
        return new DocumentErrorHandlerFactory(poaModule, proofOfAddressViewModelProvider);
    }

    @Override
    public DocumentErrorHandler get() {
        // The field is a raw Provider, so a provider yielding another type fails here with a
        // ClassCastException.
        return provideDocumentErrorHandler(this.module, (ProofOfAddressViewModel) this.proofOfAddressViewModelProvider.get());
    }
}
