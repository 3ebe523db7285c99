/*
 * Dagger factory yielding an ExceptionErrorHandler from
 * ErrorPopupModule.provideErrorPopupClicksHandler, which takes an OrcaDestroyer. get() reads the
 * destroyer from its raw provider, casts it and delegates to the static provideScreenData.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls an OrcaDestroyer from the provider and asks ErrorPopupModule again. This class keeps
 * no ExceptionErrorHandler.
 */
public final class ScreenDataFactory implements Factory<ExceptionErrorHandler> {
    private final ErrorPopupModule module;
    private final Provider orcaDestroyerProvider;

    public ScreenDataFactory(
        ErrorPopupModule module,
        Provider orcaDestroyerProvider) {
        this.module = module;
        this.orcaDestroyerProvider = orcaDestroyerProvider;
    }

    public static ScreenDataFactory create(
        ErrorPopupModule module,
        Provider orcaDestroyerProvider) {
        return new ScreenDataFactory(module, orcaDestroyerProvider);
    }

    public static ExceptionErrorHandler provideScreenData(
        ErrorPopupModule appModule,
        OrcaDestroyer orcaDestroyer) {
        // checkNotNullFromProvides turns a null module result into an exception instead of a null
        // handler.
        return (ExceptionErrorHandler) Preconditions.checkNotNullFromProvides(
            appModule.provideErrorPopupClicksHandler(orcaDestroyer));
    }

    @Override
    public ExceptionErrorHandler get() {
        // A provider bound to something other than an OrcaDestroyer fails here with a
        // ClassCastException.
        return provideScreenData(
            this.module,
            (OrcaDestroyer) this.orcaDestroyerProvider.get());
    }
}
