/*
 * Builds a PortfolioProxyViewModel from five providers. The constructor only stores them. Each
 * get() pulls one value from every provider and passes them to newInstance, so each call makes a
 * fresh view model. Whether a provider caches its own value is up to that provider.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.domain.portfolio.GetPortfolioConfiguration;
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioProxyViewModel_Factory implements Factory<PortfolioProxyViewModel> {
  private Provider configurationProvider;

  private Provider repositoryProvider;

  private Provider applicationProvider;

  private Provider facadeProvider;

  private Provider loggerProvider;

  /**
   * Argument order here matches the order get() reads the providers back, where the raw-typed
   * fields are cast to these same types.
   */
  public PortfolioProxyViewModel_Factory(Provider<GetPortfolioConfiguration> configurationProvider,
      Provider<IStatusBarRepo> repositoryProvider, Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider, Provider<ILogger> loggerProvider) {
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.facadeProvider = facadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls the constructor directly with values already resolved, for callers that hold the
   * dependencies and need no providers.
   */
  public static PortfolioProxyViewModel newInstance(GetPortfolioConfiguration configuration,
      IStatusBarRepo repository, Application application, ISchedulersFacade facade,
      ILogger logger) {
    return new PortfolioProxyViewModel(configuration, repository, application, facade, logger);
  }

  @Override
  public PortfolioProxyViewModel get() {
    // Each provider is asked once per call, in this order: configuration, status bar repository,
    // application, schedulers, logger.
    PortfolioProxyViewModel instance = newInstance((GetPortfolioConfiguration) configurationProvider.get(), (IStatusBarRepo) repositoryProvider.get(), (Application) applicationProvider.get(), (ISchedulersFacade) facadeProvider.get(), (ILogger) loggerProvider.get());
    return instance;
  }
}
