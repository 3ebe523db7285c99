/*
 * Creates InterestViewModel instances for Dagger from five providers: the logger, the dispatcher
 * provider, the client interest details subscription, analytics and the status bar repository. get
 * resolves all five on every call and passes them to the static newInstance, which calls the view
 * model's constructor in that fixed order.
 */
package com.pelvonex.interest.ui.interest;

import com.pelvonex.interest.domain.useCase.SubscribeClientInterestDetails;
import com.pelvonex.interest.ui.interest.analytics.IInterestAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;
import com.pelvonex.utils.coroutines.DispatcherProvider;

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
public final class InterestViewModel_Factory implements Factory<InterestViewModel> {
    private final Provider<ILogger> loggerProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    // Holds a Provider of the SubscribeClientInterestDetails use case. In newInstance, the
    // parameters named detailsProvider, analyticsProvider and statusBarRepoProvider receive
    // resolved objects, not providers.
    private final Provider<SubscribeClientInterestDetails> detailsProvider;

    private final Provider<IInterestAnalytics> analyticsProvider;

    private final Provider<IStatusBarRepo> statusBarRepoProvider;

    public InterestViewModel_Factory(Provider<ILogger> loggerProvider,
                                     Provider<DispatcherProvider> dispatcherProvider,
                                     Provider<SubscribeClientInterestDetails> detailsProvider,
                                     Provider<IInterestAnalytics> analyticsProvider,
                                     Provider<IStatusBarRepo> statusBarRepoProvider) {
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.detailsProvider = detailsProvider;
        this.analyticsProvider = analyticsProvider;
        this.statusBarRepoProvider = statusBarRepoProvider;
    }

    @Override
    public InterestViewModel get() {
        // Every provider is read on each call, so a view model created later gets fresh lookups.
        // The argument order must match newInstance's parameters; because their types all differ,
        // swapping two arguments would not compile.
        return newInstance(loggerProvider.get(), dispatcherProvider.get(), detailsProvider.get(), analyticsProvider.get(), statusBarRepoProvider.get());
    }

    public static InterestViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider, SubscribeClientInterestDetails detailsProvider, IInterestAnalytics analyticsProvider, IStatusBarRepo statusBarRepoProvider) {
        return new InterestViewModel(logger, dispatcherProvider, detailsProvider, analyticsProvider, statusBarRepoProvider);
    }
}
