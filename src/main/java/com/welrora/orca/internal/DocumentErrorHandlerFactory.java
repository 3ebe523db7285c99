package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same inputs as ViewNavigationErrorHandlerFactory but calls
 * provideDocumentErrorHandler. Each get() re-reads the view model provider and calls POAModule
 * again.
 */
public final class DocumentErrorHandlerFactory implements Factory<DocumentErrorHandler> {

    private final Provider proofOfAddressViewModelProvider;
    private final POAModule module;

    public DocumentErrorHandlerFactory(POAModule poaModule, Provider proofOfAddressViewModelProvider) {
        this.module = poaModule;
        this.proofOfAddressViewModelProvider = proofOfAddressViewModelProvider;
    }

    /**
     * The module's result passes through Preconditions.d before the cast.
     */
    public static DocumentErrorHandler provideDocumentErrorHandler(
        POAModule poaModule,
        ProofOfAddressViewModel proofOfAddressViewModel) {
        return (DocumentErrorHandler) Preconditions.d(
            poaModule.provideDocumentErrorHandler(proofOfAddressViewModel));
    }

    public static DocumentErrorHandlerFactory create(POAModule poaModule, Provider proofOfAddressViewModelProvider) {
        return new DocumentErrorHandlerFactory(poaModule, proofOfAddressViewModelProvider);
    }

    @Override
    public DocumentErrorHandler get() {
        return provideDocumentErrorHandler(this.module, (ProofOfAddressViewModel) this.proofOfAddressViewModelProvider.get());
    }
}
