/*
 * Supplies GrpcUseCase objects from four dependencies: an access token repository, login data, a
 * logger and an exponential delay calculator. create or the constructor stores the four providers.
 * get asks each provider for a value in that order, and newInstance hands the values to the
 * GrpcUseCase constructor. Nothing is cached here, so every get builds a new use case.
 */
package com.pelvonex.backend.ipax.domain.usecase;

import com.pelvonex.backend.ipax.IGetIpaxLoginData;
import com.pelvonex.backend.ipax.data.accesstoken.repository.IAccessTokenRepository;
import com.pelvonex.backend.ipax.domain.CalculateExponentialDelay;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only; keeping one shared GrpcUseCase falls to whoever
 * caches the result of get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GrpcUseCase_Factory implements Factory<GrpcUseCase> {
  private Provider<IAccessTokenRepository> repositoryProvider;

  private Provider<IGetIpaxLoginData> loginDataProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<CalculateExponentialDelay> delayProvider;

  /**
   * Stores the providers as given, without checks; a null provider only fails later, when get
   * calls it.
   */
  public GrpcUseCase_Factory(Provider<IAccessTokenRepository> repositoryProvider,
      Provider<IGetIpaxLoginData> loginDataProvider, Provider<ILogger> loggerProvider,
      Provider<CalculateExponentialDelay> delayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginDataProvider = loginDataProvider;
    this.loggerProvider = loggerProvider;
    this.delayProvider = delayProvider;
  }

  public static GrpcUseCase_Factory create(Provider<IAccessTokenRepository> repositoryProvider,
      Provider<IGetIpaxLoginData> loginDataProvider, Provider<ILogger> loggerProvider,
      Provider<CalculateExponentialDelay> delayProvider) {
    return new GrpcUseCase_Factory(repositoryProvider, loginDataProvider, loggerProvider, delayProvider);
  }

  @Override
  public GrpcUseCase get() {
    return newInstance(repositoryProvider.get(), loginDataProvider.get(), loggerProvider.get(), delayProvider.get());
  }

  public static GrpcUseCase newInstance(IAccessTokenRepository repository,
      IGetIpaxLoginData loginData, ILogger logger, CalculateExponentialDelay delay) {
    return new GrpcUseCase(repository, loginData, logger, delay);
  }
}
