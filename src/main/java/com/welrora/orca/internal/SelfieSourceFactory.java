package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SelfieSource from the FlowContext through SelfieModule, resolving the context on every
 * get().
 */
public final class SelfieSourceFactory implements Factory<SelfieSource> {
    private final SelfieModule module;
    private final Provider<FlowContext> flowContextProvider;

    public SelfieSourceFactory(SelfieModule selfieModule, Provider<FlowContext> provider) {
        this.module = selfieModule;
        this.flowContextProvider = provider;
    }

    /**
     * Calls the module's provideSelfieSource, not this static method.
     */
    public static SelfieSource provideSelfieSource(SelfieModule selfieModule, FlowContext flowContext) {
        return (SelfieSource) Preconditions.d(selfieModule.provideSelfieSource(flowContext));
    }

    public static SelfieSourceFactory create(SelfieModule selfieModule, Provider<FlowContext> provider) {
        return new SelfieSourceFactory(selfieModule, provider);
    }

    @Override
    public SelfieSource get() {
        return provideSelfieSource(this.module, this.flowContextProvider.get());
    }
}
