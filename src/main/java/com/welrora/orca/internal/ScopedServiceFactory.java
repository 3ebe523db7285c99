/*
 * Builds an EffectHandler from a CoroutineScope through PresentationModule.createEffectHandler.
 * get resolves the scope from its provider on each call and delegates to provideService, which
 * throws a NullPointerException if the module returns null. Nothing is cached, so the handler is
 * tied to whatever scope the provider returns.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedServiceFactory implements Factory<EffectHandler> {
    private final PresentationModule module;
    private final Provider scopeProvider;

    public ScopedServiceFactory(PresentationModule module, Provider provider) {
        this.module = module;
        this.scopeProvider = provider;
    }

    public static ScopedServiceFactory create(PresentationModule module, Provider provider) {
        return new ScopedServiceFactory(module, provider);
    }

    public static EffectHandler provideService(PresentationModule module, CoroutineScope scope) {
        return (EffectHandler) Preconditions.checkNotNullFromProvides(module.createEffectHandler(scope));
    }

    @Override
    public EffectHandler get() {
        return provideService(module, (CoroutineScope) scopeProvider.get());
    }
}
