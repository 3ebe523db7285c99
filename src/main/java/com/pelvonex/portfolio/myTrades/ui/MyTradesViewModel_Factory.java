/*
 * Creates MyTradesViewModel from five dependencies: the Application, a schedulers facade, a
 * logger, trades analytics and the position-sort repository. The constructor or create captures
 * the five providers, and all of them are resolved on every get call, so each call yields a new
 * view model. newInstance offers the same construction from values that have already been
 * resolved.
 */
package com.pelvonex.portfolio.myTrades.ui;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.myTrades.ui.analytics.IMyTradesAnalytics;
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTradesViewModel_Factory implements Factory<MyTradesViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> facadeProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IMyTradesAnalytics> analyticsProvider;

  private Provider<ISortPositionsRepository> repositoryProvider;

  /**
   * Stores the providers unresolved; no dependency is created until get runs.
   */
  public MyTradesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider, Provider<ILogger> loggerProvider,
      Provider<IMyTradesAnalytics> analyticsProvider,
      Provider<ISortPositionsRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.facadeProvider = facadeProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MyTradesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider, Provider<ILogger> loggerProvider,
      Provider<IMyTradesAnalytics> analyticsProvider,
      Provider<ISortPositionsRepository> repositoryProvider) {
    return new MyTradesViewModel_Factory(applicationProvider, facadeProvider, loggerProvider, analyticsProvider, repositoryProvider);
  }

  @Override
  public MyTradesViewModel get() {
    // Each provider is queried once per call, in the order the view model's constructor takes its
    // parameters; since all five types differ, a misordering would be caught at compile time.
    return newInstance(applicationProvider.get(), facadeProvider.get(), loggerProvider.get(), analyticsProvider.get(), repositoryProvider.get());
  }

  /**
   * Passes the resolved dependencies straight into the MyTradesViewModel constructor in the same
   * order get uses.
   */
  public static MyTradesViewModel newInstance(Application application,
      ISchedulersFacade facade, ILogger logger, IMyTradesAnalytics analytics,
      ISortPositionsRepository repository) {
    return new MyTradesViewModel(application, facade, logger, analytics, repository);
  }
}
