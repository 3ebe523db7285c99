package com.welrora.orca.internal;

/**
 * The provider FactoryModule makes, one per call.
 */
public final class DefaultProvider {
    public DefaultProvider() {
    }
}
