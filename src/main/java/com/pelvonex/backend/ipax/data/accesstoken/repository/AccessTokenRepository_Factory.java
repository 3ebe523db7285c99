/*
 * Builds AccessTokenRepository from an IAccessTokenDataProvider for Dagger.
 */
package com.pelvonex.backend.ipax.data.accesstoken.repository;

import com.pelvonex.backend.ipax.data.accesstoken.dataprovider.IAccessTokenDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata, and get() below still constructs a new
 * repository on each call, so reuse relies on the component caching this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessTokenRepository_Factory implements Factory<AccessTokenRepository> {
  // This is resolved when get() runs, not when the factory is created.
  private Provider<IAccessTokenDataProvider> dataProvider;

  @Override
  public AccessTokenRepository get() {
    return newInstance(dataProvider.get());
  }

  public static AccessTokenRepository newInstance(IAccessTokenDataProvider dataProvider) {
    return new AccessTokenRepository(dataProvider);
  }
}
