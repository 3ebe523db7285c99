package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() reads the view model provider and asks POAModule again, keeping no
 * result.
 */
public final class ViewNavigationErrorHandlerFactory2 implements Factory<ViewNavigationErrorHandler> {

    private final Provider proofOfAddressViewModelProvider;
    private final POAModule module;

    public ViewNavigationErrorHandlerFactory2(
        POAModule module,
        Provider proofOfAddressViewModelProvider) {
        this.module = module;
        this.proofOfAddressViewModelProvider = proofOfAddressViewModelProvider;
    }

    /**
     * This works without a factory instance when the view model is already at hand. The result
     * passes through Preconditions.d before the cast.
     */
    public static ViewNavigationErrorHandler provideViewNavigationErrorHandler(
        POAModule poaModule,
        ProofOfAddressViewModel proofOfAddressViewModel) {
        return (ViewNavigationErrorHandler) Preconditions.d(
            poaModule.provideViewNavigationErrorHandler(proofOfAddressViewModel));
    }

    public static ViewNavigationErrorHandlerFactory2 create(
        POAModule module,
        Provider proofOfAddressViewModelProvider) {
        return new ViewNavigationErrorHandlerFactory2(
            module,
            proofOfAddressViewModelProvider);
    }

    @Override
    public ViewNavigationErrorHandler get() {
        return provideViewNavigationErrorHandler(
            this.module,
            (ProofOfAddressViewModel) this.proofOfAddressViewModelProvider.get());
    }
}
