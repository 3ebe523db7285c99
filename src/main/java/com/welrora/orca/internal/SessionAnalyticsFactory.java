package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ResultAnalytics through OrcaModule, whereas the flow and nationality analytics factories
 * use OrcaFlowModule.
 */
public final class SessionAnalyticsFactory implements Factory<ResultAnalytics> {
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
    public static ResultAnalytics provideSessionAnalytics(OrcaModule orcaModule, AnalyticsDispatcher analyticsDispatcher) {
        return (ResultAnalytics) Preconditions.checkNotNullFromProvides(orcaModule.createSessionAnalytics(analyticsDispatcher));
    }

    @Override
    public ResultAnalytics get() {
        return provideSessionAnalytics(this.module, this.dispatcherProvider.get());
    }
}
