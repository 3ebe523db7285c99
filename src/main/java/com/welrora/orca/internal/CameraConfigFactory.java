package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BavAnalytics comes from ProductModule, fed an AnalyticsDispatcher that is read fresh from the
 * provider on every get().
 */
public final class CameraConfigFactory implements Factory<BavAnalytics> {
    private final ProductModule helpModule;
    private final Provider analyticsDispatcherProvider;

    public CameraConfigFactory(ProductModule helpModule, Provider analyticsDispatcherProvider) {
        this.helpModule = helpModule;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    public static BavAnalytics provideCameraConfig(
        ProductModule helpModule,
        AnalyticsDispatcher analyticsDispatcher) {
        return (BavAnalytics) Preconditions.checkNotNullFromProvides(
            helpModule.createBavTracker(analyticsDispatcher));
    }

    public static CameraConfigFactory create(ProductModule helpModule, Provider analyticsDispatcherProvider) {
        return new CameraConfigFactory(helpModule, analyticsDispatcherProvider);
    }

    /**
     * There is no caching: two get() calls make two module calls and may return different
     * BavAnalytics objects.
     */
    @Override
    public BavAnalytics get() {
        return provideCameraConfig(
            this.helpModule,
            (AnalyticsDispatcher) this.analyticsDispatcherProvider.get());
    }
}
