/*
 * Wraps SelfieModule.provideSelfieRepository in the factory form used for injection. The factory
 * keeps the module and a FlowContext provider and forwards both to the static provideSelfieSource.
 * No result is cached here, and Preconditions turns a null from the module into a
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SelfieRepository from the FlowContext through SelfieModule, resolving the context on every
 * get().
 */
public final class SelfieSourceFactory implements Factory<SelfieRepository> {
    private final SelfieModule module;
    private final Provider<FlowContext> flowContextProvider;

    public SelfieSourceFactory(SelfieModule selfieModule, Provider<FlowContext> provider) {
        this.module = selfieModule;
        this.flowContextProvider = provider;
    }

    /**
     * Calls the module's provideSelfieRepository, not this static method.
     */
    public static SelfieRepository provideSelfieSource(SelfieModule selfieModule, FlowContext flowContext) {
        return (SelfieRepository) Preconditions.checkNotNullFromProvides(selfieModule.provideSelfieRepository(flowContext));
    }

    public static SelfieSourceFactory create(SelfieModule selfieModule, Provider<FlowContext> provider) {
        return new SelfieSourceFactory(selfieModule, provider);
    }

    /**
     * If the context provider throws, the module is never called.
     */
    @Override
    public SelfieRepository get() {
        return provideSelfieSource(this.module, this.flowContextProvider.get());
    }
}
