/*
 * Fills in InterestFragment's analytics field. injectMembers takes a value from the stored
 * provider and passes it to the static injectAnalytics, which assigns the field directly.
 */
package com.pelvonex.interest.ui.interest;

import com.pelvonex.interest.ui.interest.analytics.IInterestAnalytics;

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
public final class InterestFragment_MembersInjector implements MembersInjector<InterestFragment> {
    private final Provider<IInterestAnalytics> analyticsProvider;

    public InterestFragment_MembersInjector(Provider<IInterestAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(InterestFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectAnalytics(InterestFragment instance, IInterestAnalytics analytics) {
        // Direct field assignment, so the field must be visible from this package, and each
        // injection overwrites any earlier value.
        instance.analytics = analytics;
    }
}
