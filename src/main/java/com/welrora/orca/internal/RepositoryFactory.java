/*
 * Each get resolves an analytics dispatcher and passes it to provideRepository, which calls
 * createTrackingHandler on the stored ResultChannels and rejects a null result with a
 * NullPointerException. No result is cached here; in the activity component this factory sits
 * inside DoubleCheck, which does the caching.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Analytics that the result channels build from an analytics dispatcher.
 */
public final class RepositoryFactory implements Factory<Analytics> {
    private final ResultChannels channels;
    private final Provider analyticsProvider;

    public RepositoryFactory(ResultChannels channels, Provider provider) {
        this.channels = channels;
        this.analyticsProvider = provider;
    }

    public static RepositoryFactory create(ResultChannels channels, Provider provider) {
        return new RepositoryFactory(channels, provider);
    }

    public static Analytics provideRepository(ResultChannels channels, AnalyticsDispatcher analytics) {
        return (Analytics) Preconditions.checkNotNullFromProvides(channels.createTrackingHandler(analytics));
    }

    @Override
    public Analytics get() {
        return provideRepository(channels, (AnalyticsDispatcher) analyticsProvider.get());
    }
}
