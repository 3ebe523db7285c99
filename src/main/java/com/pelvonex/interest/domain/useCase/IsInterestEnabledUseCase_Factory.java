/*
 * Creates IsInterestEnabledUseCase instances for Dagger. The constructor stores four providers,
 * and get resolves each one and hands the results to the static newInstance, which forwards them
 * to the use case's constructor in the same order. newInstance can also be called directly with
 * ready objects, without going through any provider.
 */
package com.pelvonex.interest.domain.useCase;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.interest.domain.repository.IInterestAvailabilityRepository;
import com.pelvonex.monitoring.logger.ILogger;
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
public final class IsInterestEnabledUseCase_Factory implements Factory<IsInterestEnabledUseCase> {
    private final Provider<IInterestAvailabilityRepository> repositoryProvider;

    // Despite its name, this field holds a Provider of the feature-flag use case; get resolves it
    // and passes the result as the constructor's second argument, between the repository and the
    // dispatcher.
    private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<ILogger> loggerProvider;

    public IsInterestEnabledUseCase_Factory(Provider<IInterestAvailabilityRepository> repositoryProvider,
                                            Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider,
                                            Provider<DispatcherProvider> dispatcherProvider,
                                            Provider<ILogger> loggerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public IsInterestEnabledUseCase get() {
        // The providers are resolved left to right on every call, so the repository, feature-flag,
        // dispatcher and logger lookups happen in that order. Nothing is stored between calls, so
        // each new use case gets whatever instances those bindings return at that moment.
        return newInstance(repositoryProvider.get(), featureFlagsProvider.get(), dispatcherProvider.get(), loggerProvider.get());
    }

    public static IsInterestEnabledUseCase newInstance(IInterestAvailabilityRepository repository,
                                                       IFeatureFlagsProviderUseCase featureFlagsProvider,
                                                       DispatcherProvider dispatcherProvider, ILogger logger) {
        return new IsInterestEnabledUseCase(repository, featureFlagsProvider, dispatcherProvider, logger);
    }
}
