/*
 * Builds MapToLoginResponse from a MapToPerson and a MapToAccount, the same pair of mappers that
 * LoginDataRepository takes. Both are resolved from their providers on every get(), and each call
 * yields a new object.
 */
package com.pelvonex.login.domain.login;

import com.pelvonex.login.domain.logindata.MapToAccount;
import com.pelvonex.login.domain.logindata.MapToPerson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToLoginResponse_Factory implements Factory<MapToLoginResponse> {
  private final Provider<MapToPerson> mapToPersonProvider;

  private final Provider<MapToAccount> mapToAccountProvider;

  public MapToLoginResponse_Factory(Provider<MapToPerson> mapToPersonProvider,
      Provider<MapToAccount> mapToAccountProvider) {
    this.mapToPersonProvider = mapToPersonProvider;
    this.mapToAccountProvider = mapToAccountProvider;
  }

  @Override
  public MapToLoginResponse get() {
    return newInstance(mapToPersonProvider.get(), mapToAccountProvider.get());
  }

  /**
   * A static path that takes already-built mappers, person first and account second, and passes
   * them to the constructor.
   */
  public static MapToLoginResponse newInstance(MapToPerson mapToPerson,
      MapToAccount mapToAccount) {
    return new MapToLoginResponse(mapToPerson, mapToAccount);
  }
}
