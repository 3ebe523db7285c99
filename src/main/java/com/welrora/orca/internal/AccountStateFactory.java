/*
 * Supplies a CodeValidator: get() fetches a NetworkService from the provider and hands it, with
 * the stored module, to providePublicRepository, which calls createPublicRepository.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStateFactory implements Factory {
    private NetworkRepositoryFactory module;
    private Provider provider;

    /**
     * Static, so it works without a factory instance; a null from the module throws
     * NullPointerException via checkNotNullFromProvides.
     */
    public static CodeValidator providePublicRepository(NetworkRepositoryFactory networkRepositoryFactory, NetworkService networkService) {
        return (CodeValidator) Preconditions.checkNotNullFromProvides(networkRepositoryFactory.createPublicRepository(networkService));
    }

    @Override
    public CodeValidator get() {
        return providePublicRepository(this.module, (NetworkService) this.provider.get());
    }
}
