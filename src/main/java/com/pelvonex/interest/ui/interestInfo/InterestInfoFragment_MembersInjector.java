/*
 * Assigns InterestInfoFragment's analytics field. injectMembers resolves the stored provider and
 * passes the result to the static injectAnalytics, which writes the field directly.
 */
package com.pelvonex.interest.ui.interestInfo;

import com.pelvonex.interest.ui.interestInfo.analytics.IInterestInfoAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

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
public final class InterestInfoFragment_MembersInjector implements MembersInjector<InterestInfoFragment> {
    private final Provider<IInterestInfoAnalytics> analyticsProvider;

    public InterestInfoFragment_MembersInjector(Provider<IInterestInfoAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(InterestInfoFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectAnalytics(InterestInfoFragment instance, IInterestInfoAnalytics analytics) {
        // Direct assignment requires the field to be visible from this package, and a repeated
        // injection replaces the earlier value.
        instance.analytics = analytics;
    }
}
