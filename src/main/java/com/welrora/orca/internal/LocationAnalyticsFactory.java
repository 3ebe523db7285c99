/*
 * Produces LocationAnalytics by handing an AnalyticsDispatcher, fetched from the provider on each
 * get(), to OrcaModule.createLocationAnalytics; the constructor and create only store their
 * arguments.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAnalyticsFactory implements Factory {
    private final OrcaModule module;
    private final Provider provider;

    public LocationAnalyticsFactory(OrcaModule orcaModule, Provider provider) {
        this.module = orcaModule;
        this.provider = provider;
    }

    public static LocationAnalyticsFactory create(OrcaModule orcaModule, Provider provider) {
        return new LocationAnalyticsFactory(orcaModule, provider);
    }

    /**
     * Callable without a factory instance; a null from the module throws NullPointerException from
     * checkNotNullFromProvides instead of returning null.
     */
    public static LocationAnalytics provideLocationAnalytics(OrcaModule orcaModule, AnalyticsDispatcher analyticsDispatcher) {
        return (LocationAnalytics) Preconditions.checkNotNullFromProvides(orcaModule.createLocationAnalytics(analyticsDispatcher));
    }

    @Override
    public LocationAnalytics get() {
        return provideLocationAnalytics(this.module, (AnalyticsDispatcher) this.provider.get());
    }
}
