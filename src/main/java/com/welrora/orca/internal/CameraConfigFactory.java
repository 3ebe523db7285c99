package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * CameraConfig comes from HelpModule, fed an AnalyticsDispatcher that is read fresh from the
 * provider on every get().
 */
public final class CameraConfigFactory implements Factory<CameraConfig> {
    private final HelpModule helpModule;
    private final Provider analyticsDispatcherProvider;

    public CameraConfigFactory(HelpModule helpModule, Provider analyticsDispatcherProvider) {
        this.helpModule = helpModule;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    public static CameraConfig provideCameraConfig(
        HelpModule helpModule,
        AnalyticsDispatcher analyticsDispatcher) {
        return (CameraConfig) Preconditions.d(
            helpModule.provideCameraConfig(analyticsDispatcher));
    }

    public static CameraConfigFactory create(HelpModule helpModule, Provider analyticsDispatcherProvider) {
        return new CameraConfigFactory(helpModule, analyticsDispatcherProvider);
    }

    /**
     * There is no caching: two get() calls make two module calls and may return different
     * CameraConfig objects.
     */
    @Override
    public CameraConfig get() {
        return provideCameraConfig(
            this.helpModule,
            (AnalyticsDispatcher) this.analyticsDispatcherProvider.get());
    }
}
