/*
 * Produces a grpcLoggingProvider by handing a NetworkService, fetched from the provider on every
 * get(), to ScriptBridgeModule.createGrpcLoggingProvider. Nothing is cached here, so each call
 * reaches the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSessionFactory implements Factory {
    private final ScriptBridgeModule module;
    private final Provider provider;

    public DeviceSessionFactory(ScriptBridgeModule bridgeModule, Provider provider) {
        this.module = bridgeModule;
        this.provider = provider;
    }

    public static DeviceSessionFactory create(ScriptBridgeModule bridgeModule, Provider provider) {
        return new DeviceSessionFactory(bridgeModule, provider);
    }

    /**
     * Usable without a factory instance; a null module result throws NullPointerException through
     * checkNotNullFromProvides.
     */
    public static grpcLoggingProvider provideGrpcLoggingProvider(ScriptBridgeModule bridgeModule, NetworkService networkService) {
        return (grpcLoggingProvider) Preconditions.checkNotNullFromProvides(bridgeModule.createGrpcLoggingProvider(networkService));
    }

    @Override
    public grpcLoggingProvider get() {
        return provideGrpcLoggingProvider(this.module, (NetworkService) this.provider.get());
    }
}
