/*
 * Writes the analytics dependency into a HistoryPositionsListFragment, taking it from a provider
 * at injection time.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions;

import com.pelvonex.xmobile2.ui.wallet.history.historypositions.analytics.IHistoryPositionsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HistoryPositionsListFragment_MembersInjector implements MembersInjector<HistoryPositionsListFragment> {
    private Provider<IHistoryPositionsAnalytics> analyticsProvider;

    @Override
    public void injectMembers(HistoryPositionsListFragment instance) {
        // get runs on every injection, so the fragment receives whatever instance the binding
        // supplies then.
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectAnalytics(HistoryPositionsListFragment instance,
                                       IHistoryPositionsAnalytics analytics) {
        // This is a direct field write, so analytics must be accessible from this package.
        instance.analytics = analytics;
    }
}
