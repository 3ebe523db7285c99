package com.welrora.orca.internal;

/**
 * What CdrDependencies.provideResources builds.
 */
public final class Resources {
}
