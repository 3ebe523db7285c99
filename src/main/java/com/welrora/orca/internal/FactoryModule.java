/*
 * Module with two methods that each return a newly constructed object on every call.
 */
package com.welrora.orca.internal;

public final class FactoryModule {

    public final DefaultProvider newDefaultProvider() {
        return new DefaultProvider();
    }

    public FeatureFlags provideFeatureFlags() {
        return new FeatureFlags();
    }
}
