/*
 * Dagger factory that produces a StatusParser from OrcaModule2.provideStatusParser, given a
 * KycTinFlowConfig. get() reads the config provider, casts its value and delegates to the static
 * provideStatusParser.
 */
package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycTinFlowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads a KycTinFlowConfig from com.welrora.orca.kyc and asks OrcaModule2 for a
 * StatusParser again.
 */
public final class StatusParserFactory implements Factory<StatusParser> {
    private final Provider configProvider;
    private final OrcaModule2 module;

    public StatusParserFactory(OrcaModule2 kycModule, Provider configProvider) {
        this.module = kycModule;
        this.configProvider = configProvider;
    }

    public static StatusParserFactory create(OrcaModule2 kycModule, Provider configProvider) {
        return new StatusParserFactory(kycModule, configProvider);
    }

    public static StatusParser provideStatusParser(OrcaModule2 kycModule, KycTinFlowConfig kycTinFlowConfig) {
        // checkNotNullFromProvides throws if the module returns null, so callers of get() receive
        // either a parser or an exception.
        return (StatusParser) Preconditions.checkNotNullFromProvides(
            kycModule.provideStatusParser(kycTinFlowConfig));
    }

    @Override
    public StatusParser get() {
        // The cast fails with a ClassCastException if the raw provider yields another type.
        return provideStatusParser(this.module, (KycTinFlowConfig) this.configProvider.get());
    }
}
