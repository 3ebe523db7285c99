package com.welrora.orca.internal;

/**
 * The authentication service's config, made by AuthModule.
 */
public final class createAuthenticationServiceConfig {
    public createAuthenticationServiceConfig() {
    }
}
