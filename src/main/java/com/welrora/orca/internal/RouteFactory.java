/*
 * Produces a MetadataCoordinator by handing an OutboundChannel and a PopupHandlerBuilder to
 * OrcaModule.createMetadataCoordinator. The constructor only stores the module and the providers;
 * each get() reads both providers again, so the factory caches nothing.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteFactory implements Factory {
    private final OrcaModule module;
    private final Provider navigationChannelProvider;
    private final Provider popupHandlerBuilderProvider;

    /**
     * The first provider must yield a OutboundChannel and the second a PopupHandlerBuilder,
     * matching the casts in get().
     */
    public RouteFactory(OrcaModule deviceModule, Provider provider, Provider provider2) {
        this.module = deviceModule;
        this.navigationChannelProvider = provider;
        this.popupHandlerBuilderProvider = provider2;
    }

    /**
     * Static delegation, usable without a factory; a null from the module throws
     * NullPointerException via checkNotNullFromProvides.
     */
    public static MetadataCoordinator provideMetadataCoordinator(OrcaModule deviceModule, OutboundChannel navigationChannel, PopupHandlerBuilder popupHandlerBuilder) {
        return (MetadataCoordinator) Preconditions.checkNotNullFromProvides(deviceModule.createMetadataCoordinator(navigationChannel, popupHandlerBuilder));
    }

    public static RouteFactory create(OrcaModule deviceModule, Provider provider, Provider provider2) {
        return new RouteFactory(deviceModule, provider, provider2);
    }

    @Override
    public MetadataCoordinator get() {
        // A provider returning null passes its cast and reaches the module as null; a wrong type
        // throws ClassCastException first.
        return provideMetadataCoordinator(this.module, (OutboundChannel) this.navigationChannelProvider.get(), (PopupHandlerBuilder) this.popupHandlerBuilderProvider.get());
    }
}
