/*
 * Dagger factory for TradingInstrumentSettingsRepository, combining the settings DAO, the login
 * data use case and a logger. get() resolves the three providers in that order each time and
 * passes them to newInstance, which calls the constructor, so every call returns a new repository.
 */
package com.pelvonex.neworder.common.database;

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
public final class TradingInstrumentSettingsRepository_Factory implements Factory<TradingInstrumentSettingsRepository> {
  /**
   * Supplies the DAO interface that ITradingInstrumentSettingsDao_Impl implements with Room
   * queries.
   */
  private final Provider<ITradingInstrumentSettingsDao> daoProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  public TradingInstrumentSettingsRepository_Factory(
      Provider<ITradingInstrumentSettingsDao> daoProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<ILogger> loggerProvider) {
    this.daoProvider = daoProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TradingInstrumentSettingsRepository get() {
    return newInstance(daoProvider.get(), loginDataUseCaseProvider.get(), loggerProvider.get());
  }

  public static TradingInstrumentSettingsRepository newInstance(
      ITradingInstrumentSettingsDao dao, ILoginDataUseCase loginDataUseCase, ILogger logger) {
    return new TradingInstrumentSettingsRepository(dao, loginDataUseCase, logger);
  }
}
