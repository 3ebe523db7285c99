package com.welrora.orca.internal;

/**
 * What FactoryModule.provideFeatureFlags builds.
 */
public final class FeatureFlags {
}
