/*
 * Supplies a NameProvider by passing an Input2 to OrcaModule.createBundleStore. Each get()
 * resolves the Input2 provider and calls the module again, keeping nothing. A null module result
 * becomes a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NameProviderFactory implements Factory<NameProvider> {
    private final OrcaModule module;
    private final Provider<Input2> inputProvider;

    public NameProviderFactory(OrcaModule orcaModule, Provider<Input2> provider) {
        this.module = orcaModule;
        this.inputProvider = provider;
    }

    /**
     * The module method is createBundleStore, although its result is cast to and used as a
     * NameProvider.
     */
    public static NameProvider provideNameProvider(OrcaModule orcaModule, Input2 input2) {
        return (NameProvider) Preconditions.checkNotNullFromProvides(orcaModule.createBundleStore(input2));
    }

    public static NameProviderFactory create(OrcaModule orcaModule, Provider<Input2> provider) {
        return new NameProviderFactory(orcaModule, provider);
    }

    @Override
    public NameProvider get() {
        return provideNameProvider(this.module, this.inputProvider.get());
    }
}
