package com.welrora.orca.internal;

/**
 * What CdrDependencies.provideNetworking builds.
 */
public final class Networking {
}
