package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads a Guava Optional and asks DocumentFlowModule for a source. An absent Optional is still
 * passed on, not rejected here.
 */
public final class HelpScreenStateSourceFactory implements Factory<InitialStateProvider<HelpScreenState>> {

    private final DocumentFlowModule module;

    private final Provider optionalProvider;

    public HelpScreenStateSourceFactory(DocumentFlowModule helpModule, Provider optionalProvider) {
        this.module = helpModule;
        this.optionalProvider = optionalProvider;
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static InitialStateProvider<HelpScreenState> provideHelpScreenStateSource(DocumentFlowModule helpModule, Optional optional) {
        return (InitialStateProvider<HelpScreenState>) Preconditions.checkNotNullFromProvides(helpModule.provideHelpScreenStateSource(optional));
    }

    public static HelpScreenStateSourceFactory create(DocumentFlowModule helpModule, Provider optionalProvider) {
        return new HelpScreenStateSourceFactory(helpModule, optionalProvider);
    }

    @Override // javax.inject.Provider
    public InitialStateProvider<HelpScreenState> get() {
        return provideHelpScreenStateSource(this.module, (Optional) this.optionalProvider.get());
    }
}
