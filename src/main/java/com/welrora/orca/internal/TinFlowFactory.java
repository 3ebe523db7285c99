package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a KycTinFlowConfigProvider through KycModule, asking configProvider again on every get(), so how long a
 * config lives is left to its binding.
 */
public final class TinFlowFactory implements Factory<KycTinFlowConfigProvider> {
    private final KycModule module;
    private final Provider<KycTinFlowConfig> configProvider;

    public TinFlowFactory(KycModule kycModule, Provider<KycTinFlowConfig> provider) {
        this.module = kycModule;
        this.configProvider = provider;
    }

    /**
     * Callers that already hold a config can build a KycTinFlowConfigProvider without a factory instance.
     */
    public static KycTinFlowConfigProvider provideTinFlow(KycModule kycModule, KycTinFlowConfig kycTinFlowConfig) {
        return (KycTinFlowConfigProvider) Preconditions.checkNotNullFromProvides(kycModule.createTinFlow(kycTinFlowConfig));
    }

    public static TinFlowFactory create(KycModule kycModule, Provider<KycTinFlowConfig> provider) {
        return new TinFlowFactory(kycModule, provider);
    }

    @Override
    public KycTinFlowConfigProvider get() {
        return provideTinFlow(this.module, this.configProvider.get());
    }
}
