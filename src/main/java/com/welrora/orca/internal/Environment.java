package com.welrora.orca.internal;

/**
 * What CdrDependencies.provideEnvironment builds.
 */
public final class Environment {
}
