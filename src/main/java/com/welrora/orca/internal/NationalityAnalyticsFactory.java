/*
 * Produces NationalityAnalytics by giving an AnalyticsDispatcher to
 * OrcaFlowModule.provideNationalityAnalytics. get() resolves the dispatcher anew and calls the
 * module on every request, so any sharing depends on the bindings. The static helper works without
 * a factory instance and rejects a null module result with a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalityAnalyticsFactory implements Factory<NationalityAnalytics> {
    private final OrcaFlowModule module;
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public NationalityAnalyticsFactory(OrcaFlowModule orcaFlowModule, Provider<AnalyticsDispatcher> provider) {
        this.module = orcaFlowModule;
        this.dispatcherProvider = provider;
    }

    public static NationalityAnalyticsFactory create(OrcaFlowModule orcaFlowModule, Provider<AnalyticsDispatcher> provider) {
        return new NationalityAnalyticsFactory(orcaFlowModule, provider);
    }

    public static NationalityAnalytics provideNationalityAnalytics(OrcaFlowModule orcaFlowModule, AnalyticsDispatcher analyticsDispatcher) {
        return (NationalityAnalytics) Preconditions.checkNotNullFromProvides(orcaFlowModule.provideNationalityAnalytics(analyticsDispatcher));
    }

    /**
     * Uses the same module type as FlowAnalyticsFactory, but a different module method.
     */
    @Override
    public NationalityAnalytics get() {
        return provideNationalityAnalytics(this.module, this.dispatcherProvider.get());
    }
}
