package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds SelfieScanner through TokenModule.createService. The TokenSource input is read on each
 * get().
 */
public final class TokenFactory implements Factory {
    private final TokenModule module;
    private final Provider inputProvider;

    public TokenFactory(TokenModule tokenModule, Provider provider) {
        this.module = tokenModule;
        this.inputProvider = provider;
    }

    public static TokenFactory create(TokenModule tokenModule, Provider provider) {
        return new TokenFactory(tokenModule, provider);
    }

    /**
     * Static form, taking the token source directly instead of through a provider.
     */
    public static SelfieScanner provideSelfieScanner(TokenModule tokenModule, TokenSource tokenSource) {
        return (SelfieScanner) Preconditions.checkNotNullFromProvides(tokenModule.createService(tokenSource));
    }

    @Override
    public SelfieScanner get() {
        return provideSelfieScanner(this.module, (TokenSource) this.inputProvider.get());
    }
}
