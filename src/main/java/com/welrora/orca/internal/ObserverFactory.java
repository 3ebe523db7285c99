/*
 * Turns an analytics dispatcher into AddressAnalytics through AddressModule.createAnalytics. get
 * resolves the dispatcher from its provider on each call and delegates to provideObserver, which
 * throws a NullPointerException when the module yields null. No instance is stored between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObserverFactory implements Factory<AddressAnalytics> {
    private final AddressModule module;
    private final Provider analyticsProvider;

    public ObserverFactory(AddressModule module, Provider provider) {
        this.module = module;
        this.analyticsProvider = provider;
    }

    public static ObserverFactory create(AddressModule module, Provider provider) {
        return new ObserverFactory(module, provider);
    }

    public static AddressAnalytics provideObserver(AddressModule module, AnalyticsDispatcher analytics) {
        return (AddressAnalytics) Preconditions.checkNotNullFromProvides(module.createAnalytics(analytics));
    }

    @Override
    public AddressAnalytics get() {
        return provideObserver(module, (AnalyticsDispatcher) analyticsProvider.get());
    }
}
