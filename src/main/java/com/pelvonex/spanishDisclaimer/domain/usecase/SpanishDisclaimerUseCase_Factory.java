/*
 * Dagger factory for SpanishDisclaimerUseCase, which needs a disclaimer repository and a
 * login-data use case. create() wraps the two Providers in a new factory. Each get() call resolves
 * both dependencies through those Providers and hands the results to newInstance(), which calls
 * the constructor directly. The empty ScopeMetadata records no scope, so nothing in this factory
 * caches the result.
 */
package com.pelvonex.spanishDisclaimer.domain.usecase;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.spanishDisclaimer.domain.repository.ISpanishDisclaimerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerUseCase_Factory implements Factory<SpanishDisclaimerUseCase> {
  private Provider<ISpanishDisclaimerRepository> repositoryProvider;

  private Provider<ILoginDataUseCase> ilducProvider;

  public SpanishDisclaimerUseCase_Factory(
      Provider<ISpanishDisclaimerRepository> repositoryProvider,
      Provider<ILoginDataUseCase> ilducProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ilducProvider = ilducProvider;
  }

  public static SpanishDisclaimerUseCase_Factory create(
      Provider<ISpanishDisclaimerRepository> repositoryProvider,
      Provider<ILoginDataUseCase> ilducProvider) {
    return new SpanishDisclaimerUseCase_Factory(repositoryProvider, ilducProvider);
  }

  /**
   * Resolves repositoryProvider before ilducProvider, and builds a new use case on every call.
   */
  @Override
  public SpanishDisclaimerUseCase get() {
    return newInstance(repositoryProvider.get(), ilducProvider.get());
  }

  public static SpanishDisclaimerUseCase newInstance(ISpanishDisclaimerRepository repository,
      ILoginDataUseCase iducUseCase) {
    return new SpanishDisclaimerUseCase(repository, iducUseCase);
  }
}
