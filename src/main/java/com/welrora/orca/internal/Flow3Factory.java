/*
 * Wraps a NetworkService in another NetworkService through ProductModule.createNetworkService,
 * together with a Function0. get() resolves the NetworkService provider first and the Function0
 * provider second, then calls the module. Nothing is cached, and a null module result becomes a
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Takes a NetworkService and produces a NetworkService. The input binding must differ from this one, or get() calls
 * itself without end.
 */
public final class Flow3Factory implements Factory<NetworkService> {
    private final ProductModule module;
    private final Provider<NetworkService> flowProvider;
    /**
     * Raw Function0, so the function's return type is not checked here.
     */
    private final Provider<Function0> functionProvider;

    public Flow3Factory(ProductModule serviceModule, Provider<NetworkService> provider, Provider<Function0> provider2) {
        this.module = serviceModule;
        this.flowProvider = provider;
        this.functionProvider = provider2;
    }

    public static NetworkService provideFlow3(ProductModule serviceModule, NetworkService flow3, Function0 function0) {
        return (NetworkService) Preconditions.checkNotNullFromProvides(serviceModule.createNetworkService(flow3, function0));
    }

    public static Flow3Factory create(ProductModule serviceModule, Provider<NetworkService> provider, Provider<Function0> provider2) {
        return new Flow3Factory(serviceModule, provider, provider2);
    }

    /**
     * If either provider throws, the module is never called.
     */
    @Override
    public NetworkService get() {
        return provideFlow3(this.module, this.flowProvider.get(), this.functionProvider.get());
    }
}
