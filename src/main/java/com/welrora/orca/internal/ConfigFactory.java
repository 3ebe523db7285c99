/*
 * Turns an analytics dispatcher into SelfieScannerAnalytics through FeatureModule.createAnalytics.
 * get resolves the dispatcher on every call and hands it to provideConfig, which rejects a null
 * module result with a NullPointerException. No instance is kept, so repeated gets repeat the
 * module call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<SelfieScannerAnalytics> {
    private final FeatureModule module;
    private final Provider analyticsProvider;

    public ConfigFactory(FeatureModule module, Provider provider) {
        this.module = module;
        this.analyticsProvider = provider;
    }

    public static ConfigFactory create(FeatureModule module, Provider provider) {
        return new ConfigFactory(module, provider);
    }

    public static SelfieScannerAnalytics provideConfig(FeatureModule module, AnalyticsDispatcher analytics) {
        return (SelfieScannerAnalytics) Preconditions.checkNotNullFromProvides(module.createAnalytics(analytics));
    }

    @Override
    public SelfieScannerAnalytics get() {
        return provideConfig(module, (AnalyticsDispatcher) analyticsProvider.get());
    }
}
