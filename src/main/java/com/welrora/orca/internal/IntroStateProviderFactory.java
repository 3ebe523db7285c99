/*
 * Dagger factory that asks the module for an IntroStateProvider on every get(), with no caching of
 * its own.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroStateProviderFactory implements Factory<IntroStateProvider> {
    private final OrcaModule module;

    public IntroStateProviderFactory(OrcaModule module) {
        this.module = module;
    }

    public static IntroStateProviderFactory create(OrcaModule module) {
        return new IntroStateProviderFactory(module);
    }

    /**
     * A null from createIntroStateProvider throws NullPointerException instead of being returned;
     * callers holding the module can call this directly.
     */
    public static IntroStateProvider provideIntroStateProvider(OrcaModule instance) {
        return (IntroStateProvider) Preconditions.checkNotNullFromProvides(instance.createIntroStateProvider());
    }

    @Override
    public IntroStateProvider get() {
        return provideIntroStateProvider(this.module);
    }
}
