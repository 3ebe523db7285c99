/*
 * Supplies a NavigationDestination by reading CdrDependencies.getDestinationRoute(), with no other
 * input.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OcServiceFactory implements Factory {
    private final CdrDependencies module;

    public OcServiceFactory(CdrDependencies cdrDependencies) {
        this.module = cdrDependencies;
    }

    public static OcServiceFactory create(CdrDependencies cdrDependencies) {
        return new OcServiceFactory(cdrDependencies);
    }

    public static NavigationDestination provideNavigationDestination(CdrDependencies cdrDependencies) {
        // Called again on every get(), and a null route throws NullPointerException.
        return (NavigationDestination) Preconditions.checkNotNullFromProvides(cdrDependencies.getDestinationRoute());
    }

    @Override
    public NavigationDestination get() {
        return provideNavigationDestination(this.module);
    }
}
