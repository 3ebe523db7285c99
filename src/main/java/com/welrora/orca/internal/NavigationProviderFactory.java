/*
 * Builds a NavigationProvider from a FlowContext through
 * NavigationModule2.createNavigationProvider. Each get() resolves the context provider again
 * before calling the module, and no result is kept. The static provideNavigationProvider serves
 * callers with a context at hand; a null from the module raises a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationProviderFactory implements Factory<NavigationProvider> {
    private final NavigationModule2 module;
    private final Provider<FlowContext> flowContextProvider;

    public NavigationProviderFactory(NavigationModule2 navigationModule, Provider<FlowContext> provider) {
        this.module = navigationModule;
        this.flowContextProvider = provider;
    }

    public static NavigationProviderFactory create(NavigationModule2 navigationModule, Provider<FlowContext> provider) {
        return new NavigationProviderFactory(navigationModule, provider);
    }

    public static NavigationProvider provideNavigationProvider(NavigationModule2 navigationModule, FlowContext flowContext) {
        return (NavigationProvider) Preconditions.checkNotNullFromProvides(navigationModule.createNavigationProvider(flowContext));
    }

    /**
     * If the context provider throws, the module is not called.
     */
    @Override
    public NavigationProvider get() {
        return provideNavigationProvider(this.module, this.flowContextProvider.get());
    }
}
