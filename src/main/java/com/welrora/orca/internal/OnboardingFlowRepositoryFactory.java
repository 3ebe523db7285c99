/*
 * Dagger factory that builds an OnboardingFlowRepository from a NetworkService. get() resolves the
 * service provider and passes the result to the module's createOnboardingFlowRepository through
 * the static method, which throws NullPointerException on a null result. No instance is cached
 * here, so each get() asks the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingFlowRepositoryFactory implements Factory<OnboardingFlowRepository> {
    /**
     * Both fields are assigned only in the constructor.
     */
    private NetworkRepositoryFactory module;
    private Provider<NetworkService> flowProvider;

    public OnboardingFlowRepositoryFactory(NetworkRepositoryFactory module, Provider<NetworkService> flowProvider) {
        this.module = module;
        this.flowProvider = flowProvider;
    }

    public static OnboardingFlowRepositoryFactory create(NetworkRepositoryFactory module, Provider<NetworkService> flowProvider) {
        return new OnboardingFlowRepositoryFactory(module, flowProvider);
    }

    /**
     * Takes the module and flow directly, so a caller already holding a NetworkService needs no provider.
     */
    public static OnboardingFlowRepository provideOnboardingFlowRepository(NetworkRepositoryFactory instance, NetworkService flow) {
        return (OnboardingFlowRepository) Preconditions.checkNotNullFromProvides(instance.createOnboardingFlowRepository(flow));
    }

    @Override
    public OnboardingFlowRepository get() {
        // Reads the provider on every call, so a scoped provider supplies the same service each
        // time while an unscoped one may not.
        return provideOnboardingFlowRepository(module, this.flowProvider.get());
    }
}
