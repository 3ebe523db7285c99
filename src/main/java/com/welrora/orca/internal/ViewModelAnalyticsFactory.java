/*
 * Dagger factory that returns the ViewModelModule's createAnalytics result on each get() and
 * throws NullPointerException on null; it holds no cache, so sharing one instance needs a caching
 * wrapper around it.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelAnalyticsFactory implements Factory<RetryUploadsAnalytics> {
    private final ViewModelModule module;

    public ViewModelAnalyticsFactory(ViewModelModule module) {
        this.module = module;
    }

    public static ViewModelAnalyticsFactory create(ViewModelModule module) {
        return new ViewModelAnalyticsFactory(module);
    }

    public static RetryUploadsAnalytics provideViewModelAnalytics(ViewModelModule instance) {
        return (RetryUploadsAnalytics) Preconditions.checkNotNullFromProvides(instance.createAnalytics());
    }

    @Override
    public RetryUploadsAnalytics get() {
        return provideViewModelAnalytics(this.module);
    }
}
