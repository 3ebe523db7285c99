/*
 * Dagger factory that supplies a FlowSelector through ServiceModule.provideWhatsNext. Only the
 * FlowContext is resolved in get(). The two raw Provider fields are passed on unresolved, so the
 * module decides whether and when to call them.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory2 implements Factory<FlowSelector> {
    private final ServiceModule module;

    private final Provider<FlowContext> flavorComponentProvider;

    /**
     * Raw, untyped Provider, forwarded as is rather than resolved here.
     */
    private final Provider firstDependencyProvider;

    private final Provider secondDependencyProvider;

    public SessionFactory2(ServiceModule module, Provider<FlowContext> flavorComponentProvider, Provider firstDependencyProvider, Provider secondDependencyProvider){
        this.module = module;
        this.flavorComponentProvider = flavorComponentProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    @Override
    public FlowSelector get() {
        // flavorComponentProvider is called here; the other two providers are handed over without
        // a get().
        return provideSession(module, flavorComponentProvider.get(), firstDependencyProvider, secondDependencyProvider);
    }

    public static SessionFactory2 create(ServiceModule module, Provider<FlowContext> flavorComponentProvider, Provider firstDependencyProvider, Provider secondDependencyProvider) {
        return new SessionFactory2(module, flavorComponentProvider, firstDependencyProvider, secondDependencyProvider);
    }

    /**
     * Same as get(), but for callers that already hold a FlowContext.
     */
    public static FlowSelector provideSession(ServiceModule instance, FlowContext flavorComponent, Provider firstDependency, Provider secondDependency){
        // A null from provideWhatsNext becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideWhatsNext(flavorComponent, firstDependency, secondDependency));
    }
}
