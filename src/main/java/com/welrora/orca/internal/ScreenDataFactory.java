package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() pulls an OrcaDestroyer from the provider and asks AppModule3 again. This class keeps
 * no ScreenData.
 */
public final class ScreenDataFactory implements Factory<ScreenData> {
    private final AppModule3 module;
    private final Provider orcaDestroyerProvider;

    public ScreenDataFactory(
        AppModule3 module,
        Provider orcaDestroyerProvider) {
        this.module = module;
        this.orcaDestroyerProvider = orcaDestroyerProvider;
    }

    public static ScreenDataFactory create(
        AppModule3 module,
        Provider orcaDestroyerProvider) {
        return new ScreenDataFactory(module, orcaDestroyerProvider);
    }

    public static ScreenData provideScreenData(
        AppModule3 appModule,
        OrcaDestroyer orcaDestroyer) {
        return (ScreenData) Preconditions.d(
            appModule.provideScreenData(orcaDestroyer));
    }

    /**
     * The provider must yield an OrcaDestroyer, or the cast throws ClassCastException.
     */
    @Override
    public ScreenData get() {
        return provideScreenData(
            this.module,
            (OrcaDestroyer) this.orcaDestroyerProvider.get());
    }
}
