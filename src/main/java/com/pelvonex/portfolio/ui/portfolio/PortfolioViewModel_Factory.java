/*
 * Builds PortfolioViewModel instances for Dagger. The constructor stores seven providers:
 * application, schedulers, logger, status-bar repository, analytics, view-variant repository and
 * sort-positions repository. Each get() resolves all seven and passes them in that order to
 * newInstance, which calls the view model's constructor. create is a static equivalent of the
 * constructor, and every get() returns a separate view model.
 */
package com.pelvonex.portfolio.ui.portfolio;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.data.position.repository.IViewVariantRepository;
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository;
import com.pelvonex.portfolio.ui.analytics.IPortfolioAnalytics;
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
public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Supplies the status-bar repository, which goes fourth in the constructor call.
   */
  private Provider<IStatusBarRepo> statusBarRepoProvider;

  private Provider<IPortfolioAnalytics> analyticsProvider;

  private Provider<IViewVariantRepository> viewVariantRepositoryProvider;

  private Provider<ISortPositionsRepository> sortPositionsRepositoryProvider;

  /**
   * Only stores the providers. None is called here, so a provider that would fail is not touched
   * until get().
   */
  public PortfolioViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IStatusBarRepo> statusBarRepoProvider,
      Provider<IPortfolioAnalytics> analyticsProvider,
      Provider<IViewVariantRepository> viewVariantRepositoryProvider,
      Provider<ISortPositionsRepository> sortPositionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.statusBarRepoProvider = statusBarRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewVariantRepositoryProvider = viewVariantRepositoryProvider;
    this.sortPositionsRepositoryProvider = sortPositionsRepositoryProvider;
  }

  public static PortfolioViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ILogger> loggerProvider,
      Provider<IStatusBarRepo> statusBarRepoProvider,
      Provider<IPortfolioAnalytics> analyticsProvider,
      Provider<IViewVariantRepository> viewVariantRepositoryProvider,
      Provider<ISortPositionsRepository> sortPositionsRepositoryProvider) {
    return new PortfolioViewModel_Factory(applicationProvider, schedulersFacadeProvider, loggerProvider, statusBarRepoProvider, analyticsProvider, viewVariantRepositoryProvider, sortPositionsRepositoryProvider);
  }

  @Override
  public PortfolioViewModel get() {
    // Each of the seven providers is asked once per call. For example, three calls ask every
    // provider three times and yield three distinct view models, whatever sharing the providers
    // themselves do.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), statusBarRepoProvider.get(), analyticsProvider.get(), viewVariantRepositoryProvider.get(), sortPositionsRepositoryProvider.get());
  }

  public static PortfolioViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger, IStatusBarRepo statusBarRepo,
      IPortfolioAnalytics analytics, IViewVariantRepository viewVariantRepository,
      ISortPositionsRepository sortPositionsRepository) {
    // Passes the values positionally. The order must track PortfolioViewModel's constructor, and
    // get() relies on this method keeping that order.
    return new PortfolioViewModel(application, schedulersFacade, logger, statusBarRepo, analytics, viewVariantRepository, sortPositionsRepository);
  }
}
