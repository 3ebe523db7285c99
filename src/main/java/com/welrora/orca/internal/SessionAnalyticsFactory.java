package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SessionAnalytics through OrcaModule, whereas the flow and nationality analytics factories
 * use OrcaFlowModule.
 */
public final class SessionAnalyticsFactory implements Factory<SessionAnalytics> {
    private final OrcaModule module;
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public SessionAnalyticsFactory(OrcaModule orcaModule, Provider<AnalyticsDispatcher> provider) {
        this.module = orcaModule;
        this.dispatcherProvider = provider;
    }

    public static SessionAnalyticsFactory create(OrcaModule orcaModule, Provider<AnalyticsDispatcher> provider) {
        return new SessionAnalyticsFactory(orcaModule, provider);
    }

    /**
     * The dispatcher is passed unchanged into createSessionAnalytics.
     */
    public static SessionAnalytics provideSessionAnalytics(OrcaModule orcaModule, AnalyticsDispatcher analyticsDispatcher) {
        return (SessionAnalytics) Preconditions.d(orcaModule.createSessionAnalytics(analyticsDispatcher));
    }

    @Override
    public SessionAnalytics get() {
        return provideSessionAnalytics(this.module, this.dispatcherProvider.get());
    }
}
