/*
 * Builds GetIpaxLoginData around an ILoginDataUseCase, which is taken from
 * loginDataUseCaseProvider on every get() call, so each object gets whatever that provider
 * currently returns.
 */
package com.pelvonex.login.domain.login;

import com.pelvonex.login.ILoginDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIpaxLoginData_Factory implements Factory<GetIpaxLoginData> {
  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  public GetIpaxLoginData_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
  }

  @Override
  public GetIpaxLoginData get() {
    return newInstance(loginDataUseCaseProvider.get());
  }

  /**
   * Needs only the use case value, which it passes straight to the constructor.
   */
  public static GetIpaxLoginData newInstance(ILoginDataUseCase loginDataUseCase) {
    return new GetIpaxLoginData(loginDataUseCase);
  }
}
