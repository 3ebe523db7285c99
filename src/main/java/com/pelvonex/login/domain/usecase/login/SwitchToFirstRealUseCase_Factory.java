/*
 * Builds SwitchToFirstRealUseCase from a LoginDataUseCase, a LoginUseCase, login analytics and a
 * logger. get() resolves each provider field once and hands the four values to newInstance(),
 * which calls the constructor in that order.
 */
package com.pelvonex.login.domain.usecase.login;

import com.pelvonex.login.ILoginAnalytics;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchToFirstRealUseCase_Factory implements Factory<SwitchToFirstRealUseCase> {
  private Provider<LoginDataUseCase> loginDataUseCaseProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<ILoginAnalytics> loginAnalyticsProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public SwitchToFirstRealUseCase get() {
    // Each call gives a new use case; whether the LoginDataUseCase and LoginUseCase inside it are
    // shared with other users depends on how their providers are scoped.
    return newInstance(loginDataUseCaseProvider.get(), loginUseCaseProvider.get(), loginAnalyticsProvider.get(), loggerProvider.get());
  }

  public static SwitchToFirstRealUseCase newInstance(LoginDataUseCase loginDataUseCase,
      LoginUseCase loginUseCase, ILoginAnalytics loginAnalytics, ILogger logger) {
    return new SwitchToFirstRealUseCase(loginDataUseCase, loginUseCase, loginAnalytics, logger);
  }
}
