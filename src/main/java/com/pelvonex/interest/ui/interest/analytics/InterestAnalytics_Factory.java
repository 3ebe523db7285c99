/*
 * Supplies InterestAnalytics objects to Dagger. The factory stores a provider of the analytics
 * tracker facade, and get resolves it and passes the facade through the static newInstance into
 * the constructor.
 */
package com.pelvonex.interest.ui.interest.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class InterestAnalytics_Factory implements Factory<InterestAnalytics> {
    private final Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

    public InterestAnalytics_Factory(
            Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
        this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
    }

    @Override
    public InterestAnalytics get() {
        // The facade is looked up on every call and nothing is cached, so each get builds a new
        // InterestAnalytics around whatever the binding returns.
        return newInstance(analyticsTrackerFacadeProvider.get());
    }

    public static InterestAnalytics newInstance(
            IAnalyticsTrackerFacade analyticsTrackerFacade) {
        return new InterestAnalytics(analyticsTrackerFacade);
    }
}
