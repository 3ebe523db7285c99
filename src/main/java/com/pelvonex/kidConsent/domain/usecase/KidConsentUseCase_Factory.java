/*
 * Builds KidConsentUseCase from the login-data use case and the consent repository. get reads both
 * providers, login data first, and passes them to newInstance, which calls the constructor. No
 * scope is declared, so each get yields a new use case.
 */
package com.pelvonex.kidConsent.domain.usecase;

import com.pelvonex.kidConsent.domain.repository.IKidConsentRepository;
import com.pelvonex.login.ILoginDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidConsentUseCase_Factory implements Factory<KidConsentUseCase> {
  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<IKidConsentRepository> repositoryProvider;

  public KidConsentUseCase_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<IKidConsentRepository> repositoryProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KidConsentUseCase get() {
    // The repository is requested through its interface, so the binding chosen in the graph
    // decides which implementation arrives here.
    return newInstance(loginDataUseCaseProvider.get(), repositoryProvider.get());
  }

  public static KidConsentUseCase newInstance(ILoginDataUseCase loginDataUseCase,
      IKidConsentRepository repository) {
    return new KidConsentUseCase(loginDataUseCase, repository);
  }
}
