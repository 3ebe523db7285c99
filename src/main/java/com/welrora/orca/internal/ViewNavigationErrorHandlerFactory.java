/*
 * Stores an OrcaModule2 and a TinNavigationHandler provider and forwards both to the static
 * provideViewNavigationErrorHandler. The static method serves callers that already hold a handler.
 * The module is called anew on each get(), and a null result raises a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ViewNavigationErrorHandler through OrcaModule2 from the TinNavigationHandler resolved on
 * each get().
 */
public final class ViewNavigationErrorHandlerFactory implements Factory<ViewNavigationErrorHandler> {
    private final OrcaModule2 module;
    private final Provider<TinNavigationHandler> navigationHandlerProvider;

    public ViewNavigationErrorHandlerFactory(OrcaModule2 kycModule, Provider<TinNavigationHandler> provider) {
        this.module = kycModule;
        this.navigationHandlerProvider = provider;
    }

    public static ViewNavigationErrorHandler provideViewNavigationErrorHandler(OrcaModule2 kycModule, TinNavigationHandler tinNavigationHandler) {
        return (ViewNavigationErrorHandler) Preconditions.checkNotNullFromProvides(kycModule.createViewNavigationErrorHandler(tinNavigationHandler));
    }

    public static ViewNavigationErrorHandlerFactory create(OrcaModule2 kycModule, Provider<TinNavigationHandler> provider) {
        return new ViewNavigationErrorHandlerFactory(kycModule, provider);
    }

    @Override
    public ViewNavigationErrorHandler get() {
        // If the handler provider throws, the module is not reached and no error handler is built.
        return provideViewNavigationErrorHandler(this.module, this.navigationHandlerProvider.get());
    }
}
