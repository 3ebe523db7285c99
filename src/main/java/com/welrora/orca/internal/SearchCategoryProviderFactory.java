/*
 * Dagger factory that produces AddressResidencyAnalytics by passing the AnalyticsDispatcher from
 * its provider to the module's createTrackingAnalytics. get() resolves the dispatcher anew on each
 * call and goes through the static method, which throws NullPointerException if the module returns
 * null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCategoryProviderFactory implements Factory<AddressResidencyAnalytics> {
    private final AddressModule module;
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    public SearchCategoryProviderFactory(AddressModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        this.module = module;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    public static SearchCategoryProviderFactory create(AddressModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        return new SearchCategoryProviderFactory(module, analyticsDispatcherProvider);
    }

    /**
     * Static form for callers that already hold a dispatcher and need no provider.
     */
    public static AddressResidencyAnalytics provideSearchCategoryProvider(AddressModule instance, AnalyticsDispatcher analyticsDispatcher) {
        return (AddressResidencyAnalytics) Preconditions.checkNotNullFromProvides(instance.createTrackingAnalytics(analyticsDispatcher));
    }

    @Override
    public AddressResidencyAnalytics get() {
        return provideSearchCategoryProvider(this.module, this.analyticsDispatcherProvider.get());
    }
}
