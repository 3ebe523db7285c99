/*
 * Dagger factory that builds a ContactDetailsCoordinator through
 * FlowModule.provideFlowCoordinator. Each get() pulls one OutboundChannel and one
 * PopupHandlerBuilder from their providers. It passes both, together with the module, to the
 * static provideConfig, which rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory4 implements Factory<ContactDetailsCoordinator> {
    private final FlowModule module;

    private final Provider<OutboundChannel> outboundChannelProvider;

    private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

    public ConfigFactory4(FlowModule module, Provider<OutboundChannel> outboundChannelProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider){
        this.module = module;
        this.outboundChannelProvider = outboundChannelProvider;
        this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
    }

    @Override
    public ContactDetailsCoordinator get() {
        // Both providers are queried on every call, in argument order; whether they return fresh
        // or shared instances depends on their own bindings.
        return provideConfig(module, outboundChannelProvider.get(), popupHandlerBuilderProvider.get());
    }

    public static ConfigFactory4 create(FlowModule module, Provider<OutboundChannel> outboundChannelProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
        return new ConfigFactory4(module, outboundChannelProvider, popupHandlerBuilderProvider);
    }

    /**
     * Static form for callers that already hold both inputs, which lets them skip the providers; a
     * null coordinator throws NullPointerException.
     */
    public static ContactDetailsCoordinator provideConfig(FlowModule instance, OutboundChannel outboundChannel, PopupHandlerBuilder popupHandlerBuilder){
        return Preconditions.checkNotNullFromProvides(instance.provideFlowCoordinator(outboundChannel, popupHandlerBuilder));
    }
}
