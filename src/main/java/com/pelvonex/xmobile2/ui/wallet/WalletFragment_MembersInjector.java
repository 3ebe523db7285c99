/*
 * Fills WalletFragment's two injected fields: injectMembers asks each provider for a value and
 * passes it to the matching static setter.
 */
package com.pelvonex.xmobile2.ui.wallet;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
    private Provider<IStringFormatter> stringFormatterProvider;

    private Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

    @Override
    public void injectMembers(WalletFragment instance) {
        // The string formatter is set first, then the analytics facade. WalletFragment's analytics
        // object needs both, so it must not be read before this finishes.
        injectStringFormatter(instance, stringFormatterProvider.get());
        injectAnalyticsTrackerFacade(instance, analyticsTrackerFacadeProvider.get());
    }

    /**
     * Writes the fields directly; they are only set after injection runs on attach.
     */
    public static void injectStringFormatter(WalletFragment instance,
                                             IStringFormatter stringFormatter) {
        instance.stringFormatter = stringFormatter;
    }

    public static void injectAnalyticsTrackerFacade(WalletFragment instance,
                                                    IAnalyticsTrackerFacade analyticsTrackerFacade) {
        instance.analyticsTrackerFacade = analyticsTrackerFacade;
    }
}
