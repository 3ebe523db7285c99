/*
 * Supplies RefreshInterestAvailabilityUseCase objects to Dagger from stored providers of the
 * availability repository and the logger. get resolves both and passes them to the static
 * newInstance, which calls the constructor with the repository first and the logger second.
 */
package com.pelvonex.interest.domain.useCase;

import com.pelvonex.interest.domain.repository.IInterestAvailabilityRepository;
import com.pelvonex.monitoring.logger.ILogger;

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
public final class RefreshInterestAvailabilityUseCase_Factory implements Factory<RefreshInterestAvailabilityUseCase> {
    private final Provider<IInterestAvailabilityRepository> repositoryProvider;

    private final Provider<ILogger> loggerProvider;

    public RefreshInterestAvailabilityUseCase_Factory(
            Provider<IInterestAvailabilityRepository> repositoryProvider,
            Provider<ILogger> loggerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public RefreshInterestAvailabilityUseCase get() {
        // Both providers are read on every call, so each use case receives whatever instances
        // their bindings hand out then; this factory itself stores nothing per call.
        return newInstance(repositoryProvider.get(), loggerProvider.get());
    }

    public static RefreshInterestAvailabilityUseCase newInstance(
            IInterestAvailabilityRepository repository, ILogger logger) {
        return new RefreshInterestAvailabilityUseCase(repository, logger);
    }
}
