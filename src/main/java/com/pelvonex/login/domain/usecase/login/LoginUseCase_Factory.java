/*
 * Builds LoginUseCase from nine dependencies: the XAPI5 backend and the CAS repository, the
 * LoginToXapi, MapToLoginResult and GetFirstRealAccount helpers, and the login data repository.
 * The other three are FirebasePerformance, the login-scoped cache clearing use case and the
 * two-factor fingerprint source. get() resolves one value from each provider field and forwards
 * them all to newInstance(), which calls the LoginUseCase constructor.
 */
package com.pelvonex.login.domain.usecase.login;

import com.google.firebase.perf.FirebasePerformance;
import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint;
import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.login.IClearLoginScopedCacheUseCase;
import com.pelvonex.login.domain.cas.ICASRepository;
import com.pelvonex.login.domain.login.GetFirstRealAccount;
import com.pelvonex.login.domain.login.LoginToXapi;
import com.pelvonex.login.domain.login.MapToLoginResult;
import com.pelvonex.login.domain.logindata.ILoginDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private Provider<IXAPI5> xapi5Provider;

  private Provider<ICASRepository> casRepositoryProvider;

  private Provider<LoginToXapi> loginToXapiProvider;

  private Provider<MapToLoginResult> mapToLoginResultProvider;

  private Provider<GetFirstRealAccount> getFirstRealAccountProvider;

  private Provider<ILoginDataRepository> loginDataRepositoryProvider;

  /**
   * Supplies the Firebase Performance Monitoring instance passed to the use case.
   */
  private Provider<FirebasePerformance> firebasePerformanceProvider;

  private Provider<IClearLoginScopedCacheUseCase> clearLoginScopedCacheUseCaseProvider;

  private Provider<IGetTwoFAFingerprint> twoFAFingerprintProvider;

  @Override
  public LoginUseCase get() {
    // Each call reads all nine providers once and returns a new LoginUseCase; the argument order
    // must match newInstance().
    return newInstance(xapi5Provider.get(), casRepositoryProvider.get(), loginToXapiProvider.get(), mapToLoginResultProvider.get(), getFirstRealAccountProvider.get(), loginDataRepositoryProvider.get(), firebasePerformanceProvider.get(), clearLoginScopedCacheUseCaseProvider.get(), twoFAFingerprintProvider.get());
  }

  /**
   * Static path for callers that already hold the nine dependencies; no provider is consulted.
   */
  public static LoginUseCase newInstance(IXAPI5 xapi5, ICASRepository casRepository,
      LoginToXapi loginToXapi, MapToLoginResult mapToLoginResult,
      GetFirstRealAccount getFirstRealAccount, ILoginDataRepository loginDataRepository,
      FirebasePerformance firebasePerformance,
      IClearLoginScopedCacheUseCase clearLoginScopedCacheUseCase,
      IGetTwoFAFingerprint twoFAFingerprint) {
    return new LoginUseCase(xapi5, casRepository, loginToXapi, mapToLoginResult, getFirstRealAccount, loginDataRepository, firebasePerformance, clearLoginScopedCacheUseCase, twoFAFingerprint);
  }
}
