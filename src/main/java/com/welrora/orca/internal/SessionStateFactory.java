/*
 * Supplies a StatusWorker: get() fetches a NetworkService from the provider and passes it, with
 * the stored module, to provideStatusRepository, which calls createStatusRepository.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory {
    private NetworkRepositoryFactory module;
    private Provider provider;

    /**
     * Static, so usable without a factory; a null module result throws NullPointerException.
     */
    public static StatusWorker provideStatusRepository(NetworkRepositoryFactory networkRepositoryFactory, NetworkService networkService) {
        return (StatusWorker) Preconditions.checkNotNullFromProvides(networkRepositoryFactory.createStatusRepository(networkService));
    }

    @Override
    public StatusWorker get() {
        return provideStatusRepository(this.module, (NetworkService) this.provider.get());
    }
}
