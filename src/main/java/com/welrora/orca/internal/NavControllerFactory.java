/*
 * Produces a Navigator2 by passing a NavHostController, read from the provider on every get(), to
 * NavigationModule.createNavigator. Nothing is cached, so each call reaches the module again.
 */
package com.welrora.orca.internal;

import androidx.navigation.NavHostController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavControllerFactory implements Factory {
    private final NavigationModule module;
    private final Provider provider;

    public NavControllerFactory(NavigationModule navigationModule, Provider provider) {
        this.module = navigationModule;
        this.provider = provider;
    }

    public static NavControllerFactory create(NavigationModule navigationModule, Provider provider2) {
        return new NavControllerFactory(navigationModule, provider2);
    }

    /**
     * Static delegation with a null check; a null from createNavigator throws NullPointerException
     * via checkNotNullFromProvides.
     */
    public static Navigator2 provideNavigator(NavigationModule navigationModule, NavHostController navHostController) {
        return (Navigator2) Preconditions.checkNotNullFromProvides(navigationModule.createNavigator(navHostController));
    }

    @Override
    public Navigator2 get() {
        // The provider must yield a NavHostController, or the cast throws ClassCastException.
        return provideNavigator(this.module, (NavHostController) this.provider.get());
    }
}
