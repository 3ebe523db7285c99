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

    /**
     * Providers map in order to SelfieScanner, SelfieScannerStateTransformer, ErrorHandler,
     * Observer2, ViewCompletionHandler, SelfieOptions and CoroutineScope, and get() casts them
     * in that order. Swapping any two makes get() throw ClassCastException.
     */
    public ComposedServiceFactory(FeatureModule featureModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.module = featureModule;
        this.nodeProvider = provider;
        this.transformerProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.navigatorProvider = provider4;
        this.completionHandlerProvider = provider5;
        this.optionsProvider = provider6;
        this.scopeProvider = provider7;
    }

    public static ComposedServiceFactory create(FeatureModule featureModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new ComposedServiceFactory(featureModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The name says service, but the result comes from createSelfieViewModel and is cast to
     * SelfieScannerViewModel.
     */
    public static SelfieScannerViewModel provideService(FeatureModule featureModule, SelfieScanner selfieScanner, SelfieScannerStateTransformer selfieScannerStateTransformer, ErrorHandler errorHandler, Observer2 viewNavigator, ViewCompletionHandler viewCompletionHandler, SelfieOptions selfieOptions, CoroutineScope coroutineScope) {
        return (SelfieScannerViewModel) Preconditions.d(featureModule.createSelfieViewModel(selfieScanner, selfieScannerStateTransformer, errorHandler, viewNavigator, viewCompletionHandler, selfieOptions, coroutineScope));
    }

    @Override
    public SelfieScannerViewModel get() {
        // All seven providers are queried on each call, in field order.
        return provideService(this.module, (SelfieScanner) this.nodeProvider.get(), (SelfieScannerStateTransformer) this.transformerProvider.get(), (ErrorHandler) this.errorHandlerProvider.get(), (Observer2) this.navigatorProvider.get(), (ViewCompletionHandler) this.completionHandlerProvider.get(), (SelfieOptions) this.optionsProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
