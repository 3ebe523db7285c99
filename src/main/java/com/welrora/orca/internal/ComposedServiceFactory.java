/*
 * Builds a SelfieScannerViewModel from eight dependencies, each read from its own provider, by way
 * of FeatureModule.createSelfieViewModel. Construction only stores the module and the providers.
 * Nothing is resolved until get() runs, and every get() resolves all eight again, so any sharing
 * of instances is decided by the providers and the module rather than here. The static
 * provideService does the delegation and the null check, and serves callers that already hold the
 * dependencies.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ComposedServiceFactory implements Factory {
    private final FeatureModule module;
    private final Provider nodeProvider;
    private final Provider transformerProvider;
    private final Provider errorHandlerProvider;
    private final Provider navigatorProvider;
    private final Provider completionHandlerProvider;
    private final Provider optionsProvider;
    private final Provider scopeProvider;
    private final Provider popupHandlerProvider;

    /**
     * Providers map in order to SelfieScanner, SelfieScannerStateTransformer, NfcErrorHandler,
     * Observer2, ViewCompletionHandler, SelfieScannerAnalytics, CoroutineScope and PopupHandler, and get() casts them
     * in that order. Swapping any two makes get() throw ClassCastException.
     */
    public ComposedServiceFactory(FeatureModule featureModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.module = featureModule;
        this.nodeProvider = provider;
        this.transformerProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.navigatorProvider = provider4;
        this.completionHandlerProvider = provider5;
        this.optionsProvider = provider6;
        this.scopeProvider = provider7;
        this.popupHandlerProvider = provider8;
    }

    /**
     * Same wiring as the constructor, so the provider arguments must come in the same order.
     */
    public static ComposedServiceFactory create(FeatureModule featureModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new ComposedServiceFactory(featureModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Forwards its arguments to createSelfieViewModel in the order received. A null result throws
     * NullPointerException from checkNotNullFromProvides instead of handing back a null view
     * model.
     */
    public static SelfieScannerViewModel provideService(FeatureModule featureModule, SelfieScanner selfieScanner, SelfieScannerStateTransformer selfieScannerStateTransformer, NfcErrorHandler errorHandler, Observer2 viewNavigator, ViewCompletionHandler viewCompletionHandler, SelfieScannerAnalytics selfieOptions, CoroutineScope coroutineScope, PopupHandler popupHandler) {
        return (SelfieScannerViewModel) Preconditions.checkNotNullFromProvides(featureModule.createSelfieViewModel(selfieScanner, selfieScannerStateTransformer, errorHandler, viewNavigator, viewCompletionHandler, selfieOptions, coroutineScope, popupHandler));
    }

    /**
     * A provider yielding null passes its cast and reaches createSelfieViewModel as null. An
     * object of the wrong type throws ClassCastException before the module is called.
     */
    @Override
    public SelfieScannerViewModel get() {
        // All eight providers are queried on each call, in field order.
        return provideService(this.module, (SelfieScanner) this.nodeProvider.get(), (SelfieScannerStateTransformer) this.transformerProvider.get(), (NfcErrorHandler) this.errorHandlerProvider.get(), (Observer2) this.navigatorProvider.get(), (ViewCompletionHandler) this.completionHandlerProvider.get(), (SelfieScannerAnalytics) this.optionsProvider.get(), (CoroutineScope) this.scopeProvider.get(), (PopupHandler) this.popupHandlerProvider.get());
    }
}
