/*
 * Dagger factory that builds a HandlerChain from ScreenDependencyFactory.createHandlerChain, given
 * a StringSink and a KycTinConfigProvider. Both come from raw providers held by the instance.
 * get() reads them, casts them and calls the static provideOnboardingHandlerChain, which also
 * serves callers that already hold the values.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads a StringSink and a KycTinConfigProvider, then asks ScreenDependencyFactory for the
 * chain again.
 */
public final class OnboardingHandlerChainFactory implements Factory<HandlerChain> {

    private final Provider tinConfigProvider;

    private final Provider stringSinkProvider;
    private final ScreenDependencyFactory module;

    public OnboardingHandlerChainFactory(ScreenDependencyFactory onboardingModule, Provider stringSinkProvider, Provider tinConfigProvider) {
        this.module = onboardingModule;
        this.stringSinkProvider = stringSinkProvider;
        this.tinConfigProvider = tinConfigProvider;
    }

    public static HandlerChain provideOnboardingHandlerChain(ScreenDependencyFactory onboardingModule, StringSink stringSink,
            KycTinConfigProvider kycTinConfigProvider) {
        // checkNotNullFromProvides throws on a null chain, so get() either returns a HandlerChain
        // or fails.
        return (HandlerChain) Preconditions.checkNotNullFromProvides(onboardingModule.createHandlerChain(stringSink, kycTinConfigProvider));
    }

    public static OnboardingHandlerChainFactory create(ScreenDependencyFactory onboardingModule, Provider stringSinkProvider,
            Provider tinConfigProvider) {
        return new OnboardingHandlerChainFactory(onboardingModule, stringSinkProvider, tinConfigProvider);
    }

    @Override // javax.inject.Provider
    public HandlerChain get() {
        // The StringSink provider is read before the tin config provider, because Java evaluates
        // arguments left to right.
        return provideOnboardingHandlerChain(this.module, (StringSink) this.stringSinkProvider.get(), (KycTinConfigProvider) this.tinConfigProvider.get());
    }
}
