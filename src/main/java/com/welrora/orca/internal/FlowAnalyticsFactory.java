/*
 * Produces FlowAnalytics by handing an AnalyticsDispatcher to OrcaFlowModule.provideFlowAnalytics.
 * Each get() resolves the dispatcher and calls the module afresh, with no caching in this class.
 * The static provideFlowAnalytics does the same for a dispatcher already in hand and rejects a
 * null result with a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowAnalyticsFactory implements Factory<FlowAnalytics> {
    private final OrcaFlowModule module;
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public FlowAnalyticsFactory(OrcaFlowModule orcaFlowModule, Provider<AnalyticsDispatcher> provider) {
        this.module = orcaFlowModule;
        this.dispatcherProvider = provider;
    }

    public static FlowAnalytics provideFlowAnalytics(OrcaFlowModule orcaFlowModule, AnalyticsDispatcher analyticsDispatcher) {
        return (FlowAnalytics) Preconditions.checkNotNullFromProvides(orcaFlowModule.provideFlowAnalytics(analyticsDispatcher));
    }

    public static FlowAnalyticsFactory create(OrcaFlowModule orcaFlowModule, Provider<AnalyticsDispatcher> provider) {
        return new FlowAnalyticsFactory(orcaFlowModule, provider);
    }

    @Override
    public FlowAnalytics get() {
        return provideFlowAnalytics(this.module, this.dispatcherProvider.get());
    }
}
