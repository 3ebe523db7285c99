/*
 * Each get pulls an OutboundChannel from channelProvider and passes it with the ViewModelModule to
 * provideHandler. That calls createFlowCoordinator and throws a NullPointerException if the module
 * returns null. Nothing is cached, so every get builds or fetches whatever the module returns for
 * the current channel.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a RetryUploadsFlowCoordinator through the module's createFlowCoordinator, fed a navigation channel.
 */
public final class HandlerFactory implements Factory<RetryUploadsFlowCoordinator> {
    private final ViewModelModule module;
    private final Provider channelProvider;

    public HandlerFactory(ViewModelModule module, Provider provider) {
        this.module = module;
        this.channelProvider = provider;
    }

    public static RetryUploadsFlowCoordinator provideHandler(ViewModelModule module, OutboundChannel channel) {
        return (RetryUploadsFlowCoordinator) Preconditions.checkNotNullFromProvides(module.createFlowCoordinator(channel));
    }

    public static HandlerFactory create(ViewModelModule module, Provider provider) {
        return new HandlerFactory(module, provider);
    }

    @Override
    public RetryUploadsFlowCoordinator get() {
        return provideHandler(module, (OutboundChannel) channelProvider.get());
    }
}
