/*
 * Builds PersonCountryUseCase from an IXAPI5 backend and a login data repository: get() reads both
 * provider fields and passes the values to newInstance(), which calls the constructor.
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
public final class PersonCountryUseCase_Factory implements Factory<PersonCountryUseCase> {
  private Provider<IXAPI5> xapi5Provider;

  private Provider<ILoginDataRepository> loginDataRepositoryProvider;

  @Override
  public PersonCountryUseCase get() {
    return newInstance(xapi5Provider.get(), loginDataRepositoryProvider.get());
  }

  /**
   * Usable directly when the dependencies are already at hand; a new use case is created on each
   * call.
   */
  public static PersonCountryUseCase newInstance(IXAPI5 xapi5,
      ILoginDataRepository loginDataRepository) {
    return new PersonCountryUseCase(xapi5, loginDataRepository);
  }
}
