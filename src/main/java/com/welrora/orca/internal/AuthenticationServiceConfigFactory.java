/*
 * Supplies the createAuthenticationServiceConfig value that AuthModule.createAuthConfig builds,
 * with no other inputs. get() calls the module on every request and caches nothing. A null module
 * result is turned into a NullPointerException by Preconditions.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationServiceConfigFactory implements Factory<createAuthenticationServiceConfig> {
    private final AuthModule module;

    public AuthenticationServiceConfigFactory(AuthModule authModule) {
        this.module = authModule;
    }

    public static AuthenticationServiceConfigFactory create(AuthModule authModule) {
        return new AuthenticationServiceConfigFactory(authModule);
    }

    public static createAuthenticationServiceConfig provideAuthenticationServiceConfig(AuthModule authModule) {
        return (createAuthenticationServiceConfig) Preconditions.checkNotNullFromProvides(authModule.createAuthConfig());
    }

    @Override
    public createAuthenticationServiceConfig get() {
        return provideAuthenticationServiceConfig(this.module);
    }
}
