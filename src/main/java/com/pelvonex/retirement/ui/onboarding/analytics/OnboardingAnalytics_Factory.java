/*
 * Constructs OnboardingAnalytics from three providers: an analytics tracker facade, the retirement
 * account-type use case and a logger. create() keeps the providers, and get() fetches one value
 * from each and passes them to newInstance().
 */
package com.pelvonex.retirement.ui.onboarding.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OnboardingAnalytics_Factory implements Factory<OnboardingAnalytics> {
    /**
     * Fields are listed alphabetically; the constructor's order is facade, account type, logger.
     */
    private Provider<IAnalyticsTrackerFacade> facadeProvider;
    private Provider<ILogger> loggerProvider;
    private Provider<GetRetirementAccountType> typeProvider;

    /**
     * Only stores providers; nothing is fetched until get() runs.
     */
    public OnboardingAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider, Provider<GetRetirementAccountType> typeProvider, Provider<ILogger> loggerProvider) {
        this.facadeProvider = facadeProvider;
        this.typeProvider = typeProvider;
        this.loggerProvider = loggerProvider;
    }

    public static OnboardingAnalytics_Factory create(Provider<IAnalyticsTrackerFacade> facadeProvider, Provider<GetRetirementAccountType> typeProvider, Provider<ILogger> loggerProvider) {
        return new OnboardingAnalytics_Factory(facadeProvider, typeProvider, loggerProvider);
    }

    @Override // javax.inject.Provider
    public OnboardingAnalytics get() {
        // Fetches anew on each call. GetRetirementAccountType is also injected into
        // OnboardingViewModel, and whether both receive the same object depends on that binding's
        // scope.
        return newInstance(this.facadeProvider.get(), this.typeProvider.get(), this.loggerProvider.get());
    }

    /**
     * Passes arguments in the analytics constructor's order: facade, account-type use case,
     * logger.
     */
    public static OnboardingAnalytics newInstance(IAnalyticsTrackerFacade facade, GetRetirementAccountType typeUseCase, ILogger logger) {
        return new OnboardingAnalytics(facade, typeUseCase, logger);
    }
}
