/*
 * Supplies AccessTokenDataProvider instances to Dagger, each built around the IAuthServiceProvider
 * the injected provider returns.
 */
package com.pelvonex.backend.ipax.data.accesstoken.dataprovider;

import com.pelvonex.backend.ipax.data.auth.IAuthServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessTokenDataProvider_Factory implements Factory<AccessTokenDataProvider> {
  private Provider<IAuthServiceProvider> authServiceProvider;

  @Override
  public AccessTokenDataProvider get() {
    // No scope is declared, so every call constructs a new AccessTokenDataProvider, though the
    // IAuthServiceProvider it wraps may be shared if that binding is scoped.
    return newInstance(authServiceProvider.get());
  }

  public static AccessTokenDataProvider newInstance(IAuthServiceProvider authServiceProvider) {
    return new AccessTokenDataProvider(authServiceProvider);
  }
}
