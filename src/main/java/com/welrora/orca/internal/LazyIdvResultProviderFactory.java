/*
 * Dagger factory yielding an IdvResultProvider from a KycMainRepository and a NetworkService, both
 * read from raw providers. get() casts the two values and delegates to the static
 * provideLazyIdvResultProvider, which calls the module. No result is stored, so each get() goes
 * back to the module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same inputs and gives the same result type as IdvResultProviderFactory, but calls
 * OnboardingStepFactory.createProofOfAddressStep instead.
 */
public final class LazyIdvResultProviderFactory implements Factory<IdvResultProvider> {

    private final Provider flowProvider;
    private final OnboardingStepFactory module;
    private final Provider kycMainRepositoryProvider;

    /**
     * Constructor order is module, repository provider, network provider. A swap still compiles
     * and fails only as a ClassCastException in get().
     */
    public LazyIdvResultProviderFactory(
        OnboardingStepFactory module,
        Provider kycMainRepositoryProvider,
        Provider flowProvider) {
        this.module = module;
        this.kycMainRepositoryProvider = kycMainRepositoryProvider;
        this.flowProvider = flowProvider;
    }

    public static IdvResultProvider provideLazyIdvResultProvider(
        OnboardingStepFactory onboardingStepFactory,
        KycMainRepository kycMainRepository,
        NetworkService flow3) {
        // If createProofOfAddressStep returns null, checkNotNullFromProvides throws instead of
        // returning null.
        return (IdvResultProvider) Preconditions.checkNotNullFromProvides(
            onboardingStepFactory.createProofOfAddressStep(kycMainRepository, flow3));
    }

    public static LazyIdvResultProviderFactory create(
        OnboardingStepFactory module,
        Provider kycMainRepositoryProvider,
        Provider flowProvider) {
        return new LazyIdvResultProviderFactory(
            module,
            kycMainRepositoryProvider,
            flowProvider);
    }

    @Override
    public IdvResultProvider get() {
        return provideLazyIdvResultProvider(
            this.module,
            (KycMainRepository) this.kycMainRepositoryProvider.get(),
            (NetworkService) this.flowProvider.get());
    }
}
