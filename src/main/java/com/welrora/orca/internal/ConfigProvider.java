package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no providers. Every get() asks KycModule.provideKycConfiguration again and keeps nothing.
 */
public final class ConfigProvider implements Factory<KycConfiguration> {
    private final KycModule module;

    public ConfigProvider(KycModule module){
        this.module = module;
    }

    @Override
    public KycConfiguration get() {
        return provideConfigProvider(module);
    }

    public static ConfigProvider create(KycModule module) {
        return new ConfigProvider(module);
    }

    public static KycConfiguration provideConfigProvider(KycModule instance){
        return Preconditions.d(instance.provideKycConfiguration());
    }
}
