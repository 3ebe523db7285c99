/*
 * Supplies a PopupHandler that OrcaModule3.providePopupHandler builds from a KYC main repository,
 * an outbound channel, an OrcaDestroyer and a PopupHandlerBuilder. create and the constructor only
 * store the module and the four providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and hands them to the static providePopupHandler. Each get() asks every
 * provider and the module again, so nothing here makes two callers share one handler. A null from
 * the module stops get() with an exception instead of being returned.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopupHandlerFactory2 implements Factory<PopupHandler> {

    private final Provider kycMainRepositoryProvider;
    private final OrcaModule3 module;
    private final Provider orcaDestroyerProvider;
    private final Provider outboundChanelProvider;
    private final Provider popupHandlerBuilderProvider;

    public PopupHandlerFactory2(
        OrcaModule3 module,
        Provider kycMainRepositoryProvider,
        Provider outboundChanelProvider,
        Provider orcaDestroyerProvider,
        Provider popupHandlerBuilderProvider) {
        this.module = module;
        this.kycMainRepositoryProvider = kycMainRepositoryProvider;
        this.outboundChanelProvider = outboundChanelProvider;
        this.orcaDestroyerProvider = orcaDestroyerProvider;
        this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static PopupHandler providePopupHandler(
        OrcaModule3 orcaModule3,
        KycMainRepository kycMainRepository,
        OutboundChannel outboundChannel,
        OrcaDestroyer orcaDestroyer,
        PopupHandlerBuilder popupHandlerBuilder) {
        return (PopupHandler) Preconditions.checkNotNullFromProvides(
            orcaModule3.providePopupHandler(
                kycMainRepository,
                outboundChannel,
                orcaDestroyer,
                popupHandlerBuilder));
    }

    public static PopupHandlerFactory2 create(
        OrcaModule3 module,
        Provider kycMainRepositoryProvider,
        Provider outboundChanelProvider,
        Provider orcaDestroyerProvider,
        Provider popupHandlerBuilderProvider) {
        return new PopupHandlerFactory2(
            module,
            kycMainRepositoryProvider,
            outboundChanelProvider,
            orcaDestroyerProvider,
            popupHandlerBuilderProvider);
    }

    @Override
    public PopupHandler get() {
        // The providers are read in argument order, starting with the repository. Each provider is
        // raw, so its value is cast to the type providePopupHandler declares.
        return providePopupHandler(
            this.module,
            (KycMainRepository) this.kycMainRepositoryProvider.get(),
            (OutboundChannel) this.outboundChanelProvider.get(),
            (OrcaDestroyer) this.orcaDestroyerProvider.get(),
            (PopupHandlerBuilder) this.popupHandlerBuilderProvider.get());
    }
}
