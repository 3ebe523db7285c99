/*
 * Dagger factory that builds CacheAccessTokenRepository with a TimeProvider. get() resolves that
 * provider once per call and constructs a new repository.
 */
package com.pelvonex.login.data.accesstoken;

import com.pelvonex.utils.android.TimeProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheAccessTokenRepository_Factory implements Factory<CacheAccessTokenRepository> {
  // The only dependency; the repository gets its clock from whatever this provider supplies.
  private Provider<TimeProvider> timeProvider;

  @Override
  public CacheAccessTokenRepository get() {
    return newInstance(timeProvider.get());
  }

  public static CacheAccessTokenRepository newInstance(TimeProvider timeProvider) {
    return new CacheAccessTokenRepository(timeProvider);
  }
}
