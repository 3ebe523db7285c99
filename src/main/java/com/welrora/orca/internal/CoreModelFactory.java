/*
 * Dagger factory that yields a CoreModel by handing an AnalyticsDispatcher to
 * ProductModule.createAnalytics. get() reads the dispatcher from the stored raw provider, then
 * delegates to the static provideCoreModel, which callers already holding a dispatcher can use
 * directly. Nothing is cached, so each get() calls the module once more.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModelFactory implements Factory<CoreModel> {
    private final ProductModule modelModule;
    private final Provider analyticsDispatcherProvider;

    public CoreModelFactory(ProductModule productModule, Provider analyticsDispatcherProvider) {
        this.modelModule = productModule;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    public static CoreModel provideCoreModel(
        ProductModule productModule,
        AnalyticsDispatcher analyticsDispatcher) {
        // checkNotNullFromProvides throws if createAnalytics returns null, so a null never escapes
        // as a CoreModel.
        return (CoreModel) Preconditions.checkNotNullFromProvides(
            productModule.createAnalytics(analyticsDispatcher));
    }

    public static CoreModelFactory create(ProductModule productModule, Provider analyticsDispatcherProvider) {
        return new CoreModelFactory(productModule, analyticsDispatcherProvider);
    }

    @Override
    public CoreModel get() {
        return provideCoreModel(
            this.modelModule,
            (AnalyticsDispatcher) this.analyticsDispatcherProvider.get());
    }
}
