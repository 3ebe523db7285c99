/*
 * Builds an ElapsedTimeSource by passing a FlowContext to
 * DocumentScannerModule.createElapsedTimeSource. On each get() the context provider is resolved
 * again and the module is called again; this class stores only the module and the provider. The
 * static provideElapsedTimeSource lets callers that hold a context skip the factory, and a null
 * module result becomes a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares DocumentScannerModule with Handler3Factory but takes a FlowContext instead of an Optional.
 */
public final class ElapsedTimeSourceFactory implements Factory<ElapsedTimeSource> {
    private final DocumentScannerModule module;
    private final Provider<FlowContext> flowContextProvider;

    public ElapsedTimeSourceFactory(DocumentScannerModule timingModule, Provider<FlowContext> provider) {
        this.module = timingModule;
        this.flowContextProvider = provider;
    }

    public static ElapsedTimeSourceFactory create(DocumentScannerModule timingModule, Provider<FlowContext> provider) {
        return new ElapsedTimeSourceFactory(timingModule, provider);
    }

    public static ElapsedTimeSource provideElapsedTimeSource(DocumentScannerModule timingModule, FlowContext flowContext) {
        return (ElapsedTimeSource) Preconditions.checkNotNullFromProvides(timingModule.createElapsedTimeSource(flowContext));
    }

    @Override
    public ElapsedTimeSource get() {
        return provideElapsedTimeSource(this.module, this.flowContextProvider.get());
    }
}
