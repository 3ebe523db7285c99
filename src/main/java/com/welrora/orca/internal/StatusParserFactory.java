package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads a KycTinFlowConfig from com.welrora.orca.kyc and asks KycModule for a
 * StatusParser again.
 */
public final class StatusParserFactory implements Factory<StatusParser> {
    private final Provider configProvider;
    private final KycModule module;

    public StatusParserFactory(KycModule kycModule, Provider configProvider) {
        this.module = kycModule;
        this.configProvider = configProvider;
    }

    public static StatusParserFactory create(KycModule kycModule, Provider configProvider) {
        return new StatusParserFactory(kycModule, configProvider);
    }

    /**
     * The result passes through Preconditions.d before the cast.
     */
    public static StatusParser provideStatusParser(KycModule kycModule, KycTinFlowConfig kycTinFlowConfig) {
        return (StatusParser) Preconditions.d(
            kycModule.provideStatusParser(kycTinFlowConfig));
    }

    @Override
    public StatusParser get() {
        return provideStatusParser(this.module, (KycTinFlowConfig) this.configProvider.get());
    }
}
