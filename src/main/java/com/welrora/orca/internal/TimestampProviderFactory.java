package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps ActivityModule with no providers. Every get() asks the component for a TimestampProvider
 * anew, and nothing is cached here.
 */
public final class TimestampProviderFactory implements Factory<TimestampProvider> {
    private final ActivityModule component;

    public TimestampProviderFactory(ActivityModule appComponent4) {
        this.component = appComponent4;
    }

    public static TimestampProviderFactory create(ActivityModule appComponent4) {
        return new TimestampProviderFactory(appComponent4);
    }

    /**
     * The result passes through Preconditions.d before the cast.
     */
    public static TimestampProvider provideTimestampProvider(ActivityModule appComponent4) {
        return (TimestampProvider) Preconditions.checkNotNullFromProvides(
            appComponent4.provideTimestampProvider());
    }

    @Override
    public TimestampProvider get() {
        return provideTimestampProvider(this.component);
    }
}
