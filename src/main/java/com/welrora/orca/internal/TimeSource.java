package com.welrora.orca.internal;

/**
 * What DependencyModule.provideTimeSource builds.
 */
public final class TimeSource {
}
