package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServiceFilters builds.
 */
public final class ServiceFilters {
}
