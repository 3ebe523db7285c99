/*
 * Builds AccountChangesUseCase from an IXAPI5 provider and a login data repository provider. The
 * constructor or create() stores the providers. get() resolves both and passes them to
 * newInstance(), which calls the use case constructor.
 */
package com.pelvonex.login.domain.usecase.login;

import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.login.domain.logindata.ILoginDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountChangesUseCase_Factory implements Factory<AccountChangesUseCase> {
  private Provider<IXAPI5> xapi5Provider;

  private Provider<ILoginDataRepository> loginDataRepositoryProvider;

  public AccountChangesUseCase_Factory(Provider<IXAPI5> xapi5Provider,
      Provider<ILoginDataRepository> loginDataRepositoryProvider) {
    this.xapi5Provider = xapi5Provider;
    this.loginDataRepositoryProvider = loginDataRepositoryProvider;
  }

  @Override
  public AccountChangesUseCase get() {
    // Both providers are read on every call, so each get() returns a new use case; whether its
    // dependencies are shared depends on the providers.
    return newInstance(xapi5Provider.get(), loginDataRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor; nothing is resolved here.
   */
  public static AccountChangesUseCase_Factory create(Provider<IXAPI5> xapi5Provider,
      Provider<ILoginDataRepository> loginDataRepositoryProvider) {
    return new AccountChangesUseCase_Factory(xapi5Provider, loginDataRepositoryProvider);
  }

  public static AccountChangesUseCase newInstance(IXAPI5 xapi5,
      ILoginDataRepository loginDataRepository) {
    return new AccountChangesUseCase(xapi5, loginDataRepository);
  }
}
