/*
 * Dagger factory for the IdvResultProvider that OnboardingStepFactory.createPersonStep builds from
 * a KycMainRepository and a NetworkService. The constructor and create() only keep the module and
 * the two providers. Each get() takes a fresh value from each provider, casts it and passes the
 * values with the module to the static provideIdvResultProvider, so no step is cached between
 * calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same inputs as LazyIdvResultProviderFactory but builds the person step, not
 * the proof-of-address step. Each get() asks the module again.
 */
public final class IdvResultProviderFactory2 implements Factory<IdvResultProvider> {

    private final Provider flowProvider;
    private final OnboardingStepFactory module;
    private final Provider kycMainRepositoryProvider;

    public IdvResultProviderFactory2(
        OnboardingStepFactory module,
        Provider kycMainRepositoryProvider,
        Provider flowProvider) {
        this.module = module;
        this.kycMainRepositoryProvider = kycMainRepositoryProvider;
        this.flowProvider = flowProvider;
    }

    /**
     * Callable without a factory instance; a null from createPersonStep makes
     * checkNotNullFromProvides throw a NullPointerException instead of returning it.
     */
    public static IdvResultProvider provideIdvResultProvider(
        OnboardingStepFactory onboardingStepFactory,
        KycMainRepository kycMainRepository,
        NetworkService flow3) {
        return (IdvResultProvider) Preconditions.checkNotNullFromProvides(
            onboardingStepFactory.createPersonStep(kycMainRepository, flow3));
    }

    public static IdvResultProviderFactory2 create(
        OnboardingStepFactory module,
        Provider kycMainRepositoryProvider,
        Provider flowProvider) {
        return new IdvResultProviderFactory2(
            module,
            kycMainRepositoryProvider,
            flowProvider);
    }

    @Override
    public IdvResultProvider get() {
        // The providers are raw, so each value is cast; a provider handing out another type fails
        // here with a ClassCastException.
        return provideIdvResultProvider(
            this.module,
            (KycMainRepository) this.kycMainRepositoryProvider.get(),
            (NetworkService) this.flowProvider.get());
    }
}
