/*
 * Dagger factory that builds a SelfieIntroViewModel through OrcaModule.createSelfieScanScreen from
 * a session, options, a theme and a popup handler. The instance holds only the module and four raw
 * providers. get() draws one value from each provider, casts them and hands all five arguments to
 * the static provideKycFlow, which a caller already holding the values may use directly.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces SelfieIntroViewModel from four providers. Every get() reads all four and calls OrcaModule anew,
 * caching nothing.
 */
public final class KycFlowFactory implements Factory<SelfieIntroViewModel> {
    private final Provider kycSessionProvider;
    private final Provider kycOptionsProvider;
    private final OrcaModule kycModule;
    private final Provider kycThemeProvider;
    private final Provider popupHandlerProvider;

    /**
     * The order is module, session, options, theme, popup handler, matching createSelfieScanScreen. Raw
     * providers let a swap compile until a cast fails in get().
     */
    public KycFlowFactory(
        OrcaModule kycModule,
        Provider kycSessionProvider,
        Provider kycOptionsProvider,
        Provider kycThemeProvider,
        Provider popupHandlerProvider) {
        this.kycModule = kycModule;
        this.kycSessionProvider = kycSessionProvider;
        this.kycOptionsProvider = kycOptionsProvider;
        this.kycThemeProvider = kycThemeProvider;
        this.popupHandlerProvider = popupHandlerProvider;
    }

    public static SelfieIntroViewModel provideKycFlow(
        OrcaModule orcaModule,
        KycSession kycSession,
        KycOptions kycOptions,
        KycTheme kycTheme,
        PopupHandler popupHandler) {
        // checkNotNullFromProvides rejects a null from createSelfieScanScreen with an exception,
        // so get() never returns null.
        return (SelfieIntroViewModel) Preconditions.checkNotNullFromProvides(
            orcaModule.createSelfieScanScreen(kycSession, kycOptions, kycTheme, popupHandler));
    }

    public static KycFlowFactory create(
        OrcaModule kycModule,
        Provider kycSessionProvider,
        Provider kycOptionsProvider,
        Provider kycThemeProvider,
        Provider popupHandlerProvider) {
        return new KycFlowFactory(
            kycModule,
            kycSessionProvider,
            kycOptionsProvider,
            kycThemeProvider,
            popupHandlerProvider);
    }

    @Override
    public SelfieIntroViewModel get() {
        // The providers are read left to right in argument order: session, options, theme, popup
        // handler. A provider that throws stops the call before the module is reached.
        return provideKycFlow(
            this.kycModule,
            (KycSession) this.kycSessionProvider.get(),
            (KycOptions) this.kycOptionsProvider.get(),
            (KycTheme) this.kycThemeProvider.get(),
            (PopupHandler) this.popupHandlerProvider.get());
    }
}
