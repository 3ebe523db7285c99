/*
 * Dagger factory supplying TinFlowConfig from OrcaModule2, with the module call wrapped in a
 * not-null check.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no providers. Every get() asks OrcaModule2.provideKycConfiguration again and keeps nothing.
 */
public final class ConfigProvider implements Factory<TinFlowConfig> {
    private final OrcaModule2 module;

    public ConfigProvider(OrcaModule2 module){
        this.module = module;
    }

    @Override
    public TinFlowConfig get() {
        return provideConfigProvider(module);
    }

    public static ConfigProvider create(OrcaModule2 module) {
        return new ConfigProvider(module);
    }

    /**
     * Throws a NullPointerException if provideKycConfiguration returns null, rather than passing
     * null on.
     */
    public static TinFlowConfig provideConfigProvider(OrcaModule2 instance){
        return Preconditions.checkNotNullFromProvides(instance.provideKycConfiguration());
    }
}
