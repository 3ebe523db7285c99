/*
 * Creates HistoryPositionsAnalytics from an analytics tracker facade taken from a provider.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records singleton scope. Dagger keeps the single instance in the component, while get here still
 * constructs a new object on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HistoryPositionsAnalytics_Factory implements Factory<HistoryPositionsAnalytics> {
    private Provider<IAnalyticsTrackerFacade> facadeProvider;

    @Override
    public HistoryPositionsAnalytics get() {
        // The facade provider is read on every call.
        return newInstance(facadeProvider.get());
    }

    public static HistoryPositionsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
        return new HistoryPositionsAnalytics(facade);
    }
}
