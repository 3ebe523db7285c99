/*
 * Dagger factory that supplies a HandlerChain. On each get() it resolves a KycTinConfigProvider
 * and a StringSink and passes them to ScreenDependencyFactory.createHandlerChain.
 */
package com.welrora.orca.internal;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HandlerChain from ScreenDependencyFactory, combining the KycTinConfigProvider with a StringSink.
 */
public final class TinFlowFactory2 implements Factory<HandlerChain> {
    private final ScreenDependencyFactory module;

    private final Provider<KycTinConfigProvider> kycTinFlowConfigProvider;

    private final Provider<StringSink> stringSinkProvider;

    public TinFlowFactory2(ScreenDependencyFactory module, Provider<KycTinConfigProvider> kycTinFlowConfigProvider, Provider<StringSink> stringSinkProvider){
        this.module = module;
        this.kycTinFlowConfigProvider = kycTinFlowConfigProvider;
        this.stringSinkProvider = stringSinkProvider;
    }

    @Override
    public HandlerChain get() {
        // Providers are queried config first and sink second; provideTinFlow then swaps them for
        // the module call.
        return provideTinFlow(module, kycTinFlowConfigProvider.get(), stringSinkProvider.get());
    }

    public static TinFlowFactory2 create(ScreenDependencyFactory module, Provider<KycTinConfigProvider> kycTinFlowConfigProvider, Provider<StringSink> stringSinkProvider) {
        return new TinFlowFactory2(module, kycTinFlowConfigProvider, stringSinkProvider);
    }

    public static HandlerChain provideTinFlow(ScreenDependencyFactory instance, KycTinConfigProvider kycTinFlowConfig, StringSink stringSink){
        // createHandlerChain takes the StringSink first and the config second, the reverse of this
        // method's parameters; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createHandlerChain(stringSink, kycTinFlowConfig));
    }
}
