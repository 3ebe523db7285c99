/*
 * Dagger factory whose get() fetches an AnalyticsDispatcher and forwards it, with OrcaModule, to
 * provideRepository, which returns the module's QesPdfAnalytics after a not-null check.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies QesPdfAnalytics, built by OrcaModule.createFileAnalytics from an
 * AnalyticsDispatcher. StepFactory and ProfileFactory take the same dispatcher input.
 */
public final class RepositoryFactory2 implements Factory<QesPdfAnalytics> {
    private final OrcaModule module;

    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    public RepositoryFactory2(OrcaModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider){
        this.module = module;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    @Override
    public QesPdfAnalytics get() {
        return provideRepository(module, analyticsDispatcherProvider.get());
    }

    public static RepositoryFactory2 create(OrcaModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        return new RepositoryFactory2(module, analyticsDispatcherProvider);
    }

    /**
     * Static form usable without a factory instance; a null from createFileAnalytics throws
     * NullPointerException.
     */
    public static QesPdfAnalytics provideRepository(OrcaModule instance, AnalyticsDispatcher analyticsDispatcher){
        return Preconditions.checkNotNullFromProvides(instance.createFileAnalytics(analyticsDispatcher));
    }
}
