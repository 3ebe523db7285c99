/*
 * provideResult passes a NetworkService to the factory's createOnboardingRepository and rejects a
 * null result with a NullPointerException; get reads the service from networkServiceProvider and
 * delegates to it on every call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultFactory2 implements Factory<BavRedirectUrlWorker> {
    private Provider networkServiceProvider;
    private NetworkRepositoryFactory factory;

    public static BavRedirectUrlWorker provideResult(NetworkRepositoryFactory factory, NetworkService networkService) {
        return (BavRedirectUrlWorker) Preconditions.checkNotNullFromProvides(factory.createOnboardingRepository(networkService));
    }

    @Override
    public BavRedirectUrlWorker get() {
        return provideResult(factory, (NetworkService) networkServiceProvider.get());
    }
}
