package com.welrora.orca.internal;

/**
 * What HelpModule provides as the OA dependency.
 */
public final class OaDependency {
    public OaDependency() {
    }
}
