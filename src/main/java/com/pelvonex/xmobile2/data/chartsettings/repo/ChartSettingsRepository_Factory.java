/*
 * Supplies ChartSettingsRepository objects to Dagger by combining a chart settings DAO, the login
 * data use case and a logger. The providers are kept as given and are queried only when get()
 * runs. Each is queried once per call, in DAO, login, logger order, to match the repository
 * constructor.
 */
package com.pelvonex.xmobile2.data.chartsettings.repo;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.store.database.room.chartsettings.IChartSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartSettingsRepository_Factory implements Factory<ChartSettingsRepository> {
  private Provider<IChartSettingsDao> chartSettingsDaoProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  public ChartSettingsRepository_Factory(Provider<IChartSettingsDao> chartSettingsDaoProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<ILogger> loggerProvider) {
    this.chartSettingsDaoProvider = chartSettingsDaoProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  // Same effect as the public constructor: it wraps the three providers without touching them.
  public static ChartSettingsRepository_Factory create(
      Provider<IChartSettingsDao> chartSettingsDaoProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<ILogger> loggerProvider) {
    return new ChartSettingsRepository_Factory(chartSettingsDaoProvider, loginDataUseCaseProvider, loggerProvider);
  }

  @Override
  public ChartSettingsRepository get() {
    // Produces a fresh repository on each call even though the metadata names the singleton scope.
    return newInstance(chartSettingsDaoProvider.get(), loginDataUseCaseProvider.get(), loggerProvider.get());
  }

  // Builds the repository from ready values, so no Provider is needed.
  public static ChartSettingsRepository newInstance(IChartSettingsDao chartSettingsDao,
      ILoginDataUseCase loginDataUseCase, ILogger logger) {
    return new ChartSettingsRepository(chartSettingsDao, loginDataUseCase, logger);
  }
}
