package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<FeatureAnalytics> {
    private final FeatureModule module;
    private final Provider analyticsProvider;

    public ConfigFactory(FeatureModule module, Provider provider) {
        this.module = module;
        this.analyticsProvider = provider;
    }

    public static ConfigFactory create(FeatureModule module, Provider provider) {
        return new ConfigFactory(module, provider);
    }

    public static FeatureAnalytics provideConfig(FeatureModule module, AnalyticsDispatcher analytics) {
        return (FeatureAnalytics) Preconditions.d(module.createAnalytics(analytics));
    }

    @Override
    public FeatureAnalytics get() {
        return provideConfig(module, (AnalyticsDispatcher) analyticsProvider.get());
    }
}
