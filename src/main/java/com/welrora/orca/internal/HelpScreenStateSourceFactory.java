package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads a Guava Optional and asks HelpModule for a source. An absent Optional is still
 * passed on, not rejected here.
 */
public final class HelpScreenStateSourceFactory implements Factory<HelpScreenStateSource> {

    private final HelpModule module;

    private final Provider optionalProvider;

    public HelpScreenStateSourceFactory(HelpModule helpModule, Provider optionalProvider) {
        this.module = helpModule;
        this.optionalProvider = optionalProvider;
    }

    /**
     * The result passes through Preconditions.d before the cast.
     */
    public static HelpScreenStateSource provideHelpScreenStateSource(HelpModule helpModule, Optional optional) {
        return (HelpScreenStateSource) Preconditions.d(helpModule.provideHelpScreenStateSource(optional));
    }

    public static HelpScreenStateSourceFactory create(HelpModule helpModule, Provider optionalProvider) {
        return new HelpScreenStateSourceFactory(helpModule, optionalProvider);
    }

    @Override // javax.inject.Provider
    public HelpScreenStateSource get() {
        return provideHelpScreenStateSource(this.module, (Optional) this.optionalProvider.get());
    }
}
