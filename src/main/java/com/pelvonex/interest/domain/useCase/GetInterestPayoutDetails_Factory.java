/*
 * Builds GetInterestPayoutDetails objects for Dagger. The factory keeps a provider for the
 * interest repository, and each call to get resolves it and passes the repository to the static
 * newInstance, which calls the constructor.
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
public final class GetInterestPayoutDetails_Factory implements Factory<GetInterestPayoutDetails> {
    private final Provider<IInterestRepository> repositoryProvider;

    public GetInterestPayoutDetails_Factory(Provider<IInterestRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetInterestPayoutDetails get() {
        // The provider is read on every call and nothing is cached here, so whether two use cases
        // share a repository depends only on how that binding is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static GetInterestPayoutDetails newInstance(IInterestRepository repository) {
        return new GetInterestPayoutDetails(repository);
    }
}
