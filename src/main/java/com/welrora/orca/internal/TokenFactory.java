/*
 * Adapts OrcaModule to Dagger's Factory interface, pairing it with a provider of the
 * FlowConfiguration the selfie scanner needs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SelfieScanner through OrcaModule.createSelfieScannerState. The FlowConfiguration input is read on each
 * get().
 */
public final class TokenFactory implements Factory {
    private final OrcaModule module;
    private final Provider inputProvider;

    public TokenFactory(OrcaModule orcaModule, Provider provider) {
        this.module = orcaModule;
        this.inputProvider = provider;
    }

    public static TokenFactory create(OrcaModule orcaModule, Provider provider) {
        return new TokenFactory(orcaModule, provider);
    }

    public static SelfieScanner provideSelfieScanner(OrcaModule orcaModule, FlowConfiguration flowConfiguration) {
        // A null SelfieScanner from the module throws NullPointerException instead of being
        // injected.
        return (SelfieScanner) Preconditions.checkNotNullFromProvides(orcaModule.createSelfieScannerState(flowConfiguration));
    }

    @Override
    public SelfieScanner get() {
        // An input that is not a FlowConfiguration fails this cast with ClassCastException.
        return provideSelfieScanner(this.module, (FlowConfiguration) this.inputProvider.get());
    }
}
