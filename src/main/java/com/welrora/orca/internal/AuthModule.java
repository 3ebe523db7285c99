package com.welrora.orca.internal;

/**
 * Makes a new createAuthenticationServiceConfig on every call.
 */
public final class AuthModule {

    public createAuthenticationServiceConfig createAuthConfig() {
        return new createAuthenticationServiceConfig();
    }
}
