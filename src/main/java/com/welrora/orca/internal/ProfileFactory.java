/*
 * Dagger factory that supplies NfcFlowAnalytics by calling OrcaModule2.provideAnalytics with the
 * AnalyticsDispatcher taken from its provider on each get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcFlowAnalytics from OrcaModule2 and an AnalyticsDispatcher. RepositoryFactory2 and
 * StepFactory take the same dispatcher through other modules.
 */
public final class ProfileFactory implements Factory<NfcFlowAnalytics> {
    private final OrcaModule2 module;

    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    public ProfileFactory(OrcaModule2 module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider){
        this.module = module;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    @Override
    public NfcFlowAnalytics get() {
        return provideProfile(module, analyticsDispatcherProvider.get());
    }

    public static ProfileFactory create(OrcaModule2 module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        return new ProfileFactory(module, analyticsDispatcherProvider);
    }

    /**
     * Throws NullPointerException if provideAnalytics returns null, so callers never receive null.
     */
    public static NfcFlowAnalytics provideProfile(OrcaModule2 instance, AnalyticsDispatcher analyticsDispatcher){
        return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analyticsDispatcher));
    }
}
