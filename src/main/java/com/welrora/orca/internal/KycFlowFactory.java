package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces KycFlow2 from four providers. Every get() reads all four and calls OrcaModule anew,
 * caching nothing.
 */
public final class KycFlowFactory implements Factory<KycFlow2> {
    private final Provider kycSessionProvider;
    private final Provider kycOptionsProvider;
    private final OrcaModule kycModule;
    private final Provider kycThemeProvider;
    private final Provider popupHandlerProvider;

    /**
     * The order is module, session, options, theme, popup handler, matching provideKycFlow. Raw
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

    public static KycFlow2 provideKycFlow(
        OrcaModule orcaModule,
        KycSession3 kycSession3,
        KycOptions kycOptions,
        KycTheme kycTheme,
        PopupHandler popupHandler) {
        return (KycFlow2) Preconditions.d(
            orcaModule.provideKycFlow(kycSession3, kycOptions, kycTheme, popupHandler));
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
    public KycFlow2 get() {
        // Arguments are evaluated left to right, so the session is fetched before the popup
        // handler.
        return provideKycFlow(
            this.kycModule,
            (KycSession3) this.kycSessionProvider.get(),
            (KycOptions) this.kycOptionsProvider.get(),
            (KycTheme) this.kycThemeProvider.get(),
            (PopupHandler) this.popupHandlerProvider.get());
    }
}
