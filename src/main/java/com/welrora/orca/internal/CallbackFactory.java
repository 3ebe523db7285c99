/*
 * Supplies a Function0 by passing the Input2 from inputProvider to the module's
 * createTitleProvider. get resolves the input again on every call and keeps no instance, and
 * provideCallback throws a NullPointerException when the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class CallbackFactory implements Factory<Function0> {
    private final OrcaModule module;
    private final Provider inputProvider;

    public CallbackFactory(OrcaModule module, Provider provider) {
        this.module = module;
        this.inputProvider = provider;
    }

    public static CallbackFactory create(OrcaModule module, Provider provider) {
        return new CallbackFactory(module, provider);
    }

    public static Function0 provideCallback(OrcaModule module, Input2 input) {
        return (Function0) Preconditions.checkNotNullFromProvides(module.createTitleProvider(input));
    }

    @Override
    public Function0 get() {
        return provideCallback(module, (Input2) inputProvider.get());
    }
}
