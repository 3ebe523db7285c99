/*
 * Assembles an NfcErrorHandler from five collaborators via ErrorPopupModule.createErrorPopup. The
 * factory stores the module and five providers; get() resolves them left to right and passes the
 * values on through the static provideNfcErrorHandler. The static method can also be called
 * directly with ready values. Nothing is cached, so every get() yields whatever the module returns
 * for a new call, and a null result raises a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an NfcErrorHandler through ErrorPopupModule from a clicks handler, a popup presenter, a
 * popup state builder, analytics and a coroutine scope, all resolved on each get().
 */
public final class NfcErrorHandlerFactory implements Factory<NfcErrorHandler> {
    private final ErrorPopupModule module;
    /**
     * Despite its name, this provider yields the ExceptionErrorHandler, which is the first
     * argument to createErrorPopup.
     */
    private final Provider<ExceptionErrorHandler> keyInfoProvider;
    private final Provider<ErrorPopupPresenter2> presenterProvider;
    /**
     * Yields the ErrorStateMapper passed third to createErrorPopup.
     */
    private final Provider<ErrorStateMapper> configProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<CoroutineScope> scopeProvider;

    public NfcErrorHandlerFactory(ErrorPopupModule errorPopupModule, Provider<ExceptionErrorHandler> provider, Provider<ErrorPopupPresenter2> provider2, Provider<ErrorStateMapper> provider3, Provider<Analytics> provider4, Provider<CoroutineScope> provider5) {
        this.module = errorPopupModule;
        this.keyInfoProvider = provider;
        this.presenterProvider = provider2;
        this.configProvider = provider3;
        this.analyticsProvider = provider4;
        this.scopeProvider = provider5;
    }

    /**
     * Argument order here must match both the constructor's provider order and createErrorPopup's
     * signature; a swap between unlike types fails to compile, but only because the types differ.
     */
    public static NfcErrorHandler provideNfcErrorHandler(ErrorPopupModule errorPopupModule, ExceptionErrorHandler keyInfo, ErrorPopupPresenter2 errorPopupPresenter2, ErrorStateMapper createauthenticationserviceconfig, Analytics analytics, CoroutineScope coroutineScope) {
        return (NfcErrorHandler) Preconditions.checkNotNullFromProvides(errorPopupModule.createErrorPopup(keyInfo, errorPopupPresenter2, createauthenticationserviceconfig, analytics, coroutineScope));
    }

    public static NfcErrorHandlerFactory create(ErrorPopupModule errorPopupModule, Provider<ExceptionErrorHandler> provider, Provider<ErrorPopupPresenter2> provider2, Provider<ErrorStateMapper> provider3, Provider<Analytics> provider4, Provider<CoroutineScope> provider5) {
        return new NfcErrorHandlerFactory(errorPopupModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The clicks handler is resolved first. If any provider throws, the providers after it are left
     * unresolved.
     */
    @Override
    public NfcErrorHandler get() {
        return provideNfcErrorHandler(this.module, this.keyInfoProvider.get(), this.presenterProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), this.scopeProvider.get());
    }
}
