/*
 * Produces QesAgreementsAnalytics by passing an AnalyticsDispatcher to
 * OrcaModule.createSessionAnalytics. get() resolves the dispatcher and calls the module afresh
 * each time, storing no result. The static provideSessionAnalytics can be used directly when a
 * dispatcher is at hand, and a null module result raises a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds QesAgreementsAnalytics through OrcaModule, whereas the flow and nationality analytics factories
 * use OrcaFlowModule.
 */
public final class SessionAnalyticsFactory implements Factory<QesAgreementsAnalytics> {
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
     * The module method is createSessionAnalytics, while the value type is QesAgreementsAnalytics.
     */
    public static QesAgreementsAnalytics provideSessionAnalytics(OrcaModule orcaModule, AnalyticsDispatcher analyticsDispatcher) {
        return (QesAgreementsAnalytics) Preconditions.checkNotNullFromProvides(orcaModule.createSessionAnalytics(analyticsDispatcher));
    }

    @Override
    public QesAgreementsAnalytics get() {
        return provideSessionAnalytics(this.module, this.dispatcherProvider.get());
    }
}
