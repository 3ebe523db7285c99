package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps AppComponent4 with no providers. Every get() asks the component for a TimestampProvider
 * anew, and nothing is cached here.
 */
public final class TimestampProviderFactory implements Factory<TimestampProvider> {
    private final AppComponent4 component;

    public TimestampProviderFactory(AppComponent4 appComponent4) {
        this.component = appComponent4;
    }

    public static TimestampProviderFactory create(AppComponent4 appComponent4) {
        return new TimestampProviderFactory(appComponent4);
    }

    /**
     * The result passes through Preconditions.d before the cast.
     */
    public static TimestampProvider provideTimestampProvider(AppComponent4 appComponent4) {
        return (TimestampProvider) Preconditions.d(
            appComponent4.provideTimestampProvider());
    }

    @Override
    public TimestampProvider get() {
        return provideTimestampProvider(this.component);
    }
}
