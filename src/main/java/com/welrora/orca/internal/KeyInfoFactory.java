/*
 * Builds KeyInfo by handing an Observer2 to KeyInfoModule.createKeyInfo. Every get() resolves the
 * observer provider and calls the module again, with no caching. The static provideKeyInfo serves
 * callers that hold an Observer2, and a null module result is turned into a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyInfoFactory implements Factory<KeyInfo> {
    private final KeyInfoModule module;
    private final Provider<Observer2> observerProvider;

    public KeyInfoFactory(KeyInfoModule keyInfoModule, Provider<Observer2> provider) {
        this.module = keyInfoModule;
        this.observerProvider = provider;
    }

    public static KeyInfo provideKeyInfo(KeyInfoModule keyInfoModule, Observer2 observer2) {
        return (KeyInfo) Preconditions.checkNotNullFromProvides(keyInfoModule.createKeyInfo(observer2));
    }

    public static KeyInfoFactory create(KeyInfoModule keyInfoModule, Provider<Observer2> provider) {
        return new KeyInfoFactory(keyInfoModule, provider);
    }

    @Override
    public KeyInfo get() {
        return provideKeyInfo(this.module, this.observerProvider.get());
    }
}
