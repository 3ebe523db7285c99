/*
 * Builds CountriesRepository objects for Dagger from a countries data provider, a schedulers
 * facade and a logger. get() resolves all three Providers and passes the results to newInstance,
 * which calls the constructor. The factory holds no repository, so each get() call yields a new
 * one.
 */
package com.pelvonex.onboarding.legacy.registration.data.countries.repository;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.onboarding.legacy.registration.data.countries.network.ICountriesDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountriesRepository_Factory implements Factory<CountriesRepository> {
  // When wired to CountriesDataProvider_Factory, resolving this Provider also resolves that
  // factory's registration service provider.
  private final Provider<ICountriesDataProvider> countriesDataProviderProvider;

  // Stored as a Provider, like the other dependencies, so nothing is resolved until get() runs.
  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<ILogger> loggerProvider;

  public CountriesRepository_Factory(
      Provider<ICountriesDataProvider> countriesDataProviderProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider) {
    this.countriesDataProviderProvider = countriesDataProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CountriesRepository get() {
    // Dependencies are resolved in constructor order, data provider, schedulers facade, then
    // logger; newInstance forwards them unchanged.
    return newInstance(countriesDataProviderProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get());
  }

  public static CountriesRepository newInstance(ICountriesDataProvider countriesDataProvider,
      ISchedulersFacade schedulersFacade, ILogger logger) {
    return new CountriesRepository(countriesDataProvider, schedulersFacade, logger);
  }
}
