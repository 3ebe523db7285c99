/*
 * Builds OnboardingAccountActivationFormUseCase for the dependency graph from a login-data use
 * case and a logger, each held as a Provider. get() resolves both providers at call time and
 * passes them to newInstance(), the only place the constructor is called.
 */
package com.pelvonex.featuresenabled.domain.usecase.onboarding.accountActivation;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAccountActivationFormUseCase_Factory implements Factory<OnboardingAccountActivationFormUseCase> {
  private final Provider<ILoginDataUseCase> iLoginDataUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  public OnboardingAccountActivationFormUseCase_Factory(
      Provider<ILoginDataUseCase> iLoginDataUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.iLoginDataUseCaseProvider = iLoginDataUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the login-data provider before the logger, since Java evaluates arguments left to
   * right; each call yields a new use case.
   */
  @Override
  public OnboardingAccountActivationFormUseCase get() {
    return newInstance(iLoginDataUseCaseProvider.get(), loggerProvider.get());
  }

  public static OnboardingAccountActivationFormUseCase newInstance(
      ILoginDataUseCase iLoginDataUseCase, ILogger logger) {
    return new OnboardingAccountActivationFormUseCase(iLoginDataUseCase, logger);
  }
}
