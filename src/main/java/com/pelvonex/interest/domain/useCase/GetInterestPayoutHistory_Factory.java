/*
 * Supplies GetInterestPayoutHistory objects to Dagger from a stored provider of the interest
 * repository. Each get resolves that provider and hands the repository to the static newInstance,
 * which runs the use case's constructor.
 */
package com.pelvonex.interest.domain.useCase;

import com.pelvonex.interest.domain.repository.IInterestRepository;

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
public final class GetInterestPayoutHistory_Factory implements Factory<GetInterestPayoutHistory> {
    private final Provider<IInterestRepository> repositoryProvider;

    public GetInterestPayoutHistory_Factory(Provider<IInterestRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetInterestPayoutHistory get() {
        // A fresh lookup happens on each call, so repeated get calls build separate use cases that
        // share a repository only if its binding is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static GetInterestPayoutHistory newInstance(IInterestRepository repository) {
        return new GetInterestPayoutHistory(repository);
    }
}
