/*
 * Bridges an analytics dispatcher provider to InputAnalytics. get fetches a dispatcher on each
 * call and passes it to provideClient, which calls the module's provideInputAnalytics and throws a
 * NullPointerException if that returns null. Nothing is cached here, so every get yields whatever
 * the module returns for that dispatcher.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a InputAnalytics through the module's provideInputAnalytics, fed an analytics
 * dispatcher.
 */
public final class ClientFactory implements Factory<InputAnalytics> {
    private final OrcaFlowModule module;
    private final Provider analyticsProvider;

    public ClientFactory(OrcaFlowModule module, Provider provider) {
        this.module = module;
        this.analyticsProvider = provider;
    }

    public static ClientFactory create(OrcaFlowModule module, Provider provider) {
        return new ClientFactory(module, provider);
    }

    public static InputAnalytics provideClient(OrcaFlowModule module, AnalyticsDispatcher analytics) {
        return (InputAnalytics) Preconditions.checkNotNullFromProvides(module.provideInputAnalytics(analytics));
    }

    @Override
    public InputAnalytics get() {
        return provideClient(module, (AnalyticsDispatcher) analyticsProvider.get());
    }
}
