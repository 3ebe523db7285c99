package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads a StringSink and a KycTinConfigProvider, then asks OnboardingModule for the
 * chain again.
 */
public final class OnboardingHandlerChainFactory implements Factory<OnboardingHandlerChain> {

    private final Provider tinConfigProvider;

    private final Provider stringSinkProvider;
    private final OnboardingModule module;

    /**
     * The order is module, string sink, tin config. Swapping the raw providers compiles and fails
     * only at the casts in get().
     */
    public OnboardingHandlerChainFactory(OnboardingModule onboardingModule, Provider stringSinkProvider, Provider tinConfigProvider) {
        this.module = onboardingModule;
        this.stringSinkProvider = stringSinkProvider;
        this.tinConfigProvider = tinConfigProvider;
    }

    public static OnboardingHandlerChain provideOnboardingHandlerChain(OnboardingModule onboardingModule, StringSink stringSink,
            KycTinConfigProvider kycTinConfigProvider) {
        return (OnboardingHandlerChain) Preconditions.d(onboardingModule.provideOnboardingHandlerChain(stringSink, kycTinConfigProvider));
    }

    public static OnboardingHandlerChainFactory create(OnboardingModule onboardingModule, Provider stringSinkProvider,
            Provider tinConfigProvider) {
        return new OnboardingHandlerChainFactory(onboardingModule, stringSinkProvider, tinConfigProvider);
    }

    @Override // javax.inject.Provider
    public OnboardingHandlerChain get() {
        return provideOnboardingHandlerChain(this.module, (StringSink) this.stringSinkProvider.get(), (KycTinConfigProvider) this.tinConfigProvider.get());
    }
}
