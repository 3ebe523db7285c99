/*
 * Assembles OnboardingViewModel from six providers: state mapper, account-type use case,
 * onboarding analytics, annual-limit use case, dispatcher provider and logger. The graph keeps one
 * factory built by create(). Each get() asks every provider for a value and hands all six to
 * newInstance(), which calls the constructor directly. MapToOnboardingState and
 * OnboardingAnalytics themselves come from the factories in this package tree.
 */
package com.pelvonex.retirement.ui.onboarding;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType;
import com.pelvonex.retirement.ui.onboarding.analytics.IOnboardingAnalytics;
import com.pelvonex.retirementAccount.domain.usecase.GetAnnualLimit;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
    /**
     * Fields are declared alphabetically, while the constructor takes them in dependency order;
     * only the constructor order matters to callers.
     */
    private Provider<IOnboardingAnalytics> analyticsProvider;
    private Provider<DispatcherProvider> dispatcherProvider;
    private Provider<GetAnnualLimit> limitProvider;
    private Provider<ILogger> loggerProvider;
    private Provider<MapToOnboardingState> stateProvider;
    private Provider<GetRetirementAccountType> typeProvider;

    /**
     * Parameter order is state mapper, account type, analytics, annual limit, dispatcher provider,
     * logger, and create() repeats it.
     */
    public OnboardingViewModel_Factory(Provider<MapToOnboardingState> stateProvider, Provider<GetRetirementAccountType> typeProvider, Provider<IOnboardingAnalytics> analyticsProvider, Provider<GetAnnualLimit> limitProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
        this.stateProvider = stateProvider;
        this.typeProvider = typeProvider;
        this.analyticsProvider = analyticsProvider;
        this.limitProvider = limitProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
    }

    public static OnboardingViewModel_Factory create(Provider<MapToOnboardingState> stateProvider, Provider<GetRetirementAccountType> typeProvider, Provider<IOnboardingAnalytics> analyticsProvider, Provider<GetAnnualLimit> limitProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
        return new OnboardingViewModel_Factory(stateProvider, typeProvider, analyticsProvider, limitProvider, dispatcherProvider, loggerProvider);
    }

    @Override // javax.inject.Provider
    public OnboardingViewModel get() {
        // All six providers are called on every invocation, so each view model gets values fresh
        // from its providers, subject to their bindings' scopes.
        return newInstance(this.stateProvider.get(), this.typeProvider.get(), this.analyticsProvider.get(), this.limitProvider.get(), this.dispatcherProvider.get(), this.loggerProvider.get());
    }

    /**
     * Arguments pass straight through in the view model constructor's order; reordering them here
     * would hand a dependency to the wrong parameter.
     */
    public static OnboardingViewModel newInstance(MapToOnboardingState stateUseCase, GetRetirementAccountType typeUseCase, IOnboardingAnalytics analytics, GetAnnualLimit limitUseCase, DispatcherProvider dispatcherProvider, ILogger logger) {
        return new OnboardingViewModel(stateUseCase, typeUseCase, analytics, limitUseCase, dispatcherProvider, logger);
    }
}
