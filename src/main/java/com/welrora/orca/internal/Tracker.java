package com.welrora.orca.internal;

/**
 * What CdrDependencies.provideTracker builds.
 */
public final class Tracker {
}
