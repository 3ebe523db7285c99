/*
 * Dagger factory that supplies KycOptions by calling OrcaModule.createKycOptions with an
 * AnalyticsDispatcher resolved on each get(). RepositoryFactory2 feeds the same module type the
 * same dispatcher type.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KycOptions. Here OrcaModule is the module itself, not a Provider; only
 * the dispatcher is injected.
 */
public final class StepFactory implements Factory<KycOptions> {
    private final OrcaModule module;

    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    public StepFactory(OrcaModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider){
        this.module = module;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    @Override
    public KycOptions get() {
        return provideStep(module, analyticsDispatcherProvider.get());
    }

    public static StepFactory create(OrcaModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        return new StepFactory(module, analyticsDispatcherProvider);
    }

    /**
     * Static form for callers with a resolved dispatcher; a null from createKycOptions throws
     * NullPointerException.
     */
    public static KycOptions provideStep(OrcaModule instance, AnalyticsDispatcher analyticsDispatcher){
        return Preconditions.checkNotNullFromProvides(instance.createKycOptions(analyticsDispatcher));
    }
}
