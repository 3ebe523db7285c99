/*
 * Dagger factory producing a HandlerChain from OrcaModule.provideHandlerChain, given an
 * AnalyticsDispatcher. get() reads the dispatcher provider, casts the value and delegates to the
 * static provideHandlerChain. Every call reaches the module anew, because nothing is cached.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerChainFactory implements Factory<HandlerChain> {
    private final OrcaModule module;
    private final Provider analyticsDispatcherProvider;

    public HandlerChainFactory(OrcaModule orcaModule, Provider analyticsDispatcherProvider) {
        this.module = orcaModule;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    public static HandlerChainFactory create(OrcaModule orcaModule, Provider analyticsDispatcherProvider) {
        return new HandlerChainFactory(orcaModule, analyticsDispatcherProvider);
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides before the cast to HandlerChain.
     */
    public static HandlerChain provideHandlerChain(
        OrcaModule orcaModule,
        AnalyticsDispatcher analyticsDispatcher) {
        return (HandlerChain) Preconditions.checkNotNullFromProvides(
            orcaModule.provideHandlerChain(analyticsDispatcher));
    }

    @Override
    public HandlerChain get() {
        // The raw provider's value is cast at this point, so a provider bound to another type
        // fails here with a ClassCastException.
        return provideHandlerChain(
            this.module,
            (AnalyticsDispatcher) this.analyticsDispatcherProvider.get());
    }
}
