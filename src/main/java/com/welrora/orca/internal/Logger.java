package com.welrora.orca.internal;

/**
 * What CdrDependencies.provideLogger builds.
 */
public final class Logger {
}
