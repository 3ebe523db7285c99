/*
 * Builds LoginToXapi from an IXAPI5 and a MapToLoginResponse, resolving both on each get().
 * MapToLoginResponse has its own factory in this package, which needs MapToPerson and
 * MapToAccount.
 */
package com.pelvonex.login.domain.login;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginToXapi_Factory implements Factory<LoginToXapi> {
  private final Provider<IXAPI5> xapi5Provider;

  private final Provider<MapToLoginResponse> mapToLoginResponseProvider;

  public LoginToXapi_Factory(Provider<IXAPI5> xapi5Provider,
      Provider<MapToLoginResponse> mapToLoginResponseProvider) {
    this.xapi5Provider = xapi5Provider;
    this.mapToLoginResponseProvider = mapToLoginResponseProvider;
  }

  @Override
  public LoginToXapi get() {
    // IXAPI5 is resolved first and the mapper second, in constructor order; nothing is cached
    // between calls.
    return newInstance(xapi5Provider.get(), mapToLoginResponseProvider.get());
  }

  public static LoginToXapi newInstance(IXAPI5 xapi5, MapToLoginResponse mapToLoginResponse) {
    return new LoginToXapi(xapi5, mapToLoginResponse);
  }
}
