package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HandlerChain from KycModule, combining the KycTinFlowConfig with a StringSink.
 */
public final class TinFlowFactory2 implements Factory<HandlerChain> {
    private final KycModule module;

    private final Provider<KycTinFlowConfig> kycTinFlowConfigProvider;

    private final Provider<StringSink> stringSinkProvider;

    public TinFlowFactory2(KycModule module, Provider<KycTinFlowConfig> kycTinFlowConfigProvider, Provider<StringSink> stringSinkProvider){
        this.module = module;
        this.kycTinFlowConfigProvider = kycTinFlowConfigProvider;
        this.stringSinkProvider = stringSinkProvider;
    }

    @Override
    public HandlerChain get() {
        // Both providers are resolved on every get(), and no instance is held between calls.
        return provideTinFlow(module, kycTinFlowConfigProvider.get(), stringSinkProvider.get());
    }

    public static TinFlowFactory2 create(KycModule module, Provider<KycTinFlowConfig> kycTinFlowConfigProvider, Provider<StringSink> stringSinkProvider) {
        return new TinFlowFactory2(module, kycTinFlowConfigProvider, stringSinkProvider);
    }

    public static HandlerChain provideTinFlow(KycModule instance, KycTinFlowConfig kycTinFlowConfig, StringSink stringSink){
        return Preconditions.d(instance.provideHandlerChain(kycTinFlowConfig, stringSink));
    }
}
