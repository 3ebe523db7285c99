/*
 * Builds the document error handler for dependency injection. Each get() pulls a
 * ProofOfAddressViewModel from the provider and passes it, with the module, to
 * DocumentComponentFactory.provideDocumentErrorHandler. The static
 * provideViewNavigationErrorHandler takes both values directly, so a caller can skip the
 * providers.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() reads the view model provider and asks DocumentComponentFactory again, keeping no
 * result.
 */
public final class ViewNavigationErrorHandlerFactory2 implements Factory<DocumentErrorHandler> {

    /**
     * This Provider is raw, so the ProofOfAddressViewModel type is only checked by the cast in
     * get(); a provider that yields another type fails there with ClassCastException.
     */
    private final Provider proofOfAddressViewModelProvider;
    private final DocumentComponentFactory module;

    public ViewNavigationErrorHandlerFactory2(
        DocumentComponentFactory module,
        Provider proofOfAddressViewModelProvider) {
        this.module = module;
        this.proofOfAddressViewModelProvider = proofOfAddressViewModelProvider;
    }

    public static DocumentErrorHandler provideViewNavigationErrorHandler(
        DocumentComponentFactory poaModule,
        ProofOfAddressViewModel proofOfAddressViewModel) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null handler.
        return (DocumentErrorHandler) Preconditions.checkNotNullFromProvides(
            poaModule.provideDocumentErrorHandler(proofOfAddressViewModel));
    }

    public static ViewNavigationErrorHandlerFactory2 create(
        DocumentComponentFactory module,
        Provider proofOfAddressViewModelProvider) {
        return new ViewNavigationErrorHandlerFactory2(
            module,
            proofOfAddressViewModelProvider);
    }

    @Override
    public DocumentErrorHandler get() {
        return provideViewNavigationErrorHandler(
            this.module,
            (ProofOfAddressViewModel) this.proofOfAddressViewModelProvider.get());
    }
}
