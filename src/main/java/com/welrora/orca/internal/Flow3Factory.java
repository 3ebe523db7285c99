package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Takes a Flow3 and produces a Flow3. The input binding must differ from this one, or get() calls
 * itself without end.
 */
public final class Flow3Factory implements Factory<Flow3> {
    private final ServiceModule module;
    private final Provider<Flow3> flowProvider;
    private final Provider<Function0> functionProvider;

    public Flow3Factory(ServiceModule serviceModule, Provider<Flow3> provider, Provider<Function0> provider2) {
        this.module = serviceModule;
        this.flowProvider = provider;
        this.functionProvider = provider2;
    }

    public static Flow3 provideFlow3(ServiceModule serviceModule, Flow3 flow3, Function0 function0) {
        return (Flow3) Preconditions.d(serviceModule.createFlow3(flow3, function0));
    }

    public static Flow3Factory create(ServiceModule serviceModule, Provider<Flow3> provider, Provider<Function0> provider2) {
        return new Flow3Factory(serviceModule, provider, provider2);
    }

    /**
     * The incoming flow is resolved before the function, and both are then passed to createFlow3.
     */
    @Override
    public Flow3 get() {
        return provideFlow3(this.module, this.flowProvider.get(), this.functionProvider.get());
    }
}
