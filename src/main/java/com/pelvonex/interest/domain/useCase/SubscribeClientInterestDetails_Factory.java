/*
 * Creates SubscribeClientInterestDetails objects for Dagger. The factory holds a provider of the
 * interest repository, and get resolves it and passes the repository through the static
 * newInstance into the use case's constructor.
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
public final class SubscribeClientInterestDetails_Factory implements Factory<SubscribeClientInterestDetails> {
    private final Provider<IInterestRepository> repositoryProvider;

    public SubscribeClientInterestDetails_Factory(
            Provider<IInterestRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SubscribeClientInterestDetails get() {
        // The repository is looked up anew on every get, and no use case is cached, so each call
        // returns a new SubscribeClientInterestDetails.
        return newInstance(repositoryProvider.get());
    }

    public static SubscribeClientInterestDetails newInstance(IInterestRepository repository) {
        return new SubscribeClientInterestDetails(repository);
    }
}
